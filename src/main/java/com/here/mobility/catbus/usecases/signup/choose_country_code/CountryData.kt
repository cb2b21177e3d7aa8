/*
 * Holds one selectable country: a name string resource, dialing code, flag drawable, ISO code and
 * a name text that defaults to empty, made parcelable and usable as a Result.
 */
package com.here.mobility.catbus.usecases.signup.choose_country_code

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.here.mobility.catbus.framework.Result

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CountryData(
        @StringRes val countryNameResource: Int,
        val phoneCode: String,
        @DrawableRes val countryImage: Int,
        val countryISO: String,
        val countryName: String = ""
) : Result
