/*
 * Two kinds of return: a free bet or cash.
 */
package unnamed

enum class ReturnType { FREE_BET, CASH }
