package com.here.mobility.catbus.usecases.signup.choose_country_code

import com.here.mobility.catbus.framework.RequestParams
import kotlinx.android.parcel.Parcelize

/**
 * Opens the country picker; the chosen country goes back under requestForDataId.
 */
@Parcelize
data class ChooseCountryCodeParams(override val requestForDataId: Int) : RequestParams
