/*
 * Passes each message to Timber at error level, whatever it reports.
 */
package unnamed

import timber.log.Timber

fun logger(message: String) {
    Timber.e(message)
}
