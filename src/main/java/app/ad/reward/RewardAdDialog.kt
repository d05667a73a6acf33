/*
 * Shows a red-packet dialog whose button plays a rewarded ad from slot 2000, reports the earned
 * reward for this task position, and then replaces itself with the coin reward dialog. A countdown
 * Interval starts once the dialog is created. It pauses and resumes whenever pollWindowFocus sees
 * the window lose or regain focus, and when it finishes it reveals the close button and loads an
 * express ad into the dialog. Event-bus messages drive the loading spinner. The AdSlot message for
 * this task position leads to showCoinReward, possibly after a cached pending ad has played.
 * showRewardDialog hands the express ad and the overlay listener to the next dialog, then releases
 * them and dismisses this one.
 */
package app.ad.reward

import adcore.AdFlyweight
import adcore.AdListener
import adcore.RewardAdListener

import aderror.AdError

import adloader.AdLoadListener
import adloader.AdLoader

import adstate.AdState

import analytics.AdEventTracker

import app.ad.load.AdReadyCallback
import app.ad.util.ViewAnimHelper
import app.coin.CoinConverter
import app.core.ActivityTracker
import app.user.UserInfo
import app.withdraw.WithdrawProgress
import app.withdraw.WithdrawRepository

import util.ContextGetter
import common.hideView
import common.showView

import config.AdConfig

import databinding.DialogRewardAdBinding

import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore

import logger.Logger

import taskevent.AdReadyMessage
import taskevent.AdSlot

import taskmodel.TaskMessage

import taskreward.RewardTaskManager

import toast.ToastHelper

import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.RewardDialogFactory
import span.ColorClickableSpan

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 红包激励弹窗
 */
