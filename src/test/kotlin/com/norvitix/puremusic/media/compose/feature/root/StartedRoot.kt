package com.norvitix.puremusic.media.compose.feature.root

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import javax.swing.SwingUtilities

/** The root as the program starts it: built and resumed on the UI thread, which then runs [then] on it. */
fun startedRoot(then: DefaultRootComponent.() -> Unit = {}): DefaultRootComponent {
    lateinit var root: DefaultRootComponent
    SwingUtilities.invokeAndWait {
        val lifecycle = LifecycleRegistry()
        root = DefaultRootComponent(DefaultComponentContext(lifecycle)).also { lifecycle.resume() }
        root.then()
    }
    return root
}
