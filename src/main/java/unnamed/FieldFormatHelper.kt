/*
 * Produces a new random UUID string on each call.
 */
package unnamed

import java.util.UUID

object FieldFormatHelper {
    fun generateUuid(): String = UUID.randomUUID().toString()
}
