/*
 * Maps each bet type constant to its lowercase text title.
 */
package com.fenlabex.network.model.request.betduration

enum class BetDurationBetType (val title: String){
    SINGLE("single"),
    MULTIBET("multibet")
}
