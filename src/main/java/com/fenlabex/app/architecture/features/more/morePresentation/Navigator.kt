package com.fenlabex.app.architecture.features.more.morePresentation

import unnamed.HomeDestination
import unnamed.MessageBus

/** Opens Home's destinations from the More screen; Home takes them from the app's message bus. */
class Navigator(private val messageBus: MessageBus) {
    fun navigateTo(screen: HomeDestination) = messageBus.post(screen)
}
