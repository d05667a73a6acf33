// Stand-in for the payout server (see README): pays an amount out of the user's coins when they
// cover it, and refuses otherwise.
package payout

import app.user.UserInfo
import app.withdraw.WithdrawErrorCode

object PayoutServer {
    fun withdraw(amount: Int): WithdrawErrorCode {
        if (UserInfo.coins.value < amount) return WithdrawErrorCode.NOT_ENOUGH_COINS
        UserInfo.coins.value -= amount
        return WithdrawErrorCode.SUCCESS
    }
}
