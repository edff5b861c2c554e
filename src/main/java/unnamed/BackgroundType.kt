/*
 * Serializable background kinds: an image or a video.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class BackgroundType { IMAGE, VIDEO }
