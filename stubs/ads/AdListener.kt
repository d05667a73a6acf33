// Stand-in for the ad SDK (see README): the withdraw page's ad events, named onAdFailed and
// onRewardVerified; an ad shown with AdFlyweight.showAd reports them.
package ads

import aderror.AdError

interface AdListener : adcore.AdListener {
    fun onAdFailed(adError: AdError)
    fun onRewardVerified(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    )

    override fun onAdError(adError: AdError) = onAdFailed(adError)

    override fun onAdCompleted(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) = onRewardVerified(uuid, slotId, platformId, adId, price, adActivityTime, requestId)
}
