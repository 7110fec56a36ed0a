/*
 * Holds composable lambdas for the search screen: a title text and eight spacer lambdas that each
 * emit the same 12 dp Spacer. The spacers take c as their receiver, so they can only be invoked
 * where that receiver is in scope. Each lambda is a val on an object, so it is created once and
 * reused on every call.
 */
package com.norvitix.puremusic.media.compose.feature.search

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.shared.generated.resources.search_title
import com.norvitix.puremusic.shared.generated.resources.Res.string as StringKeys
import org.jetbrains.compose.resources.stringResource

internal object SearchComposables {
    /**
     * The string comes from stringResource and the style and colour from the current
     * MaterialTheme, so the title follows the locale and theme where it is composed.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            stringResource(StringKeys.search_title),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.typography.labelMedium.color
        )
    }

    /**
     * All eight spacer lambdas are identical, so changing the 12.dp gap means editing each one.
     */
    val spacerLambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    val spacerLambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    val spacerLambda3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    val spacerLambda4: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    val spacerLambda5: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    val spacerLambda6: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    val spacerLambda7: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    val spacerLambda8: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }
}
