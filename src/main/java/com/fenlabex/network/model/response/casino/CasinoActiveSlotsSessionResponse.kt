package com.fenlabex.network.model.response.casino

import unnamed.JsonName

/**
 * Maps the "item" envelope of the payload; the session inside is non-null.
 */
data class CasinoActiveSlotsSessionResponse(@JsonName("item") val item: CasinoActiveSlotsSession)
