/*
 * Shared preference key names, exposed to Java under the class name MobilitySdkUtilsKt.
 */
@file:JvmName("MobilitySdkUtilsKt")

package com.here.mobility.catbus.utils

const val USER_ID_PREF_KEY = "USER_ID_PREF_KEY"
const val USER_IS_LOGGED = "USER_IS_LOGGED_PREF_KEY"
