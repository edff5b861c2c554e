/*
 * Gson wrapper that unpacks a session from the JSON "item" key.
 */
package com.fenlabex.network.model.response.casino

import com.google.gson.annotations.SerializedName

data class CasinoActiveSlotsSessionResponse(@SerializedName("item") val item: CasinoActiveSlotsSession)
