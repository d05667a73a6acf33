/*
 * Copies each frame of the scale animator onto both axes of the novice view so it scales evenly,
 * for example 1.1 on both axes at the 300 ms peak.
 */
package app.ad.reward

import android.animation.ValueAnimator

/**
 * 缩放动画更新监听器
 */
internal class ScaleUpdateListener(
    private val rewardAdDialog: RewardAdDialog,
    private val valueAnimator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        rewardAdDialog.binding.novice.scaleX = valueAnimator.animatedValue as Float
        rewardAdDialog.binding.novice.scaleY = valueAnimator.animatedValue as Float
    }
}
