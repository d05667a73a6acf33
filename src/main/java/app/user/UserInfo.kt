/*
 * Shared state flows: collectors get each new balance, and the rate starts at 10000.
 */
package app.user

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's coin balance and how many coins make one yuan.
 */
object UserInfo {
    val coins = MutableStateFlow(0L)
    val coinRate = MutableStateFlow(10000L)
}
