/*
 * Adds no lifecycle behavior: create, start, stop and destroy only call the super implementations,
 * and onResume and onPause have empty bodies.
 */
package com.norvitix.puremusic.media.compose.feature.root

import com.arkivanov.essenty.lifecycle.Lifecycle

class RootLifecycleCallbacks : Lifecycle.Callbacks {
    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onDestroy() {
        super.onDestroy()
    }
}
