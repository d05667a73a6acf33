/*
 * Collects task state after a 100 ms pause; cancellation during the wait skips the collection.
 */
package app.ad.reward

import kotlinx.coroutines.delay

/**
 * 延迟执行任务收集的协程
 */
internal suspend fun RewardAdDialog.delayedCoroutine() {
    delay(100)
    collectTaskState()
}
