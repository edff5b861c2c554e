/*
 * Holds the single token string carried by a web socket response.
 */
package com.fenlabex.network.model.response.web_socket

data class TokenData(val token: String)
