/*
 * Pairs a casino game with the optional session tracking used at launch.
 */
package unnamed

import com.fenlabex.network.model.request.casino.CasinoSessionTracking
import com.fenlabex.network.model.response.casino.CasinoGame

data class GameLaunchRequest(val game: CasinoGame, val tracking: CasinoSessionTracking?)
