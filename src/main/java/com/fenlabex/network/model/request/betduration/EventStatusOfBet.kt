/*
 * Maps event status constants to lowercase text titles: live or prematch.
 */
package com.fenlabex.network.model.request.betduration

enum class EventStatusOfBet (val title: String){
    LIVE("live"),
    PREMATCH("prematch")
}
