/*
 * Pauses 100 ms, then collects task state; if the scope is cancelled while waiting, nothing is
 * collected.
 */
package app.ad.reward

import kotlinx.coroutines.delay

/**
 * 延迟执行任务收集的协程
 */
internal suspend fun RewardAdDialog.delayedCoroutineTwo() {
    delay(100)
    collectTaskState()
}
