package app.ad.reward

import android.animation.Animator
import android.animation.ValueAnimator
import app.ad.util.ViewAnimHelper

/**
 * 缩放动画结束监听器
 */
internal class ScaleEndListener(
    private val outer: RewardAdDialog
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * Also runs after a cancel, because cancelling an animator ends it too. It then starts a 150
     * ms fade from 0.3 to 1.
     */
    override fun onAnimationEnd(animation: Animator) {
        ViewAnimHelper.reset(outer.binding.isShown)
        val valueAnimator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            duration = 150
        }
        valueAnimator.addUpdateListener(AlphaUpdateListener(outer, valueAnimator))
        valueAnimator.addListener(AlphaLaunchListener(outer))
        valueAnimator.start()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
