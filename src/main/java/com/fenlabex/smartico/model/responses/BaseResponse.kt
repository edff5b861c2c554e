/*
 * Common contract that every response model implements by exposing its numeric cid.
 */
package com.fenlabex.smartico.model.responses

interface BaseResponse {

    val cid: Int
}
