package dialog

import androidx.fragment.app.DialogFragment

/** A dialog's way out: closes the dialog, and nothing else happens. */
class DialogDismissCallback(private val dialog: DialogFragment) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
