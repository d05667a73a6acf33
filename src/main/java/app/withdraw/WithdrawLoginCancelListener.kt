/*
 * Confirming tracks an event, starts WeChat login and dismisses. Cancelling only dismisses.
 */
package app.withdraw

import base.BaseActivity
import analytics.AdEventTracker
import wechat.WechatLogin

class WithdrawLoginCancelListener(
    private val dialog: WechatEmpowerDialog
) : WechatEmpowerDialog.Listener {
    override fun onConfirm() {
        AdEventTracker.trackEvent("wallet_withdraw_login")
        // The dialog's host activity must be a BaseActivity, or this cast throws.
        WechatLogin.login(dialog.requireActivity() as BaseActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}
