package app.withdraw

import base.BaseActivity
import analytics.AdEventTracker as Tracker
import wechat.WechatLogin

class WithdrawLoginCancelListener(
    private val dialog: WechatEmpowerDialog
) : WechatEmpowerDialog.Listener {
    override fun onConfirm() {
        Tracker.trackEvent("wallet_withdraw_login")
        // Confirm still starts WeChat login; the cast requires a BaseActivity host.
        WechatLogin.login(dialog.requireActivity() as BaseActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}
