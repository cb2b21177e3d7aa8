package com.here.mobility.catbus.extensions

import retrofit2.HttpException as h

/**
 * True only when code() returns 404, the HTTP Not Found status.
 */
val h.isNotFound get() = this.code() == 404
