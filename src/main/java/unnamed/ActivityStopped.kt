/*
 * A HomeEvent with no data; as a data object it is one instance.
 */
package unnamed

data object ActivityStopped : HomeEvent
