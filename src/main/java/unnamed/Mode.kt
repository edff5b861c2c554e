/*
 * Two day choices for a listing: TODAY and TOMORROW.
 */
package unnamed

enum class Mode { TODAY, TOMORROW }
