/*
 * Draws the folder settings toolbar's action icons into a row, with every click sent to the
 * FolderSettingComponent given to the constructor. Refresh asks the component to sync its visible
 * folders, help opens the FAQ page through the component's actions, and a more icon is added on
 * one platform type only. The class keeps no state of its own.
 */
package com.norvitix.puremusic.media.compose.feature.setting.folder

import com.norvitix.puremusic.media.compose.feature.setting.page.FolderSettingComponent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvitix.puremusic.shared.generated.resources.Res.drawable as DrawableRes
import com.norvitix.puremusic.shared.generated.resources.ic_help
import com.norvitix.puremusic.shared.generated.resources.ic_more
import com.norvitix.puremusic.shared.generated.resources.ic_sync
import com.norvitix.puremusic.media.util.DeviceInfo
import com.norvitix.puremusic.media.compose.widget.painterResource
import com.norvitix.puremusic.media.compose.common.noRippleClickable
import com.norvitix.puremusic.media.compose.ui.clickableItem

class FolderToolbarContent(
    private val folder: FolderSettingComponent
) {

    /**
     * Written as a RowScope extension operator so a caller can invoke an instance inside a Row,
     * which makes align available. Each click modifier comes before the padding, so the tap area
     * includes that padding: a 24dp iconSize with 8dp padding gives a 40dp target.
     */
    @Composable
    operator fun RowScope.invoke(spacing: Dp, contentColor: Color, iconSize: Dp) {
        // Refresh
        Icon(
            painter = painterResource(DrawableRes.ic_sync),
            contentDescription = null,
            tint = contentColor,
            modifier = Modifier
                .clickableItem {
                    // Refresh keeps a ripple on press, while help and more use
                    // clickableWithoutRipple.
                    folder.syncVisibleFolders()
                }
                .padding(8.dp)
                .size(iconSize)
        )

        Spacer(modifier = Modifier.width(6.dp))

        // FAQ
        Icon(
            painter = painterResource(DrawableRes.ic_help),
            tint = MaterialTheme.colorScheme.onPrimary,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .align(Alignment.CenterVertically)
                .noRippleClickable {
                    folder.actions.openUrl("https://music.example/faq/")
                }
                .padding(8.dp)
                .size(iconSize)
        )

        // The more icon is added only when DeviceInfo.platformType() returns 1; for any other
        // value the row ends after help.
        if (DeviceInfo.platformType() == 1) {
            Icon(
                painter = painterResource(DrawableRes.ic_more),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .align(Alignment.CenterVertically)
                    .noRippleClickable {
                        folder.actions.showMoreActions()
                    }
                    .padding(4.dp)
            )
        }
    }
}
