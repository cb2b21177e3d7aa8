/*
 * Singleton InfoData state used before a DisplayLink is published.
 */
package com.here.mobility.catbus.usecases.about

object LoadingData : InfoData()
