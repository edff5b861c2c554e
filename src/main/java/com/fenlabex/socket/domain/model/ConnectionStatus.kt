/*
 * Connection states; availability lookups give UNKNOWN when the id or the availability data is
 * missing.
 */
package com.fenlabex.socket.domain.model

enum class ConnectionStatus { UP, DOWN, UNKNOWN }
