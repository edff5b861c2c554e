/*
 * Web content kinds for navigation; declaration order fixes each constant's ordinal.
 */
package com.fenlabex.feature.navigation.domain.model

enum class WebContentType {
    OTHER,
    BETTORS_TOURNAMENT,
    ABOUT,
    PROMOTION,
    EPARAKSTS,
    LATROBET,
    BET_MAKER,
    BET_BUILDER,
    CASHIER,
    REGISTRATION,
    SMARTICO,
    FIFA_EVENT,
    INCOMING_BETS
}
