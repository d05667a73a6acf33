// Stand-in for the reporting service (see README): records each report, sends nothing. Its
// config's coin rate is the app's (UserInfo.coinRate).
package report

import app.user.UserInfo
import taskmodel.TaskMessage

object AdReporter {
    val reports = mutableListOf<Pair<String, TaskMessage>>()

    fun report(code: String, data: TaskMessage) {
        reports += code to data
    }

    fun config() = Config

    object Config {
        fun rate() = UserInfo.coinRate.value.toDouble()
    }
}
