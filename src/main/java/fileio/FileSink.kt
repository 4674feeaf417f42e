package fileio

/** Where a download's bytes go: written at a position, flushed to the disk. */
interface FileSink {
    fun write(bytes: ByteArray?, offset: Int, length: Int)

    fun seek(position: Long)

    fun setLength(newLength: Long)

    fun flushAndSync()

    fun close()
}
