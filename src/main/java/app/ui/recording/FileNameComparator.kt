/*
 * Orders files by their bare name through StringComparator, so the directory part of the path
 * never affects the order.
 */
package app.ui.recording

import app.repositories.content.StringComparator
import java.io.File

class FileNameComparator : Comparator<File> {
    private val nameComparator = StringComparator()

    override fun compare(o1: File, o2: File): Int {
        return nameComparator.compare(o1.name, o2.name)
    }
}
