/*
 * When the novice scale animation ends, resets the isShown view and fades the content from 0.3 to
 * full alpha over 150 ms; AlphaLaunchListener then runs the button reveal.
 */
package app.ad.reward

import android.animation.Animator
import android.animation.ValueAnimator
import app.ad.util.ViewAnimHelper

/**
 * 缩放动画结束监听器
 */
internal class ScaleEndListener(
    private val rewardAdDialog: RewardAdDialog
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        ViewAnimHelper.reset(rewardAdDialog.binding.isShown)
        // Starts at 0.3, not 0, so the faded views are already partly visible on the first frame.
        val valueAnimator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            duration = 150
        }
        valueAnimator.addUpdateListener(AlphaUpdateListener(rewardAdDialog, valueAnimator))
        valueAnimator.addListener(AlphaLaunchListener(rewardAdDialog))
        valueAnimator.start()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
