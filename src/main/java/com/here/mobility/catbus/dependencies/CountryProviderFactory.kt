package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.usecases.signup.choose_country_code.CountryProvider

internal object CountryProviderFactory : (f_2) -> CountryProvider {
    override fun invoke(builder: f_2): CountryProvider {
        // Anonymous subclass carries the generic type used for the lookup.
        val applicationContext = builder.kodein.Instance(object : t<Context>() {}, "applicationContext")
        return CountryProvider(applicationContext)
    }
}
