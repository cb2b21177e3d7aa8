package com.here.mobility.catbus.dependencies

/**
 * Manages the Dependency Injection Strategy of this application
 */
object InjectionStrategy {
    /**
     * Returns the shared top-level instance; no dependencies are built per call.
     */
    fun provideFlavourApplicationDependencies() =
        flavourApplicationDependencies

    fun provideFlavourMainActivityDependencies() =
        flavourMainActivityDependencies
}
