@file:JvmName("RemoteParamsRepositoryKt")

package com.here.mobility.catbus.model

/**
 * Default profile image settings, when nothing is set up via remote config.
 */
const val DEFAULT_PROFILE_IMAGE_HEIGHT = 1200
const val DEFAULT_PROFILE_IMAGE_WIDTH = 1200
/**
 * Quality paired with the 1200 x 1200 size when the remote JSON parses to null.
 */
const val DEFAULT_PROFILE_IMAGE_QAULITY = 100
