/*
 * Coroutine scopes tied to a Decompose component: the scope is cancelled when the component's
 * lifecycle is destroyed.
 */
package com.norvitix.puremusic.media.util

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

object ScopeFactory {

    fun create(owner: LifecycleOwner, context: CoroutineContext): CoroutineScope {
        val scope = CoroutineScope(context)
        if (owner.lifecycle.state == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            owner.lifecycle.doOnDestroy { scope.cancel() }
        }
        return scope
    }
}
