/*
 * Builds a PicasoMapIconProvider around a Context taken from the Kodein container.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeToken
import com.here.mobility.catbus.widget.map.PicasoMapIconProvider

/**
 * The receiver must be a KodeinAwareBase, or the cast throws.
 */
internal object PicasoMapIconProviderFactory : (NoArgBindingKodein) -> PicasoMapIconProvider {
    /**
     * Asks for the Context bound under the "applicationContext" tag, not the untagged Context
     * binding.
     */
    override fun invoke(receiver: NoArgBindingKodein): PicasoMapIconProvider =
            PicasoMapIconProvider((receiver as KodeinAwareBase).kodein.Instance(ContextKey45() as TypeToken<Context>, "applicationContext"))
}
