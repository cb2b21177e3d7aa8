package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
import com.here.mobility.catbus.model.AppsflyerShareLinkRepository

/**
 * The Dependency provider of [AppsflyerShareLinkRepository]
 */
internal object AppsflyerShareLinkRepositoryFactory : (f_2) -> AppsflyerShareLinkRepository {
	override fun invoke(kodeinAware: f_2) = with(kodeinAware as i) {
		// An anonymous subclass keeps Context in its generic superclass at runtime, which a plain
		// type argument would lose to erasure.
		AppsflyerShareLinkRepository(kodein.a(object : t<Context>() {}, "applicationContext") as Context)
	}
}
