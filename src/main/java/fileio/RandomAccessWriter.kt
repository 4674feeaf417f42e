/*
 * Writes bytes to a file opened read-write, through a buffered stream on the same descriptor as a
 * RandomAccessFile. Because they share that descriptor, seek and setLength act on the offset the
 * stream writes at. Instances come only from Factory.open.
 */
package fileio

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.RandomAccessFile

class RandomAccessWriter private constructor(file: File) : FileSink {
    private val randomAccess = RandomAccessFile(file, "rw")
    private val fileDescriptor = randomAccess.fd
    private val output = BufferedOutputStream(FileOutputStream(randomAccess.fd))

    override fun close() {
        output.close()
        randomAccess.close()
    }

    override fun flushAndSync() {
        output.flush()
        fileDescriptor.sync()
    }

    override fun seek(position: Long) {
        // Flushing first writes the buffered bytes at the old offset; without it they would be
        // written after the move, at the new position.
        output.flush()
        randomAccess.seek(position)
    }

    override fun setLength(newLength: Long) {
        randomAccess.setLength(newLength)
    }

    override fun write(bytes: ByteArray?, offset: Int, length: Int) {
        output.write(bytes, offset, length)
    }

    companion object Factory {
        fun open(file: File): FileSink {
            return RandomAccessWriter(file)
        }
    }
}
