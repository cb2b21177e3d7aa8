package com.here.mobility.navigation.markers

/**
 * This class defines a set of assets (resources, i.e. R.drawable.xxx)
 * in drawable directory to compose a vector marker
 *
 * @property markerResId is the resource id of the mark
 */
data class MarkerAssetImage(val markerResId: Int): MarkerAsset
