/*
 * A serializable hint with four values, serialized by name by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class NavigationHint { NEXT, SKIP, LOGIN, REGISTRATION }
