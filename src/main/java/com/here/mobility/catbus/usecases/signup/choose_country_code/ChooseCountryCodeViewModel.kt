/*
 * Exposes the country list as its only view data and sends a tapped country, with the request id
 * from the params, to CountrySearchActions.
 */
package com.here.mobility.catbus.usecases.signup.choose_country_code

import com.here.mobility.catbus.framework.ReactViewModel

/**
 * Shows every country the provider knows and hands the chosen one to the actions.
 */
class ChooseCountryCodeViewModel(
        private val params: ChooseCountryCodeParams,
        countryProvider: CountryProvider,
        private val actions: CountrySearchActions
) : ReactViewModel<List<CountryData>>() {

    /**
     * The provider's countryList is read once, when the view model is constructed.
     */
    override val initialViewData: List<CountryData> = countryProvider.countryList

    fun onCountryClicked(country: CountryData) {
        actions.onCountrySelected(country, params.requestForDataId)
    }
}
