/*
 * Holds the string names of the development, internal and production build types.
 */
package com.here.mobility.catbus.model

internal class BuildTypes {
    companion object {
        const val DEV_BUILD = "development"
        const val INTERNAL_BUILD = "internal"
        const val PRODUCTION_BUILD = "production"
    }
}
