/*
 * Wraps a CasinoPlayersOnlineData list in a data class with value equality.
 */
package com.fenlabex.socket.domain.model

import com.fenlabex.network.model.response.casino.CasinoPlayersOnlineData

data class CasinoPlayersOnlineListWrapper(val items: List<CasinoPlayersOnlineData>)
