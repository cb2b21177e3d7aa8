/*
 * Loaded once from the class-path resource and then served by key.
 */
package com.here.mobility.catbus.model.network

import java.util.Properties

/**
 * The settings file environment.properties (on the class path): hosts, ports and local keys the
 * environment values are built from. A missing key reads as an empty string.
 */
internal object EnvironmentSettings {
    private val properties = Properties().apply {
        // A missing resource leaves the properties empty, and use closes the stream after loading.
        EnvironmentSettings::class.java.getResourceAsStream("/environment.properties")?.use { load(it) }
    }

    operator fun get(key: String): String = properties.getProperty(key, "")
}
