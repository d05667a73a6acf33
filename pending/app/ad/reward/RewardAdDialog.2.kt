package app.ad.reward

import adcore.AdFlyweight
import adcore.RewardAdListener

import aderror.AdError

import adloader.AdLoadListener
import adloader.AdLoader

import adstate.AdState

import analytics.AdEventTracker

import app.withdraw.WithdrawProgress
import app.withdraw.WithdrawRepository

import common.AppContext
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

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 红包激励弹窗
 */
class RewardAdDialog : BaseBindingDialog<DialogRewardAdBinding>(),
    AdLoadListener, RewardAdListener {
    /**
     * Without arguments the dialog reports rewards for task position "0".
     */
    private val taskPosition: String by lazy { arguments?.getString("task_position") ?: "0" }
    private val novice: Boolean by lazy { arguments?.getBoolean("novice") ?: false }
    /**
     * Lazy, so the interval is built on first start, after the binding exists. The close button
     * stays hidden on every tick; only when the interval finishes does it appear and the express
     * overlay ad load.
     */
    private val interval: Interval by lazy {
        Interval(4, 1, TimeUnit.SECONDS).subscribe {
            hideView(binding.ivClose)
        }.finish {
            showView(binding.ivClose)
            loadOverlayAd()
        }
    }
    var isShown = false

    /**
     * Used as the ad slot id when a task completes: when it is set and that slot has a cached ad,
     * the ad is shown before the coins.
     */
    var pendingCoinNum: Int? = null

    private var firstResume = true

    companion object {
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

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        hideLoading()
        // Event names join the prefix and a suffix, e.g.
        // "common_pr_novice_b_reward_ad_load_success" for a novice dialog.
        AdEventTracker.trackAdLoadSuccess(getAnalyticsPrefix() + "_reward_ad_load_success")
        activity?.let {
            adFlyweight.show(it, binding.root, this)
        }
        // Preloads the slot that showRewardAd loads five seconds after the reward ad starts.
        AdLoader.getInstance().preloadAd(1020)
    }

    /**
     * 激励广告开始展示
     */
    override fun showRewardAd() {
        AdEventTracker.trackAdShow(getAnalyticsPrefix() + "_reward_ad_show")
        AdLoader.getInstance().preloadExpressAd(
            1041,
            AppContext.context!!.resources.getDimension(R.dimen.express_ad_width).toInt(),
            0
        )
        // The delay runs in lifecycleScope, so closing the dialog within five seconds cancels the
        // overlay load.
        lifecycleScope.launch {
            delay(5000)

            // Ad state is refreshed after the wait so the disabled check reflects the current
            // config.
            AdState.current().refresh()
            if (!AdConfig.isAdDisabled()) {
                AdEventTracker.trackAdTrigger(getAnalyticsPrefix() + "_overlap_ad_trigger")
                AdLoader.getInstance().loadAd(
                    1020,
                    adLoadListener = object : AdLoadListener {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            activity?.let {
                                adFlyweight.show(it, binding.root, null)
                            }
                        }

                        override fun onAdLoadFailed() {
                        }
                    },
                    lifecycleScope = lifecycleScope
                )
            }
        }
    }

    override fun onAdError(adError: AdError) {
        ToastHelper.showShort("红包奖励获取失败，请重试")
    }

    override fun onAdLoadFailed() {
        ToastHelper.showShort("红包奖励获取失败，请重试")
        hideLoading()
    }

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
        // The loading text stays up until an AdSlot event arrives; that observer hides it one
        // second later.
        showLoadingWithText("红包奖励发放中")
        RewardTaskManager.reportAdReward(
            taskPosition,
            TaskMessage(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }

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

    override fun initView() {
        // Set here and cleared only when the coin reward dismisses the dialog.
        isShown = true
        dialog?.window?.setType(99)
        collectTaskState()
        // The fade-in waits until the dialog is resumed; once it ends, the reward button pulses.
        lifecycleScope.launchWhenResumed {
            showView(binding.contentLayout)
            ValueAnimator.ofFloat(0.1F, 1F).apply {
                duration = 300
                addUpdateListener {
                    binding.contentLayout.setAlpha(it.animatedValue as Float)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        val buttonAnimator = createButtonAnimator(binding.btnReward)
                        buttonAnimator.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                start()
            }
        }

        AdLoader.getInstance().preloadAd(2000)
        // With both flags off, the close button, the coin reward or full withdraw progress are the
        // ways out.
        setOutsideCancelable(false)

        isCancelable = false
        binding.btnReward.setOnClickListener { onRewardClick(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }

        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).observeEvent(
            this,
            AdReadyMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { taskCompletedMessage: AdReadyMessage ->
            lifecycleScope.launch {
                // Loading appears one second after the event, not at once.
                delay(1000L)
                showLoading()
            }
        }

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
            // Events for other task positions are ignored, so several dialogs can listen at once.
            if (taskCompletedMessage.taskPosition == taskPosition) {
                // 有待展示的广告时先展示广告，再发放金币
                if (pendingCoinNum != null && AdLoader.getInstance()
                        .hasAdCache(pendingCoinNum!!, 0, 0)
                ) {
                    AdLoader.getInstance().loadAd(
                        pendingCoinNum!!,
                        adLoadListener = object : AdLoadListener {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                activity?.let {
                                    adFlyweight.show(it, binding.root, null)
                                }
                                showCoinReward(taskCompletedMessage.coinNum)
                            }

                            override fun onAdLoadFailed() {
                                showCoinReward(taskCompletedMessage.coinNum)
                            }
                        },
                        lifecycleScope = lifecycleScope
                    )
                    // Both load callbacks call showCoinReward, so skipping the direct call gives
                    // exactly one reward display.
                    return@observeEvent
                }
                showCoinReward(taskCompletedMessage.coinNum)
            }
        }

        lifecycleScope.launch {
            // Runs while at least CREATED, which in practice is once per dialog; each run starts
            // the interval and adds one more focus listener.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                interval.start()
                dialog?.window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener { hasFocus ->
                    onWindowFocusChanged(hasFocus)
                }
            }
        }
    }

    private fun createButtonAnimator(vararg buttons: View): Animator {
        // Scales 1.0 to 1.1 and back every 500 ms without end; the caller must start it.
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
        // The countdown only advances while this dialog's window has focus, so the close button
        // waits while another window covers it.
        if (focused) {
            Logger.d("onWindowFocusChanged true")
            interval.resume()
        } else {
            Logger.d("onWindowFocusChanged false")
            interval.pause()
        }
    }

    private fun showCoinReward(coinNum: Int) {
        // Dismissal waits until resumed, so the dialog closes only once it is back in front.
        lifecycleScope.launchWhenResumed {
            hideLoading()
            isShown = false
            dismissAllowingStateLoss()
        }
    }

    fun loadOverlayAd() {
        AdLoader.getInstance().loadExpressAd(
            1041,
            resources.getDimension(R.dimen.express_ad_width).toInt(),
            0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    activity?.let {
                        adFlyweight.show(it, binding.flCommonProgressRpExpressRoot, null)
                    }
                }

                override fun onAdLoadFailed() {
                }
            }, lifecycleScope
        )
    }

    private fun collectTaskState() {
        lifecycleScope.launch {
            WithdrawRepository.getInstance().progressFlow()
                .collect {
                    // Full progress, 1.0 or more, closes the dialog without a coin reward.
                    if (it is WithdrawProgress && it.progress >= 1.0) {
                        dismissAllowingStateLoss()
                    }
                }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRewardAdBinding {
        return DialogRewardAdBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }

    /**
     * 点击红包领取奖励
     */
    private fun onRewardClick(v: View) {
        // Blocks repeat loads from double taps; nothing here makes the button clickable again.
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

        // The novice flag is posted before dismissing so listeners learn which dialog was closed.
        val noviceStatus = NoviceStatus(novice)
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).postEvent(
            NoviceStatus::class.java.name, noviceStatus, 0L
        )
        dismissAllowingStateLoss()
    }
}
