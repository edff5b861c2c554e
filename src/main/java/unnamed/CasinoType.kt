/*
 * Serializable casino types, each with a string value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class CasinoType(val value: String) {
    SLOTS("slots"),
    LIVE_CASINO("live"),
}
