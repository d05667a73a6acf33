/*
 * Plain data types for the withdraw flow; RewardReceiver carries no fields, and WithdrawFragment
 * uses its class name as the event key.
 */
package app.withdraw

/**
 * A withdraw item: amount in coins, and whether it pays out to WeChat.
 */
data class WithdrawItemData(val amount: Int, val requiresWechat: Boolean)

/**
 * The withdraw items and the selected one's index, -1 before a choice (the first item then).
 */
data class WithdrawState(val selectedIndex: Int, val items: List<WithdrawItemData>) {
    /**
     * -1 maps to index 0, so with three items and no tap this returns items[0]; an empty list
     * throws.
     */
    fun selected() = items[if (selectedIndex == -1) 0 else selectedIndex]
}

enum class WithdrawErrorCode {
    SUCCESS,
    NOT_ENOUGH_COINS
}

interface WithdrawResultListener {
    fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItemData)
}

/**
 * Event: a reward was received.
 */
class RewardReceiver
