package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.squareup.moshi.Moshi as p

/**
 * Key typed with com.squareup.moshi.p, consumed as the first NetworkFactory argument.
 */
internal class MoshiToken : t<p>()
