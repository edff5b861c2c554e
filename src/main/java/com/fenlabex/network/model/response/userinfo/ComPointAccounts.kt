/*
 * Groups an optional Sport and an optional Casino entry, each null unless given.
 */
package com.fenlabex.network.model.response.userinfo

data class ComPointAccounts(
    val sport: Sport? = null,
    val casino: Casino? = null
)
