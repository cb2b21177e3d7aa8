/*
 * Declares the version header name as a top-level constant.
 */
@file:JvmName("VersionInterceptorKt")

package com.here.mobility.catbus.model.network

const val VERSION_HEADER_KEY = "version"
