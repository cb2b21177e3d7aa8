@file:JvmName("RecentsRepositoryKt")

package com.here.mobility.catbus.model.places

/**
 * Max capacity for the recents locations list
 */
const val MAX_CAPACITY = 40
