/*
 * Holds an optional Redeemable, which stays null unless one is supplied.
 */
package com.fenlabex.network.model.response.userinfo

data class Sport(val redeemable: Redeemable? = null)
