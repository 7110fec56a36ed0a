/*
 * The equalizer sheet under the name the now-playing page calls it by: the band editor in a sheet;
 * the close button dismisses it, then runs the second callback.
 */
package com.norvitix.puremusic.media.compose.feature.setting

import androidx.compose.runtime.Composable

@Composable
fun EqualizerSettingDialog(onDismiss: () -> Unit, onOpenEffects: () -> Unit) = EqualizerBottomSheet(onDismiss, onOpenEffects)
