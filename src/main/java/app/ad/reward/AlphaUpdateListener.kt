/*
 * Applies each frame of the fade-in animator to seven views of the dialog binding, so they all
 * share one alpha value.
 */
package app.ad.reward

import android.animation.ValueAnimator

/**
 * 透明度动画更新监听器
 */
internal class AlphaUpdateListener(
    private val rewardAdDialog: RewardAdDialog,
    private val valueAnimator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Reads the value from the animator given at construction rather than the callback
        // argument; ScaleEndListener registers this listener on that same animator, so both hold
        // the same value.
        rewardAdDialog.binding.taskPosition.alpha = valueAnimator.animatedValue as Float
        rewardAdDialog.binding.rewardIcon.alpha = valueAnimator.animatedValue as Float
        rewardAdDialog.binding.pendingCoinNum.alpha = valueAnimator.animatedValue as Float
        rewardAdDialog.binding.firstResume.alpha = valueAnimator.animatedValue as Float
        rewardAdDialog.binding.rewardTitle.alpha = valueAnimator.animatedValue as Float
        rewardAdDialog.binding.rewardDesc.alpha = valueAnimator.animatedValue as Float
        rewardAdDialog.binding.Companion.alpha = valueAnimator.animatedValue as Float
    }
}
