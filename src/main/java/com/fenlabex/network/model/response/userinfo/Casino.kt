/*
 * Casino part of user info; redeemable stays null when absent.
 */
package com.fenlabex.network.model.response.userinfo

data class Casino(val redeemable: Redeemable? = null)
