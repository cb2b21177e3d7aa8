package com.here.mobility.catbus.extensions

import retrofit2.HttpException as h

/**
 * True only when code() returns 404, the HTTP Not Found status.
 */
fun h.isNotFound() = this.code() == 404
