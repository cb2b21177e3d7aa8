package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.squareup.moshi.Moshi

/**
 * Declares nothing beyond fixing the type argument to the imported Moshi.
 */
internal class MoshiBinding5 : TypeReference<Moshi>()
