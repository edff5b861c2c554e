/*
 * Two network states; ConnectionState's status starts at ACTIVE.
 */
package unnamed

enum class ConnectionStatus { ACTIVE, DEACTIVATED }
