/*
 * Passes ad playback callbacks to the reward dialog. Only a completed ad does anything: it shows
 * the coin reward using the slot's coin count. Shown, error and closed events are ignored.
 */
package app.ad.reward

import aderror.AdError
import adcore.AdListener
import taskevent.AdSlot

/**
 * 广告回调监听器
 */
internal class AdCallbackListener(
    private val rewardAdDialog: RewardAdDialog,
    private val slot: AdSlot
) : AdListener {
    override fun onAdCompleted(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        rewardAdDialog.showCoinReward(slot.coinNum)
    }

    override fun onAdShown() {}
    override fun onAdError(error: AdError) {}
    override fun onAdClosed() {}
}
