package unnamed

import com.fenlabex.network.model.request.casino.CasinoSessionTracking
import com.fenlabex.network.model.response.casino.CasinoGame

/** Logs the launch of a casino game with where it was launched from, and hands the game to the game screen. */
class CasinoSessionTracker(private val analyticsHelper: AnalyticsHelper, private val launchTracker: LaunchTracker) {
    fun trackGameLaunch(game: CasinoGame, tracking: CasinoSessionTracking?, source: String?, category: String?) {
        launchTracker.trackGameLaunch(game, tracking, source, category)
        analyticsHelper.tracker.logEvent(
            AnalyticsEvent.CASINO_GAME_LAUNCH,
            AnalyticsHelper.paramsOf(
                AnalyticsParam.GAME_ID to game.id,
                AnalyticsParam.SOURCE to source,
                AnalyticsParam.CATEGORY to (category ?: tracking?.category),
                AnalyticsParam.POSITION to tracking?.position,
                AnalyticsParam.RECOMMENDATION_ID to tracking?.recommendationId
            )
        )
    }
}
