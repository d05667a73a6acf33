// Stand-in for the task-reward server (see README): grants, for each reported reward ad, the
// ad's price in coins.
package taskreward

import taskmodel.TaskMessage

object TaskRewardServer {
    fun reportAdReward(taskPosition: String, taskMessage: TaskMessage): Int = taskMessage.price.toInt()
}
