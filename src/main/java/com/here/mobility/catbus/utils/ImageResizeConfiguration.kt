/*
 * Target JPEG quality and the decode width and height used for resizing.
 */
package com.here.mobility.catbus.utils

interface ImageResizeConfiguration {
    val quality: Int
    val imageWidth: Int
    val imageHeight: Int
}
