/*
 * Wraps an ArtistController as a Decompose component. It owns a coroutine scope on the default
 * dispatcher, builds the controller on that scope and passes lifecycle create and resume on to it.
 * Every AlbumGridItem call (release, refresh, reload, items, count and source selection) goes
 * straight to the controller. The state is taken from the controller once, at construction, while
 * visible is a separate flag that starts as true.
 */
package com.norvitix.puremusic.media.compose.feature.main.artist

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.norvitix.puremusic.drive.api.SourceOption
import com.norvitix.puremusic.media.compose.feature.main.artist.AlbumGridItem
import com.norvitix.puremusic.media.compose.feature.main.artist.ArtistController
import com.norvitix.puremusic.media.compose.feature.root.RootActions
import com.norvitix.puremusic.media.util.ScopeFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ArtistComponent(
    private val componentId: Long,
     val rootComponent: RootActions,
    private val componentContext: ComponentContext
) : AlbumGridItem, ComponentContext by componentContext {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others launched in this
     * scope.
     */
    private val scope = ScopeFactory.create(this, Dispatchers.Default + SupervisorJob())

     /**
      * The controller gets this component's scope, so the coroutines it starts run under the same
      * supervisor job.
      */
     val component : ArtistController = ArtistController(
         componentId,
         rootComponent,
        scope,
         this
    )

    /**
     * Read once during construction, so the UI observes whatever object the controller returned at
     * that moment.
     */
    val state = component.state()

    val visible: MutableValue<Boolean> = MutableValue(true)

    init {
        // Only onCreate and onResume are passed to the controller; the other callbacks just run
        // the default behaviour.
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                super.onCreate()
                component.onCreate()
            }

            override fun onStart() {
                super.onStart()

            }

            override fun onResume() {
                super.onResume()
                component.onResume()
            }

            override fun onPause() {
                super.onPause()

            }

            override fun onStop() {
                super.onStop()

            }

            override fun onDestroy() {
                super.onDestroy()
                component
            }
        })
    }

    /**
     * Release is explicit: the controller is told to release only through this call.
     */
    override fun release() {
        component.release()
    }

    override fun refresh() {
        component.refresh()
    }

    override fun reload() {
        component.reload()
    }

    override fun getItems(): List<Any> {
        return component.getItems()
    }

    override fun getCount(): Int {
        return component.getCount()
    }

    override fun select(option: SourceOption) {
        component.select(option)
    }
}
