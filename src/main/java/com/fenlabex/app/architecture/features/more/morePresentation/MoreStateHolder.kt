package com.fenlabex.app.architecture.features.more.morePresentation

import Gc.ScreenState
import unnamed.AnalyticsEvent
import unnamed.AnalyticsHelper
import unnamed.AnalyticsParam
import unnamed.AuthState
import unnamed.AuthStateImpl
import unnamed.ScreenName

/** The More screen's events: opening a section is logged as tab navigation, as Home's bottom bar does. */
class MoreStateHolder(private val analyticsHelper: AnalyticsHelper, authState: AuthState) : ScreenState() {
    private val auth = authState as AuthStateImpl

    override fun onEvent(event: Any) {
        if (event !is ScreenName) return
        analyticsHelper.tracker.logEvent(
            AnalyticsEvent.TAB_NAV,
            AnalyticsHelper.paramsOf(
                AnalyticsParam.SCREEN_NAME_PARAMETER to event,
                AnalyticsParam.IS_AUTH to auth.isAuthorized()
            )
        )
    }
}
