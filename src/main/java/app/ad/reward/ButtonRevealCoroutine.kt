/*
 * Last reveal step: waits 150 ms, resets the interval view, then starts the button animator and
 * interval.
 */
package app.ad.reward

import app.ad.util.ViewAnimHelper
import kotlinx.coroutines.delay

/**
 * 按钮显示协程
 */
internal suspend fun RewardAdDialog.buttonRevealCoroutine() {
    delay(150)
    ViewAnimHelper.reset(binding.interval)
    createButtonAnimator(binding.btnCommonProgressRpOpen, binding.btnReward).start()
    interval.start()
}
