/*
 * Names integer mpv event identifiers so native event codes can be compared by name. Values with
 * no constant here are not covered.
 */
package org.tallator.mediamp.mpv

object MPVEvent {
    const val NONE = 0
    const val SHUTDOWN = 1
    const val GET_PROPERTY_REPLY = 3
    const val SET_PROPERTY_REPLY = 4
    const val COMMAND_REPLY = 5
    const val START_FILE = 6
    const val END_FILE = 7
    const val FILE_LOADED = 8
    const val CLIENT_MESSAGE = 16
    const val VIDEO_RECONFIG = 17
    const val AUDIO_RECONFIG = 18
    const val SEEK = 20
    const val PLAYBACK_RESTART = 21
    const val QUEUE_OVERFLOW = 24
    const val HOOK = 25
}
