// Stand-in for the account server (see README): one user's level, WeChat binding, group, payout
// threshold and how often they refused to stay (retention level); tests set them.
package account

object AccountServer {
    var level = 1
    var wechatBound = false
    var userGroup = "normal"
    var threshold = 3
    var retentionLevel = 0
    var sessions = 0

    fun cancelRetention() {
        retentionLevel++
    }

    fun refreshSession() {
        sessions++
    }
}