class RewardAdDialog : BaseBindingDialog<DialogRewardAdBinding>(),
    AdLoadListener, RewardAdListener {
    /**
     * Read lazily from the arguments set by newInstance; without arguments the position falls back
     * to "0" and the novice flag to false.
     */
    private val taskPosition: String by lazy { arguments?.getString("task_position") ?: "0" }
    private val novice: Boolean by lazy { arguments?.getBoolean("novice") ?: false }
    /**
     * Built on first access, which is interval.start() in the CREATED block; the tick handler
     * updates the countdown text and the finish handler reveals the close button.
     */
    val interval: Interval by lazy {
        Interval(4, 1, TimeUnit.SECONDS).subscribe(CountdownTickHandler(this)).finish(CountdownFinishHandler(this))
    }
    /**
     * Set true in initView and false just before the coin reward dialog is shown.
     */
    var isShown = false

    /**
     * When a task completes and this slot has a cached ad, the ad is shown before the coins.
     */
    var pendingAdSlotId: Int? = null

    /**
     * Makes sure delayedCoroutineTwo is launched on the first resume only.
     */
    private var firstResume = true

    /**
     * Last window focus seen by pollWindowFocus.
     */
    private var windowFocus = true

    /**
     * The express ad shown under the dialog, handed on to the coin reward dialog.
     */
    private var rewardAdHolder: AdFlyweight? = null
    /**
     * A single lazily created instance, which is handed to the coin reward dialog in
     * showRewardDialog.
     */
    private val adEventListener: AdListener by lazy { OverlayAdEventListener(this) }

    /**
     * Run when the dialog is dismissed, unless cleared before.
     */
    var pendingCallback: (() -> Unit)? = null

    companion object {
        /**
         * Arguments go into a Bundle rather than constructor parameters, so the lazy fields above
         * can read them back.
         */
        fun newInstance(taskPosition: String, novice: Boolean = false): RewardAdDialog {
            val dialog = RewardAdDialog()
            val args = Bundle()
            args.putString("task_position", taskPosition)
            args.putBoolean("novice", novice)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onAdClick() {
    }

    /**
     * Called when the rewarded ad from slot 2000 loads after a click; this dialog is passed as the
     * RewardAdListener, so showRewardAd and onRewardEarned come back here.
     */
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        hideLoading()
        AdEventTracker.trackAdLoadSuccess(getAnalyticsPrefix() + "_reward_ad_load_success")
        activity?.let {
            adFlyweight.show(it, binding.root, this)
        }
        // Warms slot 1020, which showRewardAd later loads as the overlap ad.
        AdLoader.getInstance().preloadAd(1020)
    }

    /**
     * 激励广告开始展示
     */
    override fun showRewardAd() {
        AdEventTracker.trackAdShow(getAnalyticsPrefix() + "_reward_ad_show")
        // Preloads the express ad that loadOverlayAd later loads for the same slot 1041 at the
        // same width.
        AdLoader.getInstance().preloadExpressAd(
            1041,
            ContextGetter.context!!.resources.getDimension(R.dimen.express_ad_width).toInt(),
            0
        )
        // The overlap ad is requested 5 seconds after the rewarded ad starts, and only if the ad
        // state, once refreshed, does not mark ads as disabled.
        lifecycleScope.launch {
            delay(5000)

            AdState.current().refresh()
            if (!AdConfig.isAdDisabled()) {
                AdEventTracker.trackAdTrigger(getAnalyticsPrefix() + "_overlap_ad_trigger")
                AdLoader.getInstance().loadAd(
                    1020,
                    adLoadListener = OverlayAdLoadListener(this@RewardAdDialog),
                    lifecycleScope = lifecycleScope
                )
            }
        }
    }

    /**
     * Only shows a toast; unlike onAdLoadFailed it leaves the loading indicator alone.
     */
    override fun onAdError(adError: AdError) {
        ToastHelper.showShort("红包奖励获取失败，请重试")
    }

    override fun onAdLoadFailed() {
        ToastHelper.showShort("红包奖励获取失败，请重试")
        hideLoading()
    }

    /**
     * Tracks the close, keeps a loading text up while the reward is paid out, and reports the ad's
     * details under this dialog's task position.
     */
    override fun onRewardEarned(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        AdEventTracker.trackAdClose(getAnalyticsPrefix() + "_reward_ad_close")
        showLoadingWithText("红包奖励发放中")
        RewardTaskManager.reportAdReward(
            taskPosition,
            TaskMessage(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }

    /**
     * Every analytics event name starts with this prefix, so novice and regular dialogs are
     * counted apart.
     */
    override fun getAnalyticsPrefix(): String {
        return if (novice) {
            "common_pr_novice_b"
        } else {
            "common_pr_b"
        }
    }

    override fun getWidthRatio(): Float {
        return 0.9F
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Sets up the animations, preloading, click handlers, event subscriptions and the countdown;
     * the dialog can be closed only through ivClose.
     */
    override fun initView() {
        isShown = true
        dialog?.window?.setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW)
        lifecycleScope.launch { delayedCoroutine() }
        // The fade-in waits until the dialog is resumed; once it ends, the entrance animation runs
        // and the reward button pulses.
        lifecycleScope.launchWhenResumed {
            showView(binding.contentLayout)
            ValueAnimator.ofFloat(0.1F, 1F).apply {
                duration = 300
                addUpdateListener {
                    binding.contentLayout.setAlpha(it.animatedValue as Float)
                }
                addListener(ScaleLaunchListener(this@RewardAdDialog))
                start()
            }
        }

        AdLoader.getInstance().preloadAd(2000)
        setOutsideCancelable(false)

        isCancelable = false
        binding.btnReward.setOnClickListener { onRewardClick(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }

        // Any AdReadyMessage, whatever its task, shows the loading indicator one second later.
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).observeEvent(
            this,
            AdReadyMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { adReadyMessage: AdReadyMessage ->
            lifecycleScope.launch {
                delay(1000L)
                showLoading()
            }
        }

        // Each AdSlot message hides the loading indicator after one second, but only a message for
        // this dialog's task position leads to a reward.
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).observeEvent(
            this,
            AdSlot::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { taskCompletedMessage: AdSlot ->
            lifecycleScope.launch {
                delay(1000L)
                hideLoading()
            }
            // Messages for other task positions are ignored apart from the loading change above.
            if (taskCompletedMessage.taskPosition == taskPosition) {
                // 有待展示的广告时先展示广告，再发放金币
                if (pendingAdSlotId != null && AdLoader.getInstance()
                        .hasAdCache(pendingAdSlotId!!, 0, 0)
                ) {
                    AdLoader.getInstance().loadAd(
                        pendingAdSlotId!!,
                        adLoadListener = AdReadyListener(this@RewardAdDialog, taskCompletedMessage),
                        lifecycleScope = lifecycleScope
                    )
                    // The ad's completion, or a failed load, calls showCoinReward, so skipping the
                    // direct call gives exactly one reward display.
                    return@observeEvent
                }
                // For example, a message with coinNum 50 and no cached pending ad opens the coin
                // reward dialog with 50 coins once the dialog is resumed.
                showCoinReward(taskCompletedMessage.coinNum)
            }
        }

        lifecycleScope.launch {
            // Runs while at least CREATED, which in practice is once per dialog; each run starts
            // the interval and polls the window focus until the dialog is destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                interval.start()
                pollWindowFocus()
            }
        }
    }

    /**
     * Returns an animator that has not been started; it scales every given view between 1 and 1.1,
     * reversing every 500 ms without end, so the caller must start it and cancel it.
     */
    fun createButtonAnimator(vararg buttons: View): Animator {
        return ValueAnimator.ofFloat(1F, 1.1F).apply {
            addUpdateListener {
                val scaleValue = it.animatedValue as Float
                buttons.forEach { button ->
                    button.scaleX = scaleValue
                    button.scaleY = scaleValue
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
        }
    }

    /**
     * 窗口焦点变化时暂停或恢复计时
     */
    private fun onWindowFocusChanged(focused: Boolean) {
        if (focused) {
            Logger.d("onWindowFocusChanged true")
            interval.resume()
        } else {
            Logger.d("onWindowFocusChanged false")
            interval.pause()
        }
    }

    /**
     * May be reached from the AdSlot observer, from AdReadyListener when no ad is available, or
     * from the pending ad's callbacks.
     */
    fun showCoinReward(coinNum: Int) {
        // Waits until resumed, so the coin reward shows and the dialog closes only once it is back
        // in front.
        lifecycleScope.launchWhenResumed {
            hideLoading()
            isShown = false
            showRewardDialog(coinNum)
        }
    }

    /**
     * Loads slot 1041 into the express container and keeps the ad in rewardAdHolder so it can be
     * handed to the coin reward dialog; a failed load leaves the holder null.
     */
    fun loadOverlayAd() {
        AdLoader.getInstance().loadExpressAd(
            1041,
            resources.getDimension(R.dimen.express_ad_width).toInt(),
            0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    rewardAdHolder = adFlyweight
                    activity?.let {
                        adFlyweight.show(it, binding.flCommonProgressRpExpressRoot, null)
                    }
                }

                override fun onAdLoadFailed() {
                }
            }, lifecycleScope
        )
    }

    /**
     * Collection runs in lifecycleScope, so it ends when the dialog's lifecycle is destroyed.
     */
    fun collectTaskState() {
        lifecycleScope.launch {
            WithdrawRepository.getInstance().progressFlow()
                .collect(WithdrawProgressCollector(this@RewardAdDialog))
        }
    }

    /**
     * Stops the countdown.
     */
    private fun cancelTimers() {
        // Runs both from showRewardDialog and from the onDismiss that its dismiss triggers, so the
        // interval may be paused twice.
        interval.pause()
    }

    /**
     * Lets go of the express ad, which the coin reward dialog has taken over.
     */
    private fun releaseResources() {
        binding.flCommonProgressRpExpressRoot.removeAllViews()
        rewardAdHolder = null
    }

    /**
     * pendingCallback runs after every dismiss except the one from showRewardDialog, which clears
     * it first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        cancelTimers()
        pendingCallback?.invoke()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRewardAdBinding {
        return DialogRewardAdBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Later resumes, for example after the rewarded ad's activity closes, do not launch
        // delayedCoroutineTwo again.
        if (firstResume) {
            firstResume = false
            lifecycleScope.launch { delayedCoroutineTwo() }
        }
    }

    /**
     * 点击红包领取奖励
     */
    private fun onRewardClick(v: View) {
        // The button is made unclickable before loading, so repeated taps cannot start more loads
        // of slot 2000.
        v.isClickable = false

        showLoading()

        AdEventTracker.trackEvent(getAnalyticsPrefix() + "_click")
        AdEventTracker.trackAdTrigger(getAnalyticsPrefix() + "_reward_ad_trigger")
        AdLoader.getInstance().loadAd(
            2000,
            adLoadListener = this,
            lifecycleScope = lifecycleScope
        )
    }

    private fun onCloseClick(v: View) {
        AdEventTracker.trackEvent(getAnalyticsPrefix() + "_close")
        hideView(binding.ivClose)

        // Posts the novice flag with a delay of 0 before dismissing, so observers learn which kind
        // of dialog was closed.
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).postEvent(
            NoviceStatus::class.java.name, NoviceStatus(novice), 0L
        )
        dismissAllowingStateLoss()
    }

    /**
     * 每333毫秒检测一次当前窗口是否有焦点，焦点变化时通知
     */
    private suspend fun pollWindowFocus() {
        // Loops until lifecycleScope cancels the block; windowFocus starts true, so a window that
        // begins unfocused pauses the interval on the first poll.
        while (true) {
            delay(333)
            val currentWindowFocus = binding.root.hasWindowFocus()
            Logger.log("currentWindowFocus：$currentWindowFocus, windowFocus:$windowFocus")
            // The interval is called only on a change of focus, not on every 333 ms poll.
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
        /**
         * Each tick writes end minus count into the countdown text and keeps the close button
         * hidden until the finish handler shows it.
         */
        override fun invoke(interval: Interval, remaining: Long) {
            val end = interval.end
            val count = interval.count
            rewardAdDialog.binding.countdownText.text = rewardAdDialog.getString(
                R.string.BB788ddd8dd, (end - count).toString()
            )
            hideView(rewardAdDialog.binding.ivClose)
        }
    }

    /**
     * 倒计时完成处理
     */
    internal class CountdownFinishHandler(
        private val rewardAdDialog: RewardAdDialog
    ) : (Interval, Long) -> Unit {
        /**
         * When the countdown ends, the close button appears, the express ad loads, and
         * confirmButton is clicked automatically if it is still clickable.
         */
        override fun invoke(interval: Interval, remaining: Long) {
            ViewAnimHelper.hide(rewardAdDialog.binding.countdownText)
            showView(rewardAdDialog.binding.ivClose)
            rewardAdDialog.loadOverlayAd()
            rewardAdDialog.binding.confirmButton.takeIf { it.isClickable }?.performClick()
        }
    }

    /**
     * 悬浮广告加载监听
     */
    internal class OverlayAdLoadListener(
        private val rewardAdDialog: RewardAdDialog
    ) : AdReadyCallback {
        /**
         * Slot 1020 is preloaded again after every load, successful or not, so the next overlap ad
         * is ready.
         */
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            AdLoader.getInstance().preloadAd(1020)
            // 埋点
            rewardAdDialog.getAnalyticsPrefix().let {
                AdEventTracker.trackLoadEvent("${it}_overlap_ad_load_success")
            }
            // The ad is shown on whichever activity ActivityTracker reports as top, anchored to
            // this dialog's root view.
            ActivityTracker.getCurrent().topActivity?.apply {
                adFlyweight.showAd(
                    this,
                    rewardAdDialog.binding.root,
                    OverlayAdEventListener(rewardAdDialog)
                )
            }
        }

        override fun onAdNotAvailable() {
            AdLoader.getInstance().preloadAd(1020)
        }
    }

    /**
     * 悬浮广告事件回调监听器
     */
    internal class OverlayAdEventListener(
        private val rewardAdDialog: RewardAdDialog
    ) : AdListener {

        override fun onAdShown() {
            rewardAdDialog.getAnalyticsPrefix().let {
                AdEventTracker.trackEvent("${it}_overlap_ad_show")
            }
        }

        override fun onAdError(adError: AdError) {}

        override fun onAdClosed() {
            rewardAdDialog.getAnalyticsPrefix().let {
                AdEventTracker.trackCloseEvent("${it}_overlap_ad_close")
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
        ) {}
    }

    /**
     * 提现进度监听
     */
    internal class WithdrawProgressCollector(
        private val rewardAdDialog: RewardAdDialog
    ) : FlowCollector<List<WithdrawProgress>> {
        internal class ColoredClickableSpan(
            color: Int
        ) : ColorClickableSpan(color) {
            override fun onClick(widget: View) {
                // ignore
            }
        }

        override suspend fun emit(value: List<WithdrawProgress>) {
            // Any entry with progress of at least 1.0 dismisses the dialog, but the rest of the
            // method still runs.
            if (value.any { it.progress >= 1.0 }) {
                rewardAdDialog.dismissAllowingStateLoss()
            }
            // Only the first finished entry fills the coin value, the tip text and the progress
            // bar; if none is finished, they are left unchanged.
            val finishedProgress = value.firstNotNullOfOrNull { if (it.isFinished) it else null }
            finishedProgress?.apply {
                val divideBy = UserInfo.coinRate.value.toInt()
                // Integer division of coins by the coin rate, e.g. coin 30000 with rate 10000
                // gives 3.
                val coinValue = coin / divideBy
                rewardAdDialog.binding.coinValue.text = coinValue.toString()
                // 显示提现说明
                val currentAmount = CoinConverter.convert(UserInfo, UserInfo.coinRate.value)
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
                    // The colored span starts at index 2, just after "再赚", and ends before "可提现",
                    // so it covers the amount and its "元".
                    spannableString.setSpan(
                        ColoredClickableSpan(Color.parseColor("#F52223")),
                        2,
                        withdrawableIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    rewardAdDialog.binding.tipText.text = spannableString
                }
                rewardAdDialog.binding.progressBar.max = coinValue
                // The current amount is truncated to an Int for the bar, e.g. 1.9 out of 3 shows
                // as 1.
                rewardAdDialog.binding.progressBar.progress = currentAmount.toInt()
            }
        }
    }

    /**
     * Plays the pending ad once the dialog is resumed; if no ad is available, it shows the coins
     * directly.
     */
    internal class AdReadyListener(
        private val rewardAdDialog: RewardAdDialog,
        private val taskCompletedMessage: AdSlot
    ) : AdReadyCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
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
            rewardAdDialog.showCoinReward(taskCompletedMessage.coinNum)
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
        pendingCallback = null
        activity?.supportFragmentManager?.apply {
            commonRewardDialog.show(this, "CommonRewardDialog")
        }
        cancelTimers()
        // Removing the express ad's views here leaves the coin reward dialog, which was given the
        // holder, as its only user.
        releaseResources()
        this.dismissAllowingStateLoss()
    }
}
