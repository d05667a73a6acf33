// Stand-in for the ad SDK (see README): events of a reward ad shown with AdFlyweight.show.
package adcore

import aderror.AdError

interface RewardAdListener {
    fun onAdClick()
    fun showRewardAd()
    fun onAdError(adError: AdError)
    fun onRewardEarned(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    )
}
