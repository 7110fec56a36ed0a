/*
 * Reloads the song list on resume once a top-play song change has been announced. The component
 * listens for that key on EventBus only between create and destroy, and onEvent records the change
 * in a flag that onResume checks.
 */
package com.norvitix.puremusic.media.compose.feature.queue

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.history.HistoryDbHolder
import com.norvitix.puremusic.media.events.EventBus

class TopPlayComponent(
    rootComponent: RootActions,
    componentContext: ComponentContext,
) : BaseComponent(rootComponent, componentContext) {

    /**
     * Only ever set to true, by onEvent, so once an event arrives every later onResume calls
     * loadSongs.
     */
    private var songChanged = false

    init {
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                super.onCreate()
                EventBus.register("EVENT_TOPPLAY_SONG_CHANGE", this@TopPlayComponent)
            }

            override fun onDestroy() {
                super.onDestroy()
                EventBus.unregister("EVENT_TOPPLAY_SONG_CHANGE", this@TopPlayComponent)
            }

            override fun onResume() {
                super.onResume()
                if (songChanged) {
                    loadSongs()
                }
            }
        })
    }

    /** The most played songs, by their play count (the first 30, and no more than maxCount). */
    override suspend fun songIds(maxCount: Int): List<Long> =
        HistoryDbHolder.getRecorder().getHistoryDao().updateProgress(0L, Long.MAX_VALUE).take(maxCount).map { it.songId }

    override fun onEvent(key: String, value: Any?) {
        super.onEvent(key, value)
        if (key == "EVENT_TOPPLAY_SONG_CHANGE") {
            songChanged = true
        }
    }

}
