/*
 * Captures PicasoMapIconProvider as a runtime type through the superclass type argument, usable as
 * a lookup key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.widget.map.PicasoMapIconProvider

internal class MainActivityDependenciesProvider45 : TypeToken<PicasoMapIconProvider>()
