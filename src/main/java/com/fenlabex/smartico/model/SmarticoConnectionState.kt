/*
 * Public states of the socket connection, from CONNECTING to CLOSED.
 */
package com.fenlabex.smartico.model

enum class SmarticoConnectionState {
    CONNECTING,
    OPENED,
    INITIALIZED,
    IDENTIFIED,
    CLOSED,
}
