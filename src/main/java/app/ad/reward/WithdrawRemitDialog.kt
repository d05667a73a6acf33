/*
 * A ConfirmDialog whose confirm only posts an empty result under REQUEST_KEY; cancel closes it.
 */
package app.ad.reward

import android.os.Bundle
import app.withdraw.ConfirmDialog

/**
 * Pays out to WeChat after a reward ad: confirm reports REQUEST_KEY to the host, and the dialog
 * stays until the ad closes it.
 */
class WithdrawRemitDialog : ConfirmDialog() {
    override val message: String
        get() = "看完视频即可提现到微信"

    override fun onConfirmClick() {
        // Each tap posts the result again, since confirming never dismisses.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle())
    }

    override fun onCancelClick() = dismissAllowingStateLoss()

    companion object {
        const val REQUEST_KEY = "withdraw_remit"
    }
}
