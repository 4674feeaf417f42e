package utils

/** One id per target: the same url into the same file is the same download. */
fun createDownloadId(url: String, dirPath: String, fileName: String): Int = "$url|$dirPath|$fileName".hashCode()
