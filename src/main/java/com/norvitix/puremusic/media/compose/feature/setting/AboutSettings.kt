/*
 * Lays out the about section as two icon rows and one image row, each labelled from a string
 * resource, with fixed 8 dp spacers between them. The public AboutSettings getter hands back a
 * private lambda that simply calls AboutSettingsContent.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.feedback
import com.norvitix.puremusic.shared.generated.resources.release
import com.norvitix.puremusic.shared.generated.resources.thanks
import com.norvitix.puremusic.icons.Download as DownloadIcon
import com.norvitix.puremusic.ui.icons.FeedbackIcon
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource

val AboutSettings: @Composable ColumnScope.() -> Unit
    get() = content

private val content: @Composable ColumnScope.() -> Unit = {
    AboutSettingsContent()
}

@Composable
private fun ColumnScope.AboutSettingsContent() {
    IconTitle(
        stringResource(Res.string.release),
        DownloadIcon,
    )
    // An 8 dp gap between rows, repeated before the last row.
    Spacer(Modifier.height(8.dp))
    IconTitle(
        stringResource(Res.string.feedback),
        FeedbackIcon,
    )
    Spacer(Modifier.height(8.dp))
    // Unlike the rows above, this row takes a painter loaded from a drawable resource instead of
    // an icon value.
    ImageTitle(
        stringResource(Res.string.thanks),
        painterResource(Res.drawable.thanks),
    )
}
