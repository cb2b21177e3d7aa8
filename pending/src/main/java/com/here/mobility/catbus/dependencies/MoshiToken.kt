package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.squareup.moshi.p

/**
 * Key typed with com.squareup.moshi.p, consumed as the first NetworkFactory argument.
 */
class MoshiToken : t<p>()
