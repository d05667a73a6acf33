/*
 * A single shared repository: item definitions come from a bundled JSON asset, progress is derived
 * from the coin flow, and withdraw() forwards one item's amount to PayoutServer.
 */
package app.withdraw

import android.content.Context
import app.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import payout.PayoutServer
import util.ContextGetter

/**
 * A withdraw tier: coin is its amount in coins, progress how far the user is towards it (1.0 is
 * reached), isFinished whether the user can take it (it needs no WeChat, or WeChat is bound).
 */
data class WithdrawProgress(val coin: Int, val progress: Double, val isFinished: Boolean)

class WithdrawRepository private constructor() {
    /**
     * One WithdrawProgress per withdraw item, from the balance as it changes.
     */
    fun progressFlow(): Flow<List<WithdrawProgress>> {
        // Read once per call; needs ContextGetter.context, which App.onCreate sets, and !! throws
        // if it is unset.
        val items = loadItems(ContextGetter.context!!)
        // Recomputed only when coins emits: 1500 coins against a 3000 item gives 0.5, and progress
        // passes 1.0 once coins exceed the amount. A change in WeChat binding alone emits nothing.
        return UserInfo.coins.map { coins ->
            items.map { WithdrawProgress(it.amount, coins.toDouble() / it.amount, !it.requiresWechat || AccountManager.isWechatBound()) }
        }
    }

    /**
     * The withdraw items that ship in assets/withdraw_items.json.
     */
    fun loadItems(context: Context): List<WithdrawItemData> {
        // The asset is a JSON array of objects with amount and requiresWechat; a missing key
        // throws JSONException.
        val items = JSONArray(context.assets.open("withdraw_items.json").bufferedReader().use { it.readText() })
        return (0 until items.length()).map {
            val item = items.getJSONObject(it)
            WithdrawItemData(item.getInt("amount"), item.getBoolean("requiresWechat"))
        }
    }

    /**
     * Asks the payout server to pay the item out; the answer goes to listener.
     */
    fun withdraw(item: WithdrawItemData, listener: WithdrawResultListener) {
        // The listener is called on the caller's thread, after PayoutServer.withdraw returns.
        listener.onWithdrawResult(PayoutServer.withdraw(item.amount), item)
    }

    companion object {
        private val instance = WithdrawRepository()

        fun getInstance() = instance
    }
}
