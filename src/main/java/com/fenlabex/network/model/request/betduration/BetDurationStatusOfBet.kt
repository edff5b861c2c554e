/*
 * Maps bet outcome constants to lowercase text titles: rejected or accepted.
 */
package com.fenlabex.network.model.request.betduration

enum class BetDurationStatusOfBet (val title: String){
    REJECTED("rejected"),
    ACCEPTED("accepted"),
}
