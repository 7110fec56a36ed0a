/*
 * Shows the devices logged into the account and lets the user log out any device other than the
 * current one. LoginDevicesScreen subscribes to the component's state and derives one isBusy flag.
 * It passes that flag through DevicePanel, DeviceListContainer and DeviceList, so the refresh,
 * retry, pull-to-refresh and logout controls all turn off together while a load or logout runs.
 * Every action calls back into the component's loadDevices or logoutDevice, and the screen keeps
 * no state of its own. usePlainVariantNavigationBar picks between a plain list and one drawn into
 * the backdrop layer beneath the top bar.
 */
package com.norvitix.puremusic.media.compose.feature.vip.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.current_device
import com.norvitix.puremusic.shared.generated.resources.last_login_time
import com.norvitix.puremusic.shared.generated.resources.login_devices
import com.norvitix.puremusic.shared.generated.resources.unknown_device
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig
import com.norvitix.puremusic.media.compose.backdrop.BackdropScaffold
import com.norvitix.puremusic.media.compose.backdrop.BackdropTopBar
import com.norvitix.puremusic.media.compose.widget.RefreshBox
import com.norvitix.puremusic.media.compose.backdrop.TopBarHeight
import com.norvitix.puremusic.media.util.formatTime
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop

import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.common.endInset
import com.norvitix.puremusic.media.compose.common.startInset
import com.norvitix.puremusic.media.compose.common.statusBarHeight
import com.norvitix.puremusic.media.compose.local.LocalBottomPadding
import com.norvitix.puremusic.media.compose.local.LocalScreenConfig

@Composable
fun LoginDevicesScreen(component: LoginDevicesComponent) {
    val state = component.state.subscribeAsState().value
    // isBusy is true while a load runs or while activeDeviceId names a device being logged out,
    // and every action control below is disabled while it is true.
    val isBusy = state.loading || state.activeDeviceId != null
    val usePlainVariantNavigationBar = LocalScreenConfig.current.usePlainVariantNavigationBar
    // The status bar height is read once here and passed down, so the list's top padding and the
    // refresh indicator's offset use the same value.
    val statusBarHeight = statusBarHeight()

    BackdropScaffold(
        onBack = { component.navigator.pop() },
        title = stringResource(Res.string.login_devices),
        topBar = { _, backdrop, offset, containerColor, height ->
            BackdropTopBar(backdrop, offset, containerColor, height) { _, _, _, _ ->
                TextButton(
                    onClick = component::loadDevices,
                    enabled = !isBusy
                ) {
                    Text(text = "刷新")
                }
            }
        },
        content = { listState, backdrop ->
            DevicePanel(state, component, isBusy, usePlainVariantNavigationBar, statusBarHeight, listState, backdrop)
        }
    )
}

@Composable
private fun LoginDeviceSection(title: String, component: LoginDevicesComponent, isBusy: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.error
        )
        TextButton(
            onClick = component::loadDevices,
            enabled = !isBusy
        ) {
            Text(
                text = "重试"
            )
        }
    }
}

/**
 * This is a LazyListScope extension rather than a composable, so it only adds items to the
 * enclosing list: at most one header item, then one card per device.
 */
