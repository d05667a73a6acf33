/*
 * Handles the outcome of a withdraw request. Both branches report an analytics event and end the
 * fragment's withdraw flow. Success also shows the success dialog and, for items that require
 * WeChat, refreshes the session and posts two events. Failure shows a toast.
 */
package app.withdraw

import taskevent.AdSlot
import toast.ToastHelper
import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore
import com.b.w.mobile.ui.core.UiHelper
import report.AdReporter
import analytics.AdEventTracker
import util.formatAmount

class WithdrawResultCallback(
    private val withdraw: WithdrawFragment
) : WithdrawResultListener {
    override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItemData) {
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            AdEventTracker.reportEvent("wallet_withdraw_success")
            withdraw.onWithdrawFinished()
            if (withdraw.requireActivity() != null) {
                UiHelper.withdrawSuccessDialog(
                    (withdrawItemData.amount / AdReporter.config().rate()).formatAmount(1).toString()
                ).show(withdraw.requireActivity().supportFragmentManager, "WithdrawSuccessDialog")
            }
            withdraw.bindWithdrawState().let { state ->
                val item = state.selected()
                // Only the selected item's requiresWechat flag triggers the session refresh and
                // the AdSlot and RewardReceiver events, each posted with no delay.
                if (item.requiresWechat) {
                    AccountManager.refreshSession()
                    AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).postEvent(AdSlot::class.java.name, AdSlot("", 0), 0L)
                    AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).postEvent(RewardReceiver::class.java.name, RewardReceiver(), 0L)
                }
            }
        } else {
            AdEventTracker.reportEvent("wallet_withdraw_failed_request")
            withdraw.onWithdrawFinished()
            ToastHelper.showShort("提现失败")
        }
    }
}
