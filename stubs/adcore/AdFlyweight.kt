// Stand-in for the ad SDK (see README). No ad is fetched or rendered: an express ad shows as a
// blank view in its container, and showing an ad plays it through at once (shown, reward, closed).
package adcore

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import java.util.UUID

class AdFlyweight(val slotId: Int, private val express: Boolean) {
    val adId = "ad-$slotId-${UUID.randomUUID()}"
    val price = 100L

    private fun place(activity: Activity, container: ViewGroup) {
        if (express) {
            container.addView(View(activity).apply { tag = adId })
        }
    }

    fun show(activity: Activity, container: ViewGroup, listener: RewardAdListener?) {
        place(activity, container)
        listener?.showRewardAd()
        listener?.onRewardEarned(UUID.randomUUID().toString(), slotId, PLATFORM_ID, adId, price, System.currentTimeMillis(), adId)
    }

    fun showAd(activity: Activity, container: ViewGroup, listener: AdListener) {
        place(activity, container)
        listener.onAdShown()
        listener.onAdCompleted(UUID.randomUUID().toString(), slotId, PLATFORM_ID, adId, price, System.currentTimeMillis(), adId)
        listener.onAdClosed()
    }

    companion object {
        const val PLATFORM_ID = 1
    }
}
