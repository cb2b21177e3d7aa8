package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.squareup.moshi.Moshi as p

/**
 * Declares nothing beyond fixing the type argument to the imported p.
 */
internal class MoshiBinding5 : t<p>()
