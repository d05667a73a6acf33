// Stand-in for the ad SDK (see README): the placement id of an activity.
package adslot

import android.app.Activity

object AdSlotIds {
    fun slotId(activity: Activity) = activity.localClassName.hashCode()
}
