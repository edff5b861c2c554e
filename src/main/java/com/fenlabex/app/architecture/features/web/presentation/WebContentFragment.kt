/*
 * Builds this fragment's view as a Compose host that shows WebContentScreen. onCreateView reads
 * each argument once, with an empty or false default when it is absent. It passes them on with a
 * state reference from the view model and the fragment itself.
 */
package com.fenlabex.app.architecture.features.web.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.ComposeHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import Gc.ScreenState
import util.toDensity
import com.fenlabex.feature.navigation.domain.model.WebContentType

class WebContentFragment : BaseFragment() {

    private val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val title = arguments?.getString("title").orEmpty()
        // A missing flag counts as false
        val enableWebPostMessages = arguments?.getBoolean("enableWebPostMessages") == true
        // Android 13 and later use the typed getSerializable, and older versions use the
        // deprecated call with a safe cast. In both paths a missing value leaves contentType null,
        // and the older path also gives null for a value of another type.
        val contentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("webContentType", WebContentType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("webContentType") as? WebContentType
        }
        val url = arguments?.getString("url").orEmpty()
        // The key is the literal "lang at end", so callers must store the flag under exactly that
        // string.
        val appendLangToUrlPath = arguments?.getBoolean("lang at end") == true
        val useToken = arguments?.getBoolean("useToken") == true
        val type = arguments?.getString("type").orEmpty()
        val topPadding = statusBarHeight.toDensity()
        // This is a bound reference, not the current value, so the screen reads state each time it
        // invokes config.
        val config = viewModel::state

        return ComposeHost(
            context = requireContext(),
        ) {
            WebContentScreen(
                title = title,
                enableWebPostMessages = enableWebPostMessages,
                config = config,
                url = url,
                contentType = contentType,
                appendLangToUrlPath = appendLangToUrlPath,
                useToken = useToken,
                type = type,
                topPadding = topPadding,
                fragment = this,
            )
        }
    }
}
