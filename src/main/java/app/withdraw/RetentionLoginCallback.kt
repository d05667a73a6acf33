/*
 * Once an activity is available, shows the WeChat-login retention dialog to users whose retention
 * level is below 5. The dialog's buttons are wired back to the withdraw fragment.
 */
package app.withdraw

import base.ActivityCallback
import base.BaseBindingFragment
import androidx.fragment.app.FragmentActivity

class RetentionLoginCallback(
    private val fragment: BaseBindingFragment<*>,
    private val withdraw: WithdrawFragment
) : ActivityCallback {
    override fun onActivityAvailable(activity: FragmentActivity) {
        if (AccountManager.retentionLevel() < 5) {
            val dialog = RetentionDialog().setType(RetentionDialog.TYPE_WECHAT_LOGIN)
            // The listener is given the dialog so it can dismiss it after handling a tap.
            dialog.setListener(RetentionDialogListener(withdraw, dialog))
            dialog.show(fragment.requireActivity().supportFragmentManager, "WechatLoginRetentionDialog")
        }
    }
}
