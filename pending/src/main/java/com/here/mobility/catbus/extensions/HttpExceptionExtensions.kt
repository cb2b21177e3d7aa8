package com.here.mobility.catbus.extensions

import f.h

/**
 * True only when a() returns 404, the HTTP Not Found status.
 */
fun h.isNotFound() = this.a() == 404
