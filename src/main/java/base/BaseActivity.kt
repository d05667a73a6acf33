package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Host of the app's pages; the WeChat login listeners cast their host to it.
 */
abstract class BaseActivity : AppCompatActivity()
