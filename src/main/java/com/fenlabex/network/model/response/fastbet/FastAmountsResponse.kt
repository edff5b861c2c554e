/*
 * Gson fills fastAmounts from the "fastAmounts" JSON key: string keys, each mapping to a list of
 * doubles.
 */
package com.fenlabex.network.model.response.fastbet

import com.google.gson.annotations.SerializedName

data class FastAmountsResponse(
	@field:SerializedName("fastAmounts")
	val fastAmounts:Map<String, List<Double>>
)
