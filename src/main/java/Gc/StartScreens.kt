/*
 * Builds a start destination's fragment for StartNavigator's screens table. Each function casts
 * the destination to its own type and copies its fields into the fragment's arguments under fixed
 * string keys. The table hands each function only its own destination class; any other type would
 * fail the cast.
 */
package Gc

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fenlabex.app.architecture.features.start.block.AccountBlockedIdFragment
import com.fenlabex.app.architecture.features.start.countryblocked.presentation.CountryBlockedFragment
import com.fenlabex.app.architecture.features.start.deprecated_app.presentation.DeprecatedAppComposeFragment
import com.fenlabex.app.architecture.features.start.onboarding.presentation.OnboardingFragment
import com.fenlabex.app.architecture.features.start.pin.presentation.PinFragment
import com.fenlabex.app.architecture.features.start.updateapp.presentation.UpdateAppComposeFragment
import com.fenlabex.app.architecture.features.start.verification.presentation.VerificationFragment
import com.fenlabex.app.architecture.features.terms_and_conditions.presentation.TermsAndPrivacyFragment

/** The start screens' fragments, with the arguments each reads from its destination. */
internal fun pinScreen(destination: StartDestination): Fragment = (destination as StartDestination.Pin).let {
    PinFragment().apply {
        // The mode goes in by its enum name, or as null when mode is null. Some keys contain
        // spaces, and each must match its reader exactly.
        arguments = bundleOf(
            "ARG_PIN_SCREEN_MODE" to it.mode?.name,
            "from resume" to it.fromResume,
            "update failed" to it.updateFailed,
            "token valid" to it.tokenValid,
            "emailSnack" to it.emailSnack,
            "arg_after_reg" to it.afterRegistration,
        )
    }
}

internal fun verificationScreen(destination: StartDestination): Fragment = (destination as StartDestination.Verification).let {
    VerificationFragment().apply {
        // beforeInputPin is true unless the destination set it otherwise.
        arguments = bundleOf("verificationAuthType" to it.authType, "password" to it.password, "beforeInputPin" to it.beforeInputPin)
    }
}

/**
 * config may be null and goes into the bundle as it is. bundleOf throws at run time for a value
 * type it can't store.
 */
internal fun onboardingScreen(destination: StartDestination): Fragment =
    OnboardingFragment().apply { arguments = bundleOf("onboardingConfig" to (destination as StartDestination.Onboarding).config) }

internal fun countryBlockedScreen(destination: StartDestination): Fragment =
    CountryBlockedFragment().apply { arguments = bundleOf("fromRegistration" to (destination as StartDestination.CountryBlocked).fromRegistration) }

/**
 * This destination carries no data; the parameter is there only to fit the table's function type.
 */
internal fun accountBlockedScreen(destination: StartDestination): Fragment = AccountBlockedIdFragment()

/**
 * The url is passed on unchanged.
 */
internal fun updateAppScreen(destination: StartDestination): Fragment =
    UpdateAppComposeFragment().apply { arguments = bundleOf("url" to (destination as StartDestination.UpdateApp).url) }

/**
 * updateAppPackage may be null and is stored as it is.
 */
internal fun deprecatedAppScreen(destination: StartDestination): Fragment =
    DeprecatedAppComposeFragment().apply { arguments = bundleOf("updateAppPackage" to (destination as StartDestination.DeprecatedApp).updateAppPackage) }

/**
 * Like the account-blocked screen, it takes nothing from its destination.
 */
internal fun termsAndPrivacyScreen(destination: StartDestination): Fragment = TermsAndPrivacyFragment()
