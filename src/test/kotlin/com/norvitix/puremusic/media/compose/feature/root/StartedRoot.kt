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

/** Runs [block] on the UI thread and hands back its result or throws its exception. */
fun <T> onUi(block: () -> T): T {
    var result: Result<T>? = null
    SwingUtilities.invokeAndWait { result = runCatching(block) }
    return result!!.getOrThrow()
}
