/*
 * Enumerates five constants with no fields or methods; only their names and ordinals distinguish
 * them.
 */
package com.fenlabex.bonushub.presentation

enum class BonusHubEntryPoint {
    REGISTRATION,
    APP_OPEN,
    GIFT_ICON,
    DEEPLINK,
    SNACK
}
