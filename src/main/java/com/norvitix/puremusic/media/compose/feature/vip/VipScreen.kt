/*
 * Renders a VIP purchase screen in Compose by reading all its state from AppSettings and sending
 * user actions back to it. The notice, the subscription flag and the product list are Decompose
 * Values observed through subscribeAsState, so the screen recomposes whenever any of them changes.
 * Taps flow back the other way: picking a product calls select, restoring calls restore, and the
 * account action and the links go through the navigator. showContent and showLinks emit several
 * sibling nodes without a container of their own, so the caller must place them inside a column,
 * such as the content lambda passed to showBottomBar.
 */
package com.norvitix.puremusic.media.compose.feature.vip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.account
import com.norvitix.puremusic.shared.generated.resources.checkIcon
import com.norvitix.puremusic.shared.generated.resources.newBadge
import com.norvitix.puremusic.shared.generated.resources.privacy
import com.norvitix.puremusic.shared.generated.resources.restore
import com.norvitix.puremusic.shared.generated.resources.vipIcon
import com.norvitix.puremusic.shared.generated.resources.vipService
import com.norvitix.puremusic.shared.generated.resources.vipSubtitle
import com.norvitix.puremusic.shared.generated.resources.vipTitle
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.compose.ui.getSmallSpacing
import com.norvitix.puremusic.media.compose.ui.getMediumSpacing
import com.norvitix.puremusic.media.compose.ui.getLargeSpacing
import com.norvitix.puremusic.media.compose.feature.vip.login.AccountManager
import com.norvitix.puremusic.media.compose.widget.PageScaffold
import com.norvitix.puremusic.media.compose.widget.painterResource
import org.jetbrains.compose.resources.stringResource
import com.norvitix.puremusic.media.compose.ui.clickableItem

/**
 * A multi-line notice string in which every line after the first starts with a carriage return
 * after its newline.
 */
val noticeText: String =
    "温馨提示:\n" +
        "\r购买后不支持退款，请谨慎购买，可以购买一天试用\n" +
        "\r支付后支付宝/微信订单信息里面的商家订单号(商家单号)就是激活码，可用于新安装后恢复高级版 \n" +
        "\r购买后使用激活码激活方式只能一台设备使用，其他激活设备会登出\n" +
        "\r注册账号登录绑定后，可以支持3台设备使用 \n" +
        "\r账号如果出现地区多地跳动会导致封禁，请勿滥用"

/**
 * Wraps the given column content in PageScaffold with the title from appSettings, and adds a
 * top-bar account action only when isSelectedItem is true.
 */
