package com.fenlabex.app.architecture.features.home.presentation

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether Home's bottom bar is shown; screens that need the whole height hide it. */
class BottomBarController {
    val isVisible = MutableStateFlow(true)
}
