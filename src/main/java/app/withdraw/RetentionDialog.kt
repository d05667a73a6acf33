/*
 * Any type other than TYPE_WECHAT_LOGIN, the default 0 included, shows the generic message; both
 * clicks go to the listener, and without one a tap does nothing.
 */
package app.withdraw

/**
 * Asks the user to stay; type TYPE_WECHAT_LOGIN follows an unfinished WeChat login.
 */
class RetentionDialog : ConfirmDialog() {
    interface Listener {
        fun onConfirm()
        fun cancel()
    }

    private var retentionType = 0
    private var listener: Listener? = null

    /**
     * Returns this for chaining; call it before the dialog is created, because the message is read
     * then.
     */
    fun setType(type: Int) = apply { retentionType = type }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override val message: String
        get() = if (retentionType == TYPE_WECHAT_LOGIN) "微信登录还没完成，完成后就能提现，继续吗？" else "确定放弃提现吗？"

    override fun onConfirmClick() {
        listener?.onConfirm()
    }

    override fun onCancelClick() {
        listener?.cancel()
    }

    companion object {
        const val TYPE_WECHAT_LOGIN = 2
    }
}
