package app.withdraw

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import payout.PayoutServer

/**
 * A withdraw tier: coin is its amount in coins, progress how far the user is towards it (1.0 is
 * reached), isFinished whether its task is done.
 */
data class WithdrawProgress(val coin: Int, val progress: Double, val isFinished: Boolean)

class WithdrawRepository private constructor() {
    private val progress = MutableStateFlow<List<WithdrawProgress>>(emptyList())

    fun progressFlow() = progress

    /**
     * The withdraw items that ship in assets/withdraw_items.json.
     */
    fun loadItems(context: Context): List<WithdrawItemData> {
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
        listener.onWithdrawResult(PayoutServer.withdraw(item.amount), item)
    }

    companion object {
        private val instance = WithdrawRepository()

        fun getInstance() = instance
    }
}
