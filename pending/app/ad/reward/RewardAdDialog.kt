package app.ad.reward

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.timer.Interval
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ad.error.AdError
import app.ad.flyweight.AdFlyweight
import app.ad.flyweight.AdListener
import app.ad.load.AdManager
import app.ad.load.AdReadyCallback
import app.coin.CoinConverter
import app.core.ActivityTracker
import app.log.Logger
import app.task.TaskCompletedMessage
import app.track.AdAnalytics
import app.ui.anim.ViewAnimHelper
import app.ui.span.ClickableSpanBase
import app.user.UserInfo
import app.withdraw.WithdrawConfig
import app.withdraw.WithdrawProgress
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.RewardDialogFactory
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class RewardAdDialog : DialogFragment() {

    /**
     * 每333毫秒检测一次当前窗口是否有焦点，焦点变化时通知
     */
    private suspend fun pollWindowFocus() {
        // Runs until the coroutine is cancelled. Cancellation is only observed at delay, so the
        // scope that launches this must end with the view.
        while (true) {
            delay(333)
            val currentWindowFocus = binding.root.hasWindowFocus()
            Logger.log("currentWindowFocus：$currentWindowFocus, windowFocus:$windowFocus")
            // Fires only when focus differs from the last seen value. windowFocus is updated after
            // the callback, so each change is reported once.
            if (windowFocus != currentWindowFocus) {
                if (currentWindowFocus) {
                    onWindowFocusChanged(true)
                } else {
                    onWindowFocusChanged(false)
                }
                windowFocus = currentWindowFocus
            }
        }
    }

    /**
     * 倒计时刷新
     */
    internal class CountdownTickHandler(
        private val rewardAdDialog: RewardAdDialog
    ) : (Interval, Long) -> Unit {
        override fun invoke(interval: Interval, remaining: Long) {
            val end = interval.end
            val count = interval.count
            // Shows end minus count, so with end 5 and count 2 the text reads 3.
            rewardAdDialog.binding.countdownText.text = rewardAdDialog.getString(
                R.string.BB788ddd8dd, (end - count).toString()
            )
        }
    }

    /**
     * 倒计时完成处理
     */
    internal class CountdownFinishHandler(
        private val rewardAdDialog: RewardAdDialog
    ) : (Interval, Long) -> Unit {
        override fun invoke(interval: Interval, remaining: Long) {
            ViewAnimHelper.hide(rewardAdDialog.binding.countdownText)
            // Clicks only when the button is clickable, so finishing the countdown never triggers
            // a disabled confirm.
            rewardAdDialog.binding.confirmButton.takeIf { it.isClickable }?.performClick()
        }
    }

    /**
     * 悬浮广告加载监听
     */
    internal class OverlayAdLoadListener(
        private val rewardAdDialog: RewardAdDialog
    ) : AdReadyCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            // Preloads the next overlay whether or not this load succeeded.
            AdManager.getInstance().preload(1020)
            // 埋点
            rewardAdDialog.analyticsPrefix.let {
                AdAnalytics.trackLoadEvent("${it}_overlap_ad_load_success")
            }
            val topActivity = ActivityTracker.getCurrent().topActivity
            topActivity?.apply {
                adFlyweight.showAd(
                    this,
                    rewardAdDialog.binding.root,
                    OverlayAdEventListener(rewardAdDialog)
                )
            }
        }

        override fun onAdNotAvailable() {
            AdManager.getInstance().preload(1020)
        }
    }

    /**
     * 悬浮广告事件回调监听器
     */
    internal class OverlayAdEventListener(
        private val rewardAdDialog: RewardAdDialog
    ) : AdListener {

        override fun onAdShown() {}

        override fun onAdError(adError: AdError) {}

        override fun onAdClosed() {
            rewardAdDialog.analyticsPrefix.let {
                AdAnalytics.trackEvent("${it}_overlap_ad_show")
            }
        }

        override fun onAdCompleted(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            rewardAdDialog.analyticsPrefix.let {
                AdAnalytics.trackCloseEvent("${it}_overlap_ad_close")
            }
        }
    }

    /**
     * 提现进度监听
     */
    internal class WithdrawProgressCollector(
        private val rewardAdDialog: RewardAdDialog
    ) : FlowCollector<List<WithdrawProgress>> {
        internal class ColoredClickableSpan(
            color: Int
        ) : ClickableSpanBase(color) {
            override fun onClick(widget: View) {
                // ignore
            }
        }

        override suspend fun emit(value: List<WithdrawProgress>) {
            // Uses the first finished entry only. With no finished entry, or an empty list, the
            // views stay unchanged.
            val finishedProgress = value.firstNotNullOfOrNull { if (it.isFinished) it else null }
            finishedProgress?.apply {
                val coinNum = coin
                val userInfo = UserInfo
                val divideBy = userInfo.coinRate.value.toInt()
                // Integer division, so coinRate must be at least 1. For example, 25000 coins at a
                // rate of 10000 gives 2, and the fraction is dropped.
                val coinValue = coinNum / divideBy
                rewardAdDialog.binding.coinValue.text = coinValue.toString()
                // 显示提现说明
                val currentAmount = CoinConverter.convert(userInfo, WithdrawConfig.rate.value)
                if (currentAmount >= coinValue) {
                    rewardAdDialog.binding.tipText.text = "已满足提现条件"
                } else {
                    // 还需多少元
                    val remainingAmount =
                        BigDecimal.valueOf(coinValue.toDouble() - currentAmount)
                            .setScale(2, RoundingMode.HALF_UP)
                    val noticeText = "再赚${remainingAmount}元可提现${coinValue}元"
                    // 显示变色
                    val spannableString = SpannableString(noticeText)
                    val withdrawableIndex = spannableString.indexOf("可提现")
                    // Index 2 skips the two leading characters, so only the amount and its unit
                    // before "可提现" are coloured. In "再赚1.54元可提现2元" that is "1.54元".
                    spannableString.setSpan(
                        ColoredClickableSpan(Color.parseColor("#F52223")),
                        2,
                        withdrawableIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    rewardAdDialog.binding.tipText.text = spannableString
                }
                rewardAdDialog.binding.progressBar.max = coinValue
                // The fractional part of currentAmount is truncated, so progress can read one
                // below the displayed amount.
                rewardAdDialog.binding.progressBar.progress = currentAmount.toInt()
            }
        }
    }

    internal class AdReadyListener(
        private val rewardAdDialog: RewardAdDialog,
        private val taskCompletedMessage: TaskCompletedMessage?
    ) : AdReadyCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            // Defers showing until the dialog is resumed, so the ad is never attached while
            // paused.
            rewardAdDialog.lifecycleScope.launchWhenResumed {
                rewardAdDialog.activity?.apply {
                    adFlyweight.showAd(
                        this,
                        rewardAdDialog.binding.root,
                        AdCallbackListener(rewardAdDialog, taskCompletedMessage)
                    )
                }
            }
        }

        override fun onAdNotAvailable() {

        }
    }

    /**
     * 展示奖励弹窗
     */
    private fun showRewardDialog(coinNum: Int) {
        // 展示奖励弹窗
        val commonRewardDialog = RewardDialogFactory.create(coinNum)
        commonRewardDialog.setEventListener(adEventListener)
        commonRewardDialog.setRewardAdHolder(rewardAdHolder)
        // Cleared before dismissing, so the pending callback is not run for this dialog.
        pendingCallback = null
        activity?.supportFragmentManager?.apply {
            // The new dialog is shown before this one is torn down.
            commonRewardDialog.show(this, "CommonRewardDialog")
        }
        cancelTimers()
        releaseResources()
        // Allows state loss, so dismissing after the state is saved does not throw.
        this.dismissAllowingStateLoss()
    }

}
