// Stand-in for the ad SDK (see README): the answer to a load.
package adloader

import adcore.AdFlyweight

interface AdLoadListener {
    fun onAdLoaded(adFlyweight: AdFlyweight)
    fun onAdLoadFailed()
}
