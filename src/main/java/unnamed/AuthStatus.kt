/*
 * Two statuses; AuthStateSource starts at Unauthorized.
 */
package unnamed

enum class AuthStatus { Authorized, Unauthorized }
