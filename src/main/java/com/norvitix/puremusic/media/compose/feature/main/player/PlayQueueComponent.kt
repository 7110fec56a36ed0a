/*
 * Keeps rows up to date for observers; rows pairs the source list and the play queue from
 * Analytics by index. The lifecycle callback registers for queue-change events on create and drops
 * the registration on destroy. Each event rebuilds rows in full.
 */
package com.norvitix.puremusic.media.compose.feature.main.player

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.events.EventBus
import com.norvitix.puremusic.media.events.EventListener2
import com.norvitix.puremusic.media.playback.Analytics
import com.norvitix.puremusic.model.Song2
import kotlin.math.max

class PlayQueueComponent(
    val rootComponent: RootActions,
    private val componentContext: ComponentContext
) : ComponentContext by componentContext, EventListener2 {

    data class Row(
        val source: Song2?,
        val playing: Song2?,
    )

    val rows: MutableValue<List<Row>> = MutableValue(emptyList())

    init {
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                super.onCreate()
                EventBus.register("EVENT_PLAY_QUEUE_CHANGED", this@PlayQueueComponent)
                // Rows are built after registering, so no queue change between the two steps goes
                // unseen.
                updateRows()
            }

            override fun onDestroy() {
                super.onDestroy()
                EventBus.unregister("EVENT_PLAY_QUEUE_CHANGED", this@PlayQueueComponent)
            }
        })
    }

    private fun updateRows() {
        val rows = mutableListOf<Row>()
        val sources = ArrayList(Analytics.getSourceList())
        val playingQueue = ArrayList(Analytics.getPlayQueue())
        // The longer list sets the row count, and the shorter one yields nulls. For example, 3
        // sources and 5 queued songs give 5 rows, the last two with a null source.
        val size = max(sources.size, playingQueue.size)
        repeat(size) { index ->
            rows.add(
                Row(
                    sources.getOrNull(index),
                    playingQueue.getOrNull(index)
                )
            )
        }
        this.rows.value = rows
    }

    override fun onEvent(key: String, value: Any?) {
        // Other keys are ignored.
        when (key) {
            "EVENT_PLAY_QUEUE_CHANGED" -> {
                updateRows()
            }
        }
    }

}
