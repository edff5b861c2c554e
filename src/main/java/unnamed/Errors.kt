/*
 * Throws with the given message; the Nothing return type lets callers use it in expressions.
 */
package unnamed

object Errors {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}
