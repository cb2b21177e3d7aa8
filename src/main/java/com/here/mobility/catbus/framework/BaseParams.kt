package com.here.mobility.catbus.framework

import android.os.Parcelable

/**
 * Parcelable parameters. Where no data is needed, [EmptyParams] can be used instead.
 */
interface BaseParams : Parcelable
