/*
 * Rating screen state: title name, done-button enablement and selected selector position.
 */
package com.here.mobility.catbus.usecases.rate

class RateData(val userName: String,
               val enableDone: Boolean,
               val selectedRateItem: Int)
