/*
 * Adapts ImageResizeConfigurationData to ImageResizeConfiguration, copying quality, width and
 * height once when the object is built.
 */
package com.here.mobility.catbus.utils

class ProfileImageConfigutation(configuration : ImageResizeConfigurationData) : ImageResizeConfiguration {
    override val quality = configuration.quality
    override val imageWidth = configuration.imageWidth
    override val imageHeight = configuration.imageHeight
}
