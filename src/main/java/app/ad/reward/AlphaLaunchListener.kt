/*
 * Waits for the fade-in animation to end, then starts the button reveal on the dialog's lifecycle
 * scope, so the reveal is cancelled if that lifecycle is destroyed.
 */
package app.ad.reward

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 透明度动画结束后启动按钮显示协程的监听器
 */
internal class AlphaLaunchListener(
    private val rewardAdDialog: RewardAdDialog
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        rewardAdDialog.lifecycleScope.launch {
            rewardAdDialog.buttonRevealCoroutine()
        }
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
