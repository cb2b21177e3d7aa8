/*
 * Bundles a taxi ride's ETA, stops and seat count with the underlying Ride, and derives display
 * values from it once at construction. Only the constructor properties are parcelled. The derived
 * supplier, price and id fields are rebuilt by init when CREATOR calls the constructor. Writes and
 * reads must use the same field order.
 */
package com.here.mobility.catbus.usecases.rides.taxi.details

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.extensions.displayName
import com.here.mobility.catbus.extensions.toDisplayPrice
import com.here.mobility.catbus.framework.resources.FormattedString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.sdk.demand.Ride

/**
 * Immutable representation of taxi ride details.
 */
data class TaxiRideDetails(
        val etaMessage: CharSequence?,
        val pickup: TaxiRideStop,
        val destination: TaxiRideStop,
        val requestedSeats: Int,
        private val taxiRide: Ride,
        val rideId: String?
) : Parcelable {
    val supplierName: CharSequence
    val supplierUrl: Image
    val estimatedPrice: FormattedString
    val taxiRideId: String

    init {
        supplierName = taxiRide.supplier.displayName()
        // A null supplier logo URL becomes Image.None rather than a null field.
        supplierUrl = taxiRide.supplier.logoUrl?.let { Image.NetworkImage(it) } ?: Image.None
        // Holds the price string resource with the ride's formatted booking price as its argument.
        estimatedPrice = lazyString(R.string.ef_demand_estimated_price, taxiRide.bookingEstimatedPrice.toDisplayPrice())
        taxiRideId = taxiRide.rideId
    }

    override fun describeContents() = 0

    /**
     * The order here (ETA, pickup, destination, seats, ride, id) must match the reads in
     * createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(etaMessage, dest, 0)
        pickup.writeToParcel(dest, 0)
        destination.writeToParcel(dest, 0)
        dest.writeInt(requestedSeats)
        dest.writeParcelable(taxiRide, flags)
        dest.writeString(rideId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaxiRideDetails>{
            // The `!!` throws if the parcel holds a null Ride.
            override fun createFromParcel(source: Parcel) = TaxiRideDetails(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                    TaxiRideStop.CREATOR.createFromParcel(source),
                    TaxiRideStop.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readParcelable(TaxiRideDetails::class.java.classLoader)!!,
                    source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<TaxiRideDetails>(size)
        }
    }
}
