/*
 * A ConfirmDialog whose confirm first hands the hosting activity to activityCallback, then posts
 * an empty fragment result and closes.
 */
package app.ad.reward

import android.os.Bundle
import app.withdraw.ConfirmDialog
import base.ActivityCallback

/**
 * Tells a user below level 7 what withdrawing takes; confirm runs activityCallback and reports
 * REQUEST_KEY to the host.
 */
class WithdrawRemindDialog : ConfirmDialog() {
    var activityCallback: ActivityCallback? = null

    override val message: String
        get() = "等级达到7级即可提现，看视频领奖励升级吧"

    override fun onConfirmClick() {
        // Skipped when no callback is set; the result below is sent either way.
        activityCallback?.onActivityAvailable(requireActivity())
        parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle())
        dismissAllowingStateLoss()
    }

    override fun onCancelClick() = dismissAllowingStateLoss()

    companion object {
        const val REQUEST_KEY = "withdraw_remind"
    }
}
