/*
 * Shows the logout prompt as a bottom sheet whose body is a Compose view. The dialog fragment
 * itself and a dismiss callback built from it are passed to DialogContent.
 */
package com.fenlabex.app.architecture.features.logout_dialog.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import compose.createComposeView
import dialog.DialogDismissCallback

class LogoutDialog : BottomSheetDialogFragment() {

    private val lazyHelper = lazy(LazyThreadSafetyMode.NONE) {
        DialogMicroComponentHelper<LogoutDialogComponent>(dialog = this)
    }

    private val lazyViewModel= lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[DialogViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built once per view creation and captured by the content lambda, so the content shares
        // one callback tied to this dialog.
        val callback = DialogDismissCallback(this)
        return requireContext().createComposeView {
            // The labelled this@LogoutDialog names the fragment explicitly, whatever receiver the
            // content lambda may have.
            DialogContent(
                dialog = this@LogoutDialog,
                callback = callback,
            )
        }
    }
}
