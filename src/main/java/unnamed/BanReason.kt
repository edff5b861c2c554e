package unnamed

/**
 * The ban codes the API sends, as in ApiErrorType.
 */
enum class BanReason(val code: Int) {
    COMMON(1),
    COOLING_OFF(2),
    SELF_EXCLUDED(3),
    SUSPENDED(4),
    BLOCKED_USER_UPLOAD(5),
    PLAYER_PROTECTION_MEASURE(7),
}
