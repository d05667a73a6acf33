/*
 * Plain double division: 25000 coins at rate 10000 give 2.5 yuan; rate 0 gives Infinity or NaN.
 */
package app.coin

import app.user.UserInfo

object CoinConverter {
    /**
     * The user's coins in yuan at rate coins per yuan.
     */
    fun convert(userInfo: UserInfo, rate: Long): Double = userInfo.coins.value.toDouble() / rate
}
