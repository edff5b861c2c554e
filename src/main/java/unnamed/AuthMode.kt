/*
 * Lists three auth modes, which carry no data.
 */
package unnamed

enum class AuthMode { GuestMode, PinAuth, Unauthorized }
