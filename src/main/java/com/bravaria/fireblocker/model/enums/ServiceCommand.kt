package com.bravaria.fireblocker.model.enums

/**
 * Command for the service
 */
enum class ServiceCommand {
    /**
     * Only these two values exist, so a when over them is exhaustive.
     */
    START, STOP
}
