/*
 * Chooses which withdraw dialog to show on the fragment's activity. The remind dialog carries an
 * activity callback that can lead on to the WeChat authorization dialog.
 */
package app.withdraw

import app.ad.reward.WithdrawRemindDialog
import app.ad.reward.WithdrawRemitDialog

class WithdrawDialogCoroutine(
    private val withdraw: WithdrawFragment
) {
    // Picks the withdraw dialog from the user's level and WeChat binding state.
    fun run() {
        // Level 7 with WeChat bound shows the remit dialog, and level 7 unbound shows the empower
        // dialog. Level 6 shows the remind dialog whatever the binding.
        if (AccountManager.level() >= 7) {
            if (AccountManager.isWechatBound()) {
                WithdrawRemitDialog().show(
                    withdraw.requireActivity().supportFragmentManager,
                    "AllWithDrawRemitDialog"
                )
            } else {
                WechatEmpowerDialog().also {
                    // The listener holds the dialog so it can dismiss it itself.
                    it.setListener(WithdrawLoginConfirmListener(it))
                }.show(withdraw.requireActivity().supportFragmentManager, "WechatEmpowerDialog")
            }
        } else {
            val remindDialog = WithdrawRemindDialog()
            remindDialog.activityCallback = WithdrawRemindActivityCallback(withdraw)
            remindDialog.show(withdraw.requireActivity().supportFragmentManager, "AllWithDrawRemindDialog")
        }
    }
}
