/*
 * Wraps a HashMap from String keys to Boolean flags; the constructor has no default.
 */
package com.fenlabex.network.model.response.betlimits

data class BetLimitConfigurations(val limits: HashMap<String, Boolean>)
