package com.here.mobility.catbus.extensions

import retrofit2.HttpException

/**
 * True only when code() returns 404, the HTTP Not Found status.
 */
val HttpException.isNotFound get() = this.code() == 404
