package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.model.AppsflyerShareLinkRepository

/**
 * The Dependency provider of [AppsflyerShareLinkRepository]
 */
internal object AppsflyerShareLinkRepositoryFactory : (f_2) -> AppsflyerShareLinkRepository {
	override fun invoke(kodeinAware: f_2) = with(kodeinAware as i) {
		// An anonymous subclass keeps Context in its generic superclass at runtime, which a plain
		// type argument would lose to erasure.
		AppsflyerShareLinkRepository(kodein.Instance(object : t<Context>() {}, "applicationContext") as Context)
	}
}
