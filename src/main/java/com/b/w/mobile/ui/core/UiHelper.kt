/*
 * Forwards the user group from AccountServer and builds a success dialog whose amount travels in
 * arguments, so a recreated dialog still shows it.
 */
package com.b.w.mobile.ui.core

import account.AccountServer
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

object UiHelper {
    fun userGroup() = AccountServer.userGroup

    fun withdrawSuccessDialog(amount: String): DialogFragment = WithdrawSuccessDialog().apply {
        arguments = Bundle().apply { putString("amount", amount) }
    }
}

class WithdrawSuccessDialog : DialogFragment() {
    /**
     * A null listener on the positive button still lets AlertDialog dismiss on tap.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("提现成功，${requireArguments().getString("amount")}元已到账")
            .setPositiveButton("好的", null)
            .create()
}
