package unnamed

/** Realtime events about the player's slots session and limits. */
enum class SessionEvent {
    EVENT_SLOTS_SESSION_TERMINATED,
    EVENT_SLOTS_SESSION_TIME_REMAINDER,
    EVENT_SLOTS_SESSION_LOSS_REMAINDER,
    EVENT_SLOTS_SESSION_INTERVAL,
    EVENT_SLOTS_SESSION_AMOUNT_CHANGED,
    EVENT_USER_LIMIT_REACHED
}
