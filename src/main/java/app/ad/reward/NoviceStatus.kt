/*
 * Wraps a novice flag, posted as an event when the reward dialog closes.
 */
package app.ad.reward

/**
 * 新手状态
 */
internal class NoviceStatus(private val novice: Boolean) {
    fun isNovice() = novice
}