@Composable
fun showBottomBar(appSettings: AppSettings, isSelectedItem: Boolean, content: @Composable ColumnScope.() -> Unit) {
    val title = appSettings.title
    // The action slot receives two Dp values and a Color. Only the tint is used, so the label
    // follows the color the scaffold hands in. A null value gives the scaffold no action at all.
    val actions: (@Composable RowScope.(Dp, Color, Dp) -> Unit)? = if (isSelectedItem) {
        { _, tint, _ ->
            Text(
                text = stringResource(Res.string.account),
                modifier = Modifier
                    .clickableItem {
                        // Logged-in users open their account, others the login page
                        if (AccountManager.isLoggedIn.value) {
                            // The login state is read through .value at the moment of the tap
                            // rather than being observed. The label therefore does not recompose
                            // on login changes, but each tap still goes to the right page for the
                            // current state.
                            appSettings.navigator.openAccount()
                        } else {
                            appSettings.navigator.openLogin()
                        }
                    }
                    .padding(horizontal = 10.dp, vertical = 7.dp),
                color = tint,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    } else {
        null
    }

    // The arguments are passed by position, so their order must match PageScaffold's parameter
    // list. The empty lambda fills the fourth slot.
    PageScaffold(
        { appSettings.navigator.subscribe() },
        title,
        actions,
        {},
        content
    )
}

/**
 * Emits a title, a subtitle row with an icon, an optional subscription notice and one card per
 * product. Each card's click is forwarded to appSettings.select with that item.
 */
@Composable
fun showContent(appSettings: AppSettings) {

    Text(
        text = stringResource(Res.string.vipTitle),
        modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )

    Row(
        modifier = Modifier.padding(start = 24.dp, top = 4.dp, end = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(Res.drawable.vipIcon),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = MaterialTheme.typography.bodyMedium.color
        )
        Text(
            text = stringResource(Res.string.vipSubtitle),
            modifier = Modifier.padding(start = 12.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
    Spacer(modifier = Modifier.height(12.dp))

    // subscribeAsState turns these Values into Compose State, so later changes to the notice or to
    // the subscription flag recompose this function.
    val notice by appSettings.notice.subscribeAsState()
    val isVip by appSettings.isSubscribed.subscribeAsState()
    // Both conditions are required. For example, when isVip is true but the notice is empty, no
    // check row is drawn at all.
    if (isVip && notice.isNotEmpty()) {
        Row(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(Res.drawable.checkIcon),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )
            Text(
                text = notice,
                modifier = Modifier.padding(start = 4.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    val items by appSettings.items.subscribeAsState()
    // A 14dp spacer follows every card, including the last one. An empty list draws only the
    // header.
    items.forEach { item ->
        showItem(item, onClick = { appSettings.select(item) })
        Spacer(modifier = Modifier.height(14.dp))
    }
}

/**
 * Draws one product as a rounded card. The title, an optional badge and the description sit on the
 * left, and the action text sits on the right.
 */
@Composable
private fun showItem(item: VipItem, onClick: () -> Unit) {

    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(20.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickableItem { onClick() }
                .padding(vertical = 15.dp)
                .padding(start = 16.dp, end = 16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives this column all the width the action text leaves over. A long
                // title therefore wraps instead of pushing the action text off the card.
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = item.product.title,
                            color = MaterialTheme.typography.bodyMedium.color,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        if (item.product.isNew) {
                            // The first padding is applied outside the background and the second
                            // inside it. This leaves an uncolored 4dp gap after the title,
                            // followed by a filled badge with inner spacing.
                            Text(
                                text = ResourceStrings.getString(Res.string.newBadge),
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .background(MaterialTheme.colorScheme.primary)
                                    .padding(
                                        start = getMediumSpacing(),
                                        top = getSmallSpacing(),
                                        end = getMediumSpacing(),
                                        bottom = getSmallSpacing()
                                    ),
                                color = Color.White,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    // An empty description is skipped completely, so its top spacing is not added
                    // either.
                    if (item.product.description.isNotEmpty()) {
                        Text(
                            text = item.product.description,
                            modifier = Modifier.padding(top = getSmallSpacing()),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                Text(
                    text = item.product.actionText,
                    modifier = Modifier.padding(top = getSmallSpacing()),
                    fontWeight = FontWeight.Bold,
                    textDecoration = if (item.product.hasAction) TextDecoration.LineThrough else null,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * Shows the given text above a row of underlined links. The restore link is added only when
 * isSelectedItem is true, the same flag that controls the account action in showBottomBar.
 */
@Composable
fun showLinks(appSettings: AppSettings, text: String, isSelectedItem: Boolean) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
        color = MaterialTheme.typography.labelMedium.color,
        style = MaterialTheme.typography.labelMedium,
    )
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                // The click is handled by safeClickable on the whole Text rather than by looking
                // up this annotation at a tap offset. A tap anywhere on the label therefore opens
                // the page.
                pushStringAnnotation(tag = "VIP_SERVICE", annotation = "vip_service")
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(Res.string.vipService))
                }
                // pop closes the annotation pushed above, so the tagged range covers exactly the
                // appended label.
                pop()
            },
            modifier = Modifier
                .padding(end = getLargeSpacing())
                .clickableItem { appSettings.navigator.openUrl("https://www.vendor.example/zh/vipservice/") },
            style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.typography.labelMedium.color)
        )
        Text(
            text = buildAnnotatedString {
                pushStringAnnotation(tag = "PRIVACY_SERVICE", annotation = "privacy_service")
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(Res.string.privacy))
                }
                pop()
            },
            modifier = Modifier
                .padding(start = getLargeSpacing(), end = getLargeSpacing())
                .clickableItem { appSettings.navigator.openUrl("https://www.vendor.example/privacy") },
            style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.typography.labelMedium.color)
        )

        // Restore is offered under the same condition as the account action, so both appear or
        // disappear together for a given caller.
        if (isSelectedItem) {
            Text(
                text = buildAnnotatedString {
                    pushStringAnnotation(tag = "PRO_RESTORE", annotation = "pro_restore")
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(stringResource(Res.string.restore))
                    }
                    pop()
                },
                modifier = Modifier
                    .padding(start = getLargeSpacing(), end = getLargeSpacing())
                    .clickableItem { appSettings.restore() },
                style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.typography.labelMedium.color)
            )
        }
    }
}
