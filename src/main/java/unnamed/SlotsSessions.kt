/*
 * Restarts a slots session manager by stopping it, then starting it.
 */
package unnamed

object SlotsSessions {
    fun restart(manager: SlotsSessionManager) {
        manager.stop()
        manager.start()
    }
}
