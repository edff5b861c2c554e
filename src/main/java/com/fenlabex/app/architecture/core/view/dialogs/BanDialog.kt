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
 * The defaults are for the fragment manager, which rebuilds a shown sheet after a rotation or a
 * restore without them: such a sheet closes.
 */
class BanDialog(
    private val onSupportClick: SupportClickCallback = SupportClickCallback {},
    private val titleRes: Int = 0,
    private val iconRes: Int = 0
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(requireContext()) {
        BanDialogContent(onSupportClick, titleRes, iconRes)
    }
}
