/*
 * Gives the current wall-clock time in epoch milliseconds.
 */
package unnamed

class TimeProviderImpl {
    fun now(): Long = System.currentTimeMillis()
}
