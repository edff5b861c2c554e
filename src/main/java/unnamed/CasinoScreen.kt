/*
 * The casino destination; as a data object it is one instance.
 */
package unnamed

data object CasinoScreen : HomeDestination
