// Stand-in for the ad SDK (see README). No ad is fetched or rendered: an express ad shows as a
// plain grey box in its container, of the size asked for (a height of its own when 0 is asked,
// or where no size is known), and showing an ad plays it through at once (shown, reward, closed).
package adcore

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import java.util.UUID

class AdFlyweight(val slotId: Int, private val express: Boolean, private val width: Int = 0, private val height: Int = 0) {
    val adId = "ad-$slotId-${UUID.randomUUID()}"
    val price = 100L

    private fun place(activity: Activity, container: ViewGroup) {
        if (express) {
            val ownSize = (PLACEHOLDER_DP * activity.resources.displayMetrics.density).toInt()
            container.addView(View(activity).apply {
                tag = adId
                setBackgroundColor(Color.LTGRAY)
            }, ViewGroup.LayoutParams(if (width > 0) width else ownSize * 2, if (height > 0) height else ownSize))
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
        private const val PLACEHOLDER_DP = 120
    }
}
