package com.fenlabex.app.architecture.core.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import callbacks.SupportClickCallback

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import compose.createComposeView

/**
 * The callback and resource ids live only in constructor fields, not in the fragment's arguments.
 */
class BanDialog(
    private val onSupportClick: SupportClickCallback,
    private val titleRes: Int,
    private val iconRes: Int
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(requireContext()) {
        BanDialogContent(onSupportClick, titleRes, iconRes)
    }
}
