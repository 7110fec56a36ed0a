/*
 * Defines a random-access byte source. Callers query size, getPosition and bytesRemaining, move
 * with seekTo, and read into a byte array they own. The interface extends AutoCloseable, so it can
 * be released with close or a use block. Both read overloads report how many bytes were actually
 * placed in the buffer.
 */
package org.tallator.mediamp.io

/**
 * An abstraction over a seekable source of bytes.
 */
public interface SeekableInput : AutoCloseable {
    /**
     * Get the current position of the input.
     *
     * This returns the byte-offset from the start of the input.
     *
     * @return The current position
     */
    public fun getPosition(): Long

    /**
     * Get the number of bytes remaining from the position to the end of the input.
     *
     * @return The remaining bytes
     */
    @Suppress("PropertyName")
    public val bytesRemaining: Long

    /**
     * Looks up the length of the input.
     *
     * @return The size of the input
     */
    @Suppress("PropertyName")
    public val size: Long

    /**
     * Seeks to the position provided.
     *
     * The position should be an offset from the start of the input
     *
     * @param position The target position to seek to
     */
    public fun seekTo(position: Long)

    /**
     * Reads some number of elements from an element data stream, if possible.
     *
     * @param buffer The buffer to put read data into.
     * @param offset The offset to start reading data into.
     * @param length The maximum number of bytes to read.
     * @return Returns the number of elements put into buffer.
     */
    public fun read(buffer: ByteArray, offset: Int = 0, length: Int = buffer.size - offset): Int

    /**
     * Reads some number of elements from an element data stream into the whole buffer, if possible.
     *
     * @param buffer The buffer to put read data into.
     * @return Returns the number of elements put into buffer.
     */
    public fun read(buffer: ByteArray): Int {
        // Passes offset 0 and length buffer.size to the three-argument read. For a 10-byte buffer,
        // up to 10 bytes are requested. The returned count may be smaller, so callers must check
        // it rather than assume the buffer was filled.
        return read(buffer, 0, buffer.size)
    }

    /**
     * Close the stream
     */
    override fun close()
}
