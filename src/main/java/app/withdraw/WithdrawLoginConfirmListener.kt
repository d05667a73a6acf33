/*
 * Handles the WeChat authorization dialog. Confirm logs an event, launches login, then dismisses.
 * Cancel just dismisses.
 */
package app.withdraw

import base.BaseActivity
import analytics.AdEventTracker
import wechat.WechatLogin

class WithdrawLoginConfirmListener(
    private val dialog: WechatEmpowerDialog
) : WechatEmpowerDialog.Listener {
    override fun onConfirm() {
        AdEventTracker.trackEvent("wallet_withdraw_login")
        // The cast fails unless the host activity is a BaseActivity.
        WechatLogin.login(dialog.requireActivity() as BaseActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}
