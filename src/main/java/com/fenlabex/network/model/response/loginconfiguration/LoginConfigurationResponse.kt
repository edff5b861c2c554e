/*
 * Lists login types as integers and countries; both default to empty lists.
 */
package com.fenlabex.network.model.response.loginconfiguration

import com.fenlabex.network.model.response.common.Country

data class LoginConfigurationResponse(
    val loginType: List<Int> = emptyList(),
    val countries: List<Country> = emptyList(),
)
