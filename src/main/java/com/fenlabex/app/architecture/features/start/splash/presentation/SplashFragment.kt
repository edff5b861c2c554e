/*
 * Chooses where the app goes at startup while the splash Compose screen is shown. On a fresh
 * creation, onViewCreated asks the view model for an app check result. A non-null result goes to
 * the activity-scoped router; a null result leaves the choice to handleIntent, which reads the
 * launching intent. The router is shared with other fragments of the same activity, while the
 * splash view model belongs to this fragment alone.
 */
package com.fenlabex.app.architecture.features.start.splash.presentation

import D6.ResultContract
import Gc.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import ii.SplashViewModel
import kotlinx.coroutines.launch

class SplashFragment : BaseFragment() {

    private val viewModel: SplashViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SplashViewModel::class.java]
    }
    val router: ScreenState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(requireActivity())[ScreenState::class.java]
    }

    /**
     * Reruns the routing in handleIntent when the launched activity returns, but only while this
     * fragment is still attached to an activity.
     */
    private val activityLauncher = registerForActivityResult(ResultContract(6)) {
        activity?.let { handleIntent(it) }
    }

    private val secondaryLauncher = registerForActivityResult(ResultContract(7)) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = context.createComposeView { SplashScreen(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skipped when saved state is restored, so a recreated fragment does not route a second
        // time.
        if (savedInstanceState == null) viewLifecycleOwner.lifecycleScope.launch {
            viewModel.appCheck()?.let(router::navigate) ?: handleIntent(requireActivity())
        }
    }

    // Reads a confirmation or password-reset token from the deep link and routes accordingly.
    fun handleIntent(activity: FragmentActivity) {
        val data = activity.intent?.data

        // Null when the intent has no extras and false when the extras lack the key, so only an
        // explicit true forces login.
        val isForcedLogin = activity.intent.extras?.getBoolean("forcedLogin")

        // For a link containing "confirmation", the token runs from "token=" to the first ':' or
        // '&'; e.g. "...confirmation?token=abc&x=1" gives "abc". Other links, or one without
        // "token=", give "".
        val token = data?.let {
            it.toString().contains("confirmation")
                .run {
                    val link = it.toString()
                    if (this) link.substringAfter("token=", "").substringBefore(":")
                        .substringBefore("&") else ""
                }
        } ?: run { "" }

        // Cut the same way as the confirmation token.
        val editPasswordToken = data?.let {
            it.toString().contains("user/password/edit")
                .run {
                    val link = it.toString()
                    if (this) link.substringAfter("token=", "").substringBefore(":")
                        .substringBefore("&") else ""
                }
        } ?: run { "" }

        when {
            // Branch order sets priority: a link containing both "user/password/edit" and
            // "confirmation" with a token opens password edit, because that check comes before the
            // confirmation token.
            isForcedLogin == true -> {
                router.navigateToLogin()
            }
            editPasswordToken.isNotEmpty() ->
                router.navigateToPasswordEdit(editPasswordToken)
            token.isNotEmpty() ->
                viewModel.confirmToken(token)
            // Reached only with no forced login and no token; an authorized session goes to main,
            // and anything else falls through to autoLogin.
            viewModel.isAuthorized() ->
                router.navigateToMain()
            else ->
                viewModel.autoLogin()
        }
    }
}
