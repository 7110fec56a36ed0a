/*
 * Click callback that launches a coroutine on the component's scope to run RecordSearchTask for
 * the item.
 */
package com.norvitix.puremusic.media.compose.feature.search

import kotlinx.coroutines.launch

internal class LaunchSearchRecord(
    private val component: SearchComponent,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        component.scope.launch {
            RecordSearchTask(item).run()
        }
    }
}
