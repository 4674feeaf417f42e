package app.repositories.content

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/** Unpacks a filter's frame pack. */
object PathResolver {
    /**
     * Unzips [zipPath] into [outputDir] and gives that folder, or null when the file is not a zip
     * that holds anything. An entry that would land outside [outputDir] stops it with IOException.
     */
    fun resolve(zipPath: String, outputDir: String): String? {
        val target = File(outputDir).canonicalFile
        var extracted = 0
        ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val file = File(target, entry.name).canonicalFile
                if (!file.path.startsWith(target.path + File.separator)) {
                    throw IOException("Zip entry ${entry.name} is outside of $outputDir")
                }
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                    extracted++
                }
                entry = zip.nextEntry
            }
        }
        return if (extracted > 0) target.path else null
    }
}
