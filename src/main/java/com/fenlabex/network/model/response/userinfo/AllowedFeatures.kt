/*
 * Feature flags for the user; each stays off unless the payload sets it.
 */
package com.fenlabex.network.model.response.userinfo

data class AllowedFeatures(
    val isCryptoEnabled: Boolean = false,
    val smartico: Boolean = false,
)
