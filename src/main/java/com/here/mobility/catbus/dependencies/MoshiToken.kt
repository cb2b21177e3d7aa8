package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.squareup.moshi.Moshi

/**
 * Key typed with com.squareup.moshi.p, consumed as the first NetworkFactory argument.
 */
internal class MoshiToken : TypeReference<Moshi>()
