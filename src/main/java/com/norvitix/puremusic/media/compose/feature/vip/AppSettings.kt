/*
 * The VIP page's model (VipScreen's AppSettings): the subscription state and the products, asked
 * of the account server (ServerRequests), and the page's actions. Buying and restoring go to that
 * server; its answer decides, so without a signed-in, paid account the page stays not subscribed.
 */
package com.norvitix.puremusic.media.compose.feature.vip

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.norvitix.puremusic.media.compose.feature.vip.login.AccountNavigator
import com.norvitix.puremusic.media.compose.feature.vip.server.ServerRequests
import com.norvitix.puremusic.media.resources.ResourceStrings
import com.norvitix.puremusic.media.util.ScopeFactory
import com.norvitix.puremusic.media.util.ToastUtil
import com.norvitix.puremusic.shared.generated.resources.Res
import com.norvitix.puremusic.shared.generated.resources.vipTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** One product card: title, a "new" badge, description, the price text (struck through when hasAction). */
class VipItem(val product: Product) {
    class Product(
        val id: String,
        val title: String,
        val isNew: Boolean,
        val description: String,
        val actionText: String,
        val hasAction: Boolean,
    )
}

class AppSettings(
    val navigator: AccountNavigator,
    context: ComponentContext,
    private val server: ServerRequests = ServerRequests(),
) : ComponentContext by context {

    private val scope = ScopeFactory.create(this, Dispatchers.Main)

    val title: String = ResourceStrings.getString(Res.string.vipTitle)

    private val noticeValue = MutableValue("")
    /** The subscription's own line (shown with a check mark while subscribed). */
    val notice: Value<String> = noticeValue

    private val subscribed = MutableValue(false)
    val isSubscribed: Value<Boolean> = subscribed

    private val itemsValue = MutableValue(emptyList<VipItem>())
    val items: Value<List<VipItem>> = itemsValue

    init {
        scope.launch { refresh() }
    }

    private suspend fun refresh() {
        subscribed.value = server.isVip()
        itemsValue.value = server.products()
    }

    fun select(item: VipItem) {
        scope.launch { server.buy(item).onSuccess { refresh() }.onFailure { ToastUtil.show(it.message.orEmpty()) } }
    }

    fun restore() {
        scope.launch { server.restore().onSuccess { refresh() }.onFailure { ToastUtil.show(it.message.orEmpty()) } }
    }
}
