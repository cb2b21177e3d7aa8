/*
 * Builds the share link repository for a Kodein binding, handing it the Context bound under the
 * "applicationContext" tag.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.AppsflyerShareLinkRepository

/**
 * The Dependency provider of [AppsflyerShareLinkRepository]
 */
internal object AppsflyerShareLinkRepositoryFactory : (NoArgBindingKodein) -> AppsflyerShareLinkRepository {
	override fun invoke(kodeinAware: NoArgBindingKodein) = with(kodeinAware as KodeinAwareBase) {
		// The anonymous TypeReference keeps Context as the lookup type, and the tag is part of the
		// key, so an untagged Context binding does not satisfy this lookup.
		AppsflyerShareLinkRepository(kodein.Instance(object : TypeReference<Context>() {}, "applicationContext"))
	}
}
