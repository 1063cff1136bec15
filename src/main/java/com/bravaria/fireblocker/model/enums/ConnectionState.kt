/*
 * Constant names go into parcels via ConnectionInfo, so renaming one breaks reading.
 */
package com.bravaria.fireblocker.model.enums

/**
 * Connection state
 */
enum class ConnectionState {
    DISCONNECTED, CONNECTED
}
