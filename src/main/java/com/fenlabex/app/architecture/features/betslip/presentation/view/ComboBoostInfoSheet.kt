/*
 * Shows combo boost details in a transparent-styled bottom sheet; boost info comes from a state
 * holder shared with the activity and config from an injected holder, both read once when the view
 * is built, and the sheet dismisses itself when no boost info is present.
 */
package com.fenlabex.app.architecture.features.betslip.presentation.view

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import boost.BoostInfoStateHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlabex.app.R
import config.ConfigStateHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ComboBoostInfoSheet : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so this sheet shares the instance that other fragments of the same
     * activity obtain this way.
     */
    private val boostInfoLazy: Lazy<BoostInfoStateHolder> = activityViewModel()
    private val configLazy: Lazy<ConfigStateHolder> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val font = ResourcesCompat.getFont(requireContext(), R.font.open_sans_700)

            val boostInfoStateHolder = boostInfoLazy.value
            // Read as a one-time value rather than collected, so later updates do not reach an
            // open sheet.
            val infoData = boostInfoStateHolder.boostInfo.value

            val boostData = configLazy.value.config.value
            // When the info or its data is null, dismiss runs during view creation and the
            // returned view stays empty.
            infoData?.data?.let { info ->
                setContent {
                    BoostInfoContent(
                        state = info,
                        data = boostData,
                        font = font
                    )
                }
            } ?: run {
                // Nothing to show without boost info
                dismiss()
            }
        }
    }
}
