package com.fenlabex.network.model.response.fastbet

import unnamed.JsonName

/**
 * Maps the "fastAmounts" key: each string key holds its own Double list.
 */
data class FastAmountsResponse(
	@field:JsonName("fastAmounts")
	val fastAmounts:Map<String, List<Double>>
)
