/*
 * The names of analytics parameters. paramsOf uses each key as the key of the map that gets
 * logged.
 */
package unnamed

enum class AnalyticsParam(val key: String) {
    OUTCOMES_NUMBER_PARAMETER("outcomes_number"),
    SCREEN_NAME_PARAMETER("screen_name"),
    IS_AUTH("is_auth"),
    TRACKING_ID("tracking_id"),
    PUSH_TYPE("push_type"),
    GAME_ID("game_id"),
    SOURCE("source"),
    CATEGORY("category"),
    POSITION("position"),
    RECOMMENDATION_ID("recommendation_id"),
    DURATION_SECONDS("duration_seconds")
}
