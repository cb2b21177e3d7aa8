/*
 * Builds a CountryProvider for Kodein by fetching the Context bound under the tag
 * "applicationContext" from the container. That Context is then handed to the constructor, so each
 * call of invoke creates a new CountryProvider.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.signup.choose_country_code.CountryProvider

internal object CountryProviderFactory : (NoArgBindingKodein) -> CountryProvider {
    override fun invoke(builder: NoArgBindingKodein): CountryProvider {
        // Anonymous subclass carries the generic type used for the lookup.
        val applicationContext = builder.kodein.Instance(object : TypeReference<Context>() {}, "applicationContext")
        return CountryProvider(applicationContext)
    }
}
