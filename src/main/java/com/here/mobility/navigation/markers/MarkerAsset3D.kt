package com.here.mobility.navigation.markers

/**
 * This class define a set of asset (raw resources, i.e. R.raw.xxx)
 * to compose a 3D marker
 *
 * @property objResId is the mesh of 3D object.
 * @property textureResId is the texture of 3D object.
 * @property scale is the recommended scale value to use.
 */
data class MarkerAsset3D(
    val objResId: Int,
    val textureResId: Int,
    val scale: Float,
    val withLight: Boolean = false
): MarkerAsset
