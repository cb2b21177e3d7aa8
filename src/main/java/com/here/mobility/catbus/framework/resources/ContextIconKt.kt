/*
 * Shorthand building a ResIcon from a drawable resource id.
 */
@file:JvmName("ContextIconKt")

package com.here.mobility.catbus.framework.resources

import androidx.annotation.DrawableRes

fun lazyIcon(@DrawableRes drawableRes: Int) = ResIcon(drawableRes)
