// Stand-in for the ad SDK (see README). Loads are answered on the caller's scope: from the cache
// when a preload filled it, else with a new ad, or with a failure while noFill is set (only a
// test sets it), when nothing is served.
package adloader

import adcore.AdFlyweight
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch

class AdLoader private constructor() {
    private val cache = HashMap<Int, AdFlyweight>()
    val loads = mutableListOf<Int>()
    var noFill = false

    fun preloadAd(slotId: Int) {
        if (!noFill) cache.getOrPut(slotId) { AdFlyweight(slotId, false) }
    }

    fun preloadExpressAd(slotId: Int, width: Int, height: Int) {
        if (!noFill) cache.getOrPut(slotId) { AdFlyweight(slotId, true, width, height) }
    }

    /** Preloads an ad of slotId for the place placementId, width pixels wide. */
    fun loadAd(slotId: Int, placementId: Int, width: Int) {
        loads += slotId
        preloadExpressAd(slotId, width, 0)
    }

    fun hasAdCache(slotId: Int, width: Int, height: Int) = cache.containsKey(slotId)

    fun loadAd(slotId: Int, adLoadListener: AdLoadListener, lifecycleScope: LifecycleCoroutineScope) =
        load(AdFlyweight(slotId, false), adLoadListener, lifecycleScope)

    fun loadExpressAd(
        slotId: Int,
        width: Int,
        height: Int,
        adLoadListener: AdLoadListener,
        lifecycleScope: LifecycleCoroutineScope
    ) = load(AdFlyweight(slotId, true, width, height), adLoadListener, lifecycleScope)

    private fun load(newAd: AdFlyweight, listener: AdLoadListener, scope: LifecycleCoroutineScope) {
        val slotId = newAd.slotId
        loads += slotId
        val ad = if (noFill) null else cache.remove(slotId) ?: newAd
        scope.launch {
            if (ad == null) listener.onAdLoadFailed() else listener.onAdLoaded(ad)
        }
    }

    companion object {
        private val instance = AdLoader()

        @JvmStatic
        fun getInstance() = instance
    }
}
