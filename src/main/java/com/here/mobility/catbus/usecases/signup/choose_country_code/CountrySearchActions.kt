/*
 * Reports a picked country with the id of the request that asked.
 */
package com.here.mobility.catbus.usecases.signup.choose_country_code

interface CountrySearchActions {
    fun onCountrySelected(result: CountryData, requestForDataId: Int)
}
