/*
 * What the player read from a prepared file: its tags (null when it had none) and its duration
 * in milliseconds.
 */
package com.norvitix.puremusic.media.playback

import com.norvitix.puremusic.media.tag.AudioTag

data class TagReadResult(val tag: AudioTag?, val duration: Long)
