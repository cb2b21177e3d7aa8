/*
 * Carries a map view's camera position and zoom through view state saving, written after the
 * superclass state. The private parcel constructor must read latitude, longitude and zoom in the
 * same order writeToParcel writes them.
 */
package com.here.mobility.catbus.map.mobility

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.here.mobility.sdk.core.geo.LatLng

internal class SavedState : View.BaseSavedState {
    var position : LatLng = LatLng.fromDegrees(0.0,0.0)
    /**
     * Stays -1 when built from superclass state alone.
     */
    var zoom : Float = -1.0f
    constructor(parcelable: Parcelable) : super(parcelable)
    private constructor(inParcel: Parcel) : super(inParcel) {
        position = LatLng.fromDegrees(inParcel.readDouble(), inParcel.readDouble())
        zoom = inParcel.readFloat()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeDouble(position.latDeg)
        out.writeDouble(position.lngDeg)
        out.writeFloat(zoom)
    }

    /**
     * Named CREATOR so the Android framework can find it when restoring the state.
     */
    companion object CREATOR : Parcelable.Creator<SavedState> {
        override fun createFromParcel(inParcel: Parcel): SavedState {
            return SavedState(inParcel)
        }

        override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls(size)
        }
    }
}
