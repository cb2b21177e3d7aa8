package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.squareup.moshi.Moshi

/**
 * Key typed with com.squareup.moshi.Moshi, consumed as the first NetworkFactory argument.
 */
internal class MoshiToken : TypeReference<Moshi>()
