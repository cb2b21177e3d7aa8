/*
 * Singleton GroupDetailData state that shows the loader and hides the error view.
 */
package com.here.mobility.catbus.usecases.groups.details

object LoadingData : GroupDetailData()
