/*
 * Mostly forwards to AccountServer on each call; only threshold is cached, in a flow that
 * refreshSession() updates.
 */
package app.withdraw

import account.AccountServer
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user's account, as the account server keeps it.
 */
object AccountManager {
    class UserLevel(val level: Int)

    /**
     * A novice_h user's level must be above it for a payout after a reward ad.
     */
    val threshold = MutableStateFlow(AccountServer.threshold)

    fun level() = AccountServer.level

    /**
     * Never returns null here; each call wraps the current level in a new UserLevel.
     */
    fun currentLevel(): UserLevel? = UserLevel(AccountServer.level)

    fun isWechatBound() = AccountServer.wechatBound

    fun retentionLevel() = AccountServer.retentionLevel

    fun markRetentionCancelled() = AccountServer.cancelRetention()

    fun refreshSession() {
        AccountServer.refreshSession()
        // Copied after the refresh so collectors see the value the new session brought.
        threshold.value = AccountServer.threshold
    }
}