private fun LazyListScope.DeviceList(
    state: LoginDevicesComponent.DevicesState,
    component: LoginDevicesComponent,
    isBusy: Boolean
) {
    val currentDeviceTitle = state.currentDeviceTitle

    // A non-null currentDeviceTitle takes precedence, so its section shows even when devices are
    // present, and the empty message is then skipped.
    if (currentDeviceTitle != null) {
        item {
            LoginDeviceSection(currentDeviceTitle, component, isBusy)
        }
    } else if (!state.loading && state.devices.isEmpty()) {
        item {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "No login devices"
                )
            }
        }
    }
    // Device cards are always emitted after any header item, so a header never hides the list.
    items(state.devices) { device ->
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
        ) {
            Column(
                modifier = Modifier.padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = device.displayName?.takeIf { it.isNotBlank() }
                            ?: stringResource(Res.string.unknown_device),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // If AccountSession.token is null, the safe call yields null and no device
                    // matches. Every device then gets a logout button, but canLogout keeps each
                    // one disabled.
                    if (device.id == AccountSession.token?.deviceId) {
                        Text(
                            text = stringResource(Res.string.current_device),
                            modifier = Modifier.padding(start = 12.dp),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelMedium
                        )
                    } else {
                        // Logout needs three things: no request running, a non-blank device id to
                        // send, and a present session token.
                        val canLogout = !isBusy && device.id.isNotBlank() && AccountSession.token != null
                        TextButton(
                            onClick = { component.logoutDevice(device) },
                            modifier = Modifier.padding(start = 12.dp),
                            enabled = canLogout
                        ) {
                            // Only the device whose id equals activeDeviceId shows the spinner.
                            // The other logout buttons are meanwhile disabled through isBusy.
                            if (state.activeDeviceId == device.id) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(16.dp),
                                    strokeWidth = 2.dp
                                )
                            } else {
                                Text(text = "退出设备")
                            }
                        }
                    }
                }
                // Platform codes 1 to 10 map to fixed labels, and any other code gives null. For
                // example, platform 6 shows "Android Pad", while platform 0 or 11 shows no
                // platform line at all.
                val platformName = when (device.platform) {
                    1 -> "Android Phone"
                    2 -> "iPhone"
                    3 -> "Windows"
                    4 -> "macOS"
                    5 -> "Linux"
                    6 -> "Android Pad"
                    7 -> "Android Car"
                    8 -> "Android TV"
                    9 -> "iPad"
                    10 -> "Apple TV"
                    else -> null
                }
                if (platformName != null) {
                    Text(
                        text = platformName,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // A lastLoginTime of zero or less hides the line. Any positive value is formatted
                // with the "yyyy-MM-dd HH:mm" pattern into the last_login_time string.
                device.lastLoginTime.takeIf { it > 0L }?.let { lastLoginTime ->
                    Text(
                        text = stringResource(
                            Res.string.last_login_time,
                            formatTime(lastLoginTime, "yyyy-MM-dd HH:mm")
                        ),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

@Composable
private fun DeviceListContainer(
    component: LoginDevicesComponent,
    isBusy: Boolean,
    state: LoginDevicesComponent.DevicesState,
    statusBarHeight: Dp,
    usePlainVariantNavigationBar: Boolean,
    listState: LazyListState,
    backdrop: LayerBackdrop
) {
    // In the non-plain layout, layerBackdrop records the list into the backdrop, so the top bar
    // can draw its effect over the scrolled content.
    LazyColumn(
        modifier = if (usePlainVariantNavigationBar) {
            Modifier
                .fillMaxSize()
        } else {
            Modifier
                .fillMaxSize()
                .layerBackdrop(backdrop)
        },
        state = listState,
        contentPadding = if (usePlainVariantNavigationBar) {
            PaddingValues(
                start = 14.dp,
                top = 14.dp,
                end = 14.dp,
                bottom = 14.dp + LocalBottomPadding.current,
            )
        } else {
            // The start and end insets add the display cutout or side-bar padding to the 14dp
            // margin, which only the non-plain layout needs.
            PaddingValues(
                start = startInset() + 14.dp,
                top = statusBarHeight + TopBarHeight + 14.dp,
                end = endInset() + 14.dp,
                bottom = 14.dp + LocalBottomPadding.current,
            )
        },
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        DeviceList(state, component, isBusy)
    }
}

@Composable
private fun DevicePanel(
    state: LoginDevicesComponent.DevicesState,
    component: LoginDevicesComponent,
    isBusy: Boolean,
    usePlainVariantNavigationBar: Boolean,
    statusBarHeight: Dp,
    listState: LazyListState,
    backdrop: LayerBackdrop
) {
    // isRefreshing follows only loading, so a logout shows its spinner on the card and not here.
    // The pull gesture is disabled whenever isBusy is true.
    RefreshBox(
        refreshing = state.loading,
        enabled = !isBusy,
        onRefresh = component::loadDevices,
        modifier = Modifier.fillMaxSize(),
        indicatorOffset = if (usePlainVariantNavigationBar) {
            0.dp
        } else {
            // The indicator offset equals the list's top padding without the 14dp margin, so the
            // indicator appears just under the overlaid top bar.
            statusBarHeight + TopBarHeight
        },
    ) {
        DeviceListContainer(
            component,
            isBusy,
            state,
            statusBarHeight,
            usePlainVariantNavigationBar,
            listState,
            backdrop
        )
    }
}
