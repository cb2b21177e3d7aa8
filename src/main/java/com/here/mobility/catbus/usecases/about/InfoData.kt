/*
 * Sealed state of the info screen: either DisplayLink or LoadingData.
 */
package com.here.mobility.catbus.usecases.about

sealed class InfoData
