/*
 * Starts the reveal chain: when the animator it is attached to ends, it launches the novice scale
 * animation on the dialog's lifecycle scope, so nothing runs once that lifecycle is destroyed.
 */
package app.ad.reward

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 缩放动画启动监听器
 */
internal class ScaleLaunchListener(
    private val rewardAdDialog: RewardAdDialog
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        rewardAdDialog.lifecycleScope.launch {
            rewardAdDialog.scaleAnimationCoroutine()
        }
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
