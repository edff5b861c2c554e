package unnamed

enum class GameLaunchState { IDLE, LAUNCH_PENDING, GAME_ACTIVE }

typealias GameLaunchStatus = GameLaunchState

/** Shared between Home and the game screen: where the launch of a casino game stands. */
class GameLaunchTracker {
    var state: GameLaunchState = GameLaunchState.IDLE
}
