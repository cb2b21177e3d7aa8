package com.here.mobility.navigation

/**
 * Interface for a factory that creates separate Router instances.
 */
interface RouterFactory {
    /**
     * Each call returns a separate Router instance rather than a shared one.
     */
    fun create(): Router
}
