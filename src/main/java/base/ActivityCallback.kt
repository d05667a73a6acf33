/*
 * One-method callback; WithdrawRemindDialog hands it the hosting activity when confirmed.
 */
package base

import androidx.fragment.app.FragmentActivity

/**
 * Work to run once an activity is at hand.
 */
interface ActivityCallback {
    fun onActivityAvailable(activity: FragmentActivity)
}
