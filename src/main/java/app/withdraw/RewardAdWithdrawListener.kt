/*
 * Handles the rewarded ad used for withdrawal. A verified reward shows loading, reports the ad
 * data under code 406 and posts a RewardReceiver event. A failure hides loading and shows a toast.
 * Closing the ad requests a new one.
 */
package app.withdraw

import aderror.AdError
import ads.AdListener
import adloader.AdLoaderHolder
import adslot.AdSlotIds
import toast.ToastHelper
import androidx.fragment.app.FragmentActivity
import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore
import com.b.w.mobile.ui.core.R
import taskmodel.TaskMessage
import report.AdReporter

class RewardAdWithdrawListener(
    private val withdraw: WithdrawFragment,
    private val activity: FragmentActivity
) : AdListener {
    override fun onAdShown() {
    }

    override fun onAdClosed() {
        // Loads the next ad as soon as this one closes. Its size comes from the withdraw_ad_size
        // dimension, truncated to whole pixels by toInt.
        AdLoaderHolder.get().loadAd(
            WithdrawFragment.REWARD_AD_SLOT,
            AdSlotIds.slotId(activity),
            withdraw.resources.getDimension(R.dimen.withdraw_ad_size).toInt()
        )
    }

    override fun onAdFailed(adError: AdError) {
        withdraw.hideLoading()
        ToastHelper.showShort("加载失败")
    }

    override fun onRewardVerified(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        // Shows loading, reports the ad data, then posts a RewardReceiver event through the event bus.
        withdraw.showLoading("奖励获取中")
        AdReporter.report("406", TaskMessage(
            uuid,
            slotId,
            platformId,
            adId,
            price,
            adActivityTime
        ))
        // The event has zero delay and is keyed by the class name, so subscribers registered under
        // that key receive it.
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).postEvent(RewardReceiver::class.java.name, RewardReceiver(), 0L)
    }
}
