/*
 * Carries the hand-over from the lobby to the game screen. trackGameLaunch overwrites the game,
 * tracking, source and category together, and GameViewModel's loadGame later reads them. onLaunch
 * stamps when the screen opened.
 */
package unnamed

import com.fenlabex.network.model.request.casino.CasinoSessionTracking
import com.fenlabex.network.model.response.casino.CasinoGame
import timber.log.Timber

/** The game being launched, as the lobby handed it over, and when its screen opened. */
class LaunchTracker(private val timeProvider: TimeProviderImpl) {
    var game: CasinoGame? = null
    var tracking: CasinoSessionTracking? = null
    var source: String? = null
    var category: String? = null
    /**
     * Zero until onLaunch first runs; trackGameLaunch leaves it unchanged.
     */
    var launchedAt: Long = 0L

    fun trackGameLaunch(game: CasinoGame, tracking: CasinoSessionTracking?, source: String?, category: String?) {
        this.game = game
        this.tracking = tracking
        this.source = source
        this.category = category
    }

    fun onLaunch() {
        launchedAt = timeProvider.now()
        Timber.i("Game %s opened from %s", game?.name, source)
    }
}
