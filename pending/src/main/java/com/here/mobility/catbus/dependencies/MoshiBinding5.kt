package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.squareup.moshi.p

/**
 * Declares nothing beyond fixing the type argument to the imported p.
 */
class MoshiBinding5 : t<p>()
