package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Host of the app's pages; the WeChat login listeners cast their host to it.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Runs when a WeChat login started from this activity ends unfinished.
     */
    var wechatLoginUnfinished: ActivityCallback? = null
}
