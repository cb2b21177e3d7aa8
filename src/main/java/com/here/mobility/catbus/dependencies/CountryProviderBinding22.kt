/*
 * Captures CountryProvider as a Kodein key; each lookup gets a new one from
 * CountryProviderFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.signup.choose_country_code.CountryProvider

internal class CountryProviderBinding22 : TypeReference<CountryProvider>()
