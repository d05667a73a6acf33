/*
 * Subclasses give the message and the two click handlers; the dialog is an AlertDialog whose
 * message is read once, when onCreateDialog builds it.
 */
package app.withdraw

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A message with a confirm and a cancel button; the buttons leave closing to their handlers.
 */
abstract class ConfirmDialog : DialogFragment() {
    abstract val message: String

    abstract fun onConfirmClick()

    abstract fun onCancelClick()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton("确定", null)
            .setNegativeButton("取消", null)
            .create()

    /**
     * super.onStart() shows the dialog, and getButton() returns the buttons only after that, so
     * these lines must follow it.
     */
    override fun onStart() {
        super.onStart()
        val dialog = requireDialog() as AlertDialog
        // Replacing the buttons' click listeners bypasses AlertDialog's own handler, which would
        // otherwise dismiss the dialog on every tap.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { onConfirmClick() }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { onCancelClick() }
    }
}
