/*
 * Shows one event's details through Compose. The event id, sport id and a top flag come from the
 * arguments bundle and go to EventContent along with the view model's action handler.
 */
package com.fenlabex.app.architecture.features.fullEvent.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView

class FullEventComposeFragment : BaseFragment() {

    private val lazyComponent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[FullEventViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Taking the bound reference reads the lazy value, so the view model is created here,
        // before composition, and every action reaches that same instance.
        val onAction = lazyComponent.value::onAction
        val eventId = arguments?.getLong("eventId", 0L) ?: 0L
        val sportId = arguments?.getLong("sportId", 0L) ?: 0L
        val isTop = arguments?.getBoolean("is_top") == true
        return context.createComposeView {
            EventContent(
                onAction = onAction,
                eventId = eventId,
                sportId = sportId,
                isTop = isTop,
            )
        }
    }
}
