/*
 * Orders files by their names alone, using StringComparator, so the parent directories never
 * affect the order.
 */
package app.repositories.content

import java.io.File
import java.util.Comparator

class FileNameComparator : Comparator<File> {
    private val nameComparator: Comparator<String> = StringComparator()
    override fun compare(o1: File, o2: File): Int {
        return nameComparator.compare(o1.name, o2.name)
    }
}
