// Stand-in for the WeChat login SDK (see README): WeChat can't be reached here, so every login
// ends unfinished, and the activity's callback for that runs.
package wechat

import base.BaseActivity

object WechatLogin {
    val logins = mutableListOf<BaseActivity>()

    fun login(activity: BaseActivity) {
        logins += activity
        activity.wechatLoginUnfinished?.onActivityAvailable(activity)
    }
}
