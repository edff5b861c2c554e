/*
 * Builds the events screen from its navigation arguments. Each value is read from the bundle with
 * version-aware accessors and collected into EventsArgs, while the title and date are also passed
 * on separately. The Koin-scoped presenter is wrapped in an EventsState, and EventsContent
 * receives it together with the status bar height.
 */
package com.fenlabex.app.architecture.features.events.presentation

import Ag.EventsContent
import Gc.ScreenState
import Le.EventsArgs
import Le.EventsState
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.getStatusBarHeight
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import com.fenlabex.prematch.data.models.filters.PreMatchMode
import compose.ComposeHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class EventsFragment : BaseFragment() {

    private val presenter: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val sdkInt = Build.VERSION.SDK_INT
        // From API 33 (TIRAMISU) on, the typed getParcelable overload is used. Older versions fall
        // back to the deprecated untyped call, so both paths give null when the key is absent.
        val preMatchMode: PreMatchMode? = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("prematch_mode", PreMatchMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("prematch_mode")
        }

        // On older APIs, `as? Date` turns a value of any other type into null instead of throwing.
        // The whole expression is null when there is no bundle.
        val date: Date? = arguments?.let { bundle ->
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("date", Date::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("date") as? Date
            }
        }

        // Without a bundle, the mode falls back to 0 and the sport id to 0L, while the league
        // array stays null.
        val args = EventsArgs(
            streamMode = arguments?.getInt("mode") ?: 0,
            sportFilterId = arguments?.getLong("sportId") ?: 0L,
            leaguesFilter = arguments?.getLongArray("leagueArray"),
            date = date,
            preMatchMode = preMatchMode,
            false,
        )

        // A missing title becomes an empty string, so EventsContent always receives a non-null
        // title.
        val title = arguments
            ?.getString("title")
            ?: ""

        val statusBarHeight = getStatusBarHeight(requireActivity())
        // A new EventsState wrapping the same presenter is built every time the view is recreated.
        val eventsState     = EventsState(presenter)

        return ComposeHost(requireContext()) {
            EventsContent(
                eventsArgs   = args,
                date         = date,
                title        = title,
                state        = eventsState,
                statusBarH   = statusBarHeight,
            )
        }
    }
}
