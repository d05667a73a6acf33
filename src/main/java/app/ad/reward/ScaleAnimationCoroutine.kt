/*
 * Resets the novice view and scales it from 0.75 to 1.1 and back to 1, linearly over 600 ms; its
 * end listener then starts the fade-in.
 */
package app.ad.reward

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import app.ad.util.ViewAnimHelper

/**
 * 缩放动画协程
 */
internal suspend fun RewardAdDialog.scaleAnimationCoroutine() {
    ViewAnimHelper.reset(binding.novice)
    // The keyframes are evenly spaced, so the 1.1 peak falls at 300 ms.
    val valueAnimator = ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
        duration = 600
        interpolator = LinearInterpolator()
    }
    valueAnimator.addUpdateListener(ScaleUpdateListener(this, valueAnimator))
    valueAnimator.addListener(ScaleEndListener(this))
    valueAnimator.start()
}
