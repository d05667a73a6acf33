// Stand-in for the ad SDK (see README): events of an ad shown with AdFlyweight.showAd.
package adcore

import aderror.AdError

interface AdListener {
    fun onAdShown()
    fun onAdError(adError: AdError)
    fun onAdClosed()
    fun onAdCompleted(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    )
}
