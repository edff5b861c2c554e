/*
 * Wraps a BoostedOddsData list in a data class with value equality.
 */
package com.fenlabex.socket.domain.model

import com.fenlabex.network.model.response.fullevent.BoostedOddsData

data class BoostedOddsListWrapper(val items: List<BoostedOddsData>)
