package com.norvitix.puremusic.media.playback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** Runs [block] on the main (UI) dispatcher, where the controller is driven, and returns its result. */
fun <T> main(block: () -> T): T = runBlocking { withContext(Dispatchers.Main) { block() } }

/** Polls [condition] on the main dispatcher until it holds; fails after 5 s naming [what]. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!main(condition)) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(50)
    }
}
