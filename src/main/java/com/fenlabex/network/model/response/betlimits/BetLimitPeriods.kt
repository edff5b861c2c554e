/*
 * Groups lists of BetLimitItem under String keys in one HashMap, one list per key.
 */
package com.fenlabex.network.model.response.betlimits

data class BetLimitPeriods(val items: HashMap<String, List<BetLimitItem>>)
