package com.norvitix.puremusic.util

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey

/** Writes [millis] of silent 8 kHz mono 16-bit WAV to [file]. */
fun writeWav(file: File, millis: Int): File {
    file.parentFile.mkdirs()
    val data = 8000 * 2 * millis / 1000
    val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
    header.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
        .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        .put("data".toByteArray()).putInt(data)
    file.writeBytes(header.array() + ByteArray(data))
    return file
}

/** Writes [millis] of silent WAV to [file] and tags it with jaudiotagger. */
fun writeTaggedWav(file: File, millis: Int, tags: Map<FieldKey, String>) {
    writeWav(file, millis)
    val audio = AudioFileIO.read(file)
    val tag = audio.tagOrCreateAndSetDefault
    tags.forEach { (key, value) -> tag.setField(key, value) }
    audio.commit()
}
