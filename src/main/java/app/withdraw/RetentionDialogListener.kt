/*
 * Routes the two buttons of a RetentionDialog back to WithdrawFragment and dismisses the dialog
 * either way.
 */
package app.withdraw

class RetentionDialogListener(
    private val withdraw: WithdrawFragment,
    private val dialog: RetentionDialog
) : RetentionDialog.Listener {
    override fun onConfirm() {
        withdraw.onRetentionConfirmed()
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        // On cancel, AccountManager records the cancellation before the fragment is told.
        AccountManager.markRetentionCancelled()
        withdraw.cancelRetention()
        dialog.dismissAllowingStateLoss()
    }
}
