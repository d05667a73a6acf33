/*
 * Handles rewarded-ad events for the withdraw screen. Closing the ad dismisses the fragment's
 * current dialog. A verified reward asks the fragment to grant the reward, either directly or only
 * after a user-group and level check.
 */
package app.withdraw

import aderror.AdError
import ads.AdListener
import com.b.w.mobile.ui.core.UiHelper

class RewardAdListener(
    private val withdraw: WithdrawFragment,
    private val checkLevel: Boolean
) : AdListener {
    override fun onAdShown() {
    }

    override fun onAdClosed() {
        withdraw.currentDialog().dismissAllowingStateLoss()
    }

    override fun onAdFailed(adError: AdError) {}

    override fun onRewardVerified(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        // When checkLevel is true, the reward request goes ahead with no group or level check, so
        // any user reaching here is rewarded.
        if (checkLevel) {
            withdraw.onAdRewardRequest()
        } else {
            // Novice users only get the reward once their level is above the threshold.
            if (UiHelper.userGroup() == "novice_h") {
                val level = AccountManager.currentLevel()
                if (level != null && AccountManager.threshold.value < level.level) {
                    withdraw.onAdRewardRequest()
                }
            }
        }
    }
}
