package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.model.StoreCacheInterceptor

/**
 * Declares nothing beyond fixing the type argument to StoreCacheInterceptor.
 */
class StoreCacheInterceptorBinding12 : t<StoreCacheInterceptor>()
