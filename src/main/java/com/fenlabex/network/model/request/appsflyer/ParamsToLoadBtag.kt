/*
 * Groups pid, bid and lPid as three non-null strings, compared by value.
 */
package com.fenlabex.network.model.request.appsflyer

internal data class ParamsToLoadBtag(
    val pid: String,
    val bid: String,
    val lPid: String
)
