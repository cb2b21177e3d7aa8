package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeToken as v
import com.here.mobility.catbus.widget.map.PicasoMapIconProvider

internal object PicasoMapIconProviderFactory : (f_2) -> PicasoMapIconProvider {
    /**
     * Unlike the other providers, this one passes "applicationContext" instead of null as the
     * second argument.
     */
    override fun invoke(receiver: f_2): PicasoMapIconProvider =
            PicasoMapIconProvider((receiver as i).kodein.Instance(ContextKey45() as v<Context>, "applicationContext") as Context)
}
