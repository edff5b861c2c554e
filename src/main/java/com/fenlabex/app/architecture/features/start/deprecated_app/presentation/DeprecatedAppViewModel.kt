package com.fenlabex.app.architecture.features.start.deprecated_app.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.fenlabex.app.architecture.features.start.splash.data.UpdateAppPackage
import com.fenlabex.app.architecture.features.start.updateapp.presentation.storeUrl
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Where a no longer supported version sends the user: the new app's url or store page. */
class DeprecatedAppViewModel : ViewModel() {
    /** The package's url; without one its store page, by default this app's. */
    fun updateUrl(updateAppPackage: UpdateAppPackage?, ownPackage: String): String =
        updateAppPackage?.url?.takeIf { it.isNotEmpty() } ?: storeUrl(updateAppPackage?.packageName ?: ownPackage)
}

fun Fragment.deprecatedAppViewModel(): DeprecatedAppViewModel = getViewModel()
