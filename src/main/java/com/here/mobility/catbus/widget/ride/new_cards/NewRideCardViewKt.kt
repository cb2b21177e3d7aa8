/*
 * Resolves a color resource id into a color int for the given context through
 * ContextCompat.getColor; the card view's color setters rely on it.
 */
@file:JvmName("NewRideCardViewKt")

package com.here.mobility.catbus.widget.ride.new_cards

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@ColorInt fun @receiver:ColorRes Int.asColor(context: Context) =
    ContextCompat.getColor(context, this)
