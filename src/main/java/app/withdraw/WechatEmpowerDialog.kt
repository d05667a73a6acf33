/*
 * Forwards both clicks to the listener set with setListener; with none set, a tap does nothing and
 * the dialog stays open.
 */
package app.withdraw

/**
 * Asks the user to authorise WeChat, where payouts go.
 */
class WechatEmpowerDialog : ConfirmDialog() {
    interface Listener {
        fun onConfirm()
        fun cancel()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override val message: String
        get() = "提现到微信需要先授权微信登录"

    override fun onConfirmClick() {
        listener?.onConfirm()
    }

    override fun onCancelClick() {
        listener?.cancel()
    }
}
