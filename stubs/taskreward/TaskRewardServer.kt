// Stand-in for the task-reward server (see README): grants, for each reported reward ad, the
// ad's price in coins, and adds them to the user's balance.
package taskreward

import app.user.UserInfo
import taskmodel.TaskMessage

object TaskRewardServer {
    fun reportAdReward(taskPosition: String, taskMessage: TaskMessage): Int =
        taskMessage.price.toInt().also { UserInfo.coins.value += it }
}
