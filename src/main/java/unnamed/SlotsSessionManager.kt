package unnamed

/** Keeps the player's slots session alive while a game is in the foreground. */
interface SlotsSessionManager {
    fun start()

    fun stop()
}
