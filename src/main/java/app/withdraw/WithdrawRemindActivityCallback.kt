/*
 * Once the remind dialog's activity is available, asks the fragment to offer WeChat authorization
 * unless an account is already bound.
 */
package app.withdraw

import base.ActivityCallback
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity

class WithdrawRemindActivityCallback(
    private val withdraw: WithdrawFragment
) : ActivityCallback {
    /**
     * Callers must run on API level 26 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityAvailable(activity: FragmentActivity) {
        if (!AccountManager.isWechatBound()) {
            withdraw.showWechatEmpowerDialog()
        }
    }
}
