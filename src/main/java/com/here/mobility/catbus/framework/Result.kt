/*
 * Type passed to ReactViewModel.onResult, which must be Parcelable.
 */
package com.here.mobility.catbus.framework

import android.os.Parcelable

interface Result : Parcelable
