package com.here.mobility.stubs.server

import java.net.URI
import java.util.Properties

/**
 * The app's settings file (environment.properties on the class path), read the same way the app
 * reads it, so the stand-ins listen where the app connects.
 */
object Settings {
    private val properties = Properties().apply {
        Settings::class.java.getResourceAsStream("/environment.properties")?.use { load(it) }
    }

    operator fun get(key: String): String = properties.getProperty(key, "")

    /** The port of the REST server the app's mobility URL names. */
    val restPort: Int get() = URI(get("mobility.url")).port
}
