/*
 * Orders strings for sorting and reads each run of digits as a whole number.
 */
package app.repositories.content

/** Natural order: runs of digits compare by their number, so "frame2" comes before "frame10". */
class StringComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        var i = 0
        var j = 0
        while (i < a.length && j < b.length) {
            if (a[i].isDigit() && b[j].isDigit()) {
                val startA = i
                val startB = j
                while (i < a.length && a[i].isDigit()) i++
                while (j < b.length && b[j].isDigit()) j++
                val numberA = a.substring(startA, i).toBigInteger()
                val numberB = b.substring(startB, j).toBigInteger()
                if (numberA != numberB) return numberA.compareTo(numberB)
            } else {
                // Non-digits compare by char code, so case matters: "B" sorts before "a".
                if (a[i] != b[j]) return a[i].compareTo(b[j])
                i++
                j++
            }
        }
        // Once one string is used up, the leftover length decides. "frame07" and "frame7" compare
        // equal, because both numbers are 7 and nothing is left over.
        return (a.length - i).compareTo(b.length - j)
    }
}
