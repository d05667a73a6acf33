/*
 * Announces a reward ad in two steps on the app-scope bus, each posted under the event's class
 * name with no delay: AdReadyMessage before the report, then AdSlot with the coin count that
 * TaskRewardServer returns. The report is a plain call, so it runs on the caller's thread between
 * the two posts.
 */
package taskreward

import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore
import taskevent.AdReadyMessage
import taskevent.AdSlot
import taskmodel.TaskMessage

object RewardTaskManager {
    /**
     * Reports a watched reward ad for the task; the granted reward comes back as the AdSlot event.
     */
    fun reportAdReward(taskPosition: String, taskMessage: TaskMessage) {
        val bus = AppScopeViewModelProvider.getViewModel(EventBusCore::class.java)
        bus.postEvent(AdReadyMessage::class.java.name, AdReadyMessage(taskPosition), 0L)
        val coinNum = TaskRewardServer.reportAdReward(taskPosition, taskMessage)
        bus.postEvent(AdSlot::class.java.name, AdSlot(taskPosition, coinNum), 0L)
    }
}
