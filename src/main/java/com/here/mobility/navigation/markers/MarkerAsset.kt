/*
 * Empty type implemented by MarkerAsset3D and MarkerAssetImage.
 */
package com.here.mobility.navigation.markers

interface MarkerAsset
