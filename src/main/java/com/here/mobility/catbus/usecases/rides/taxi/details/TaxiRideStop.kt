/*
 * Holds one taxi ride stop as a ride-details row: its name, address, arrival time and waypoint
 * type. It can be sent across a Parcel. The title and icon are derived from the type, so they are
 * never written. Only the five constructor values travel, and writeToParcel and the private Parcel
 * constructor must keep the same order.
 */
package com.here.mobility.catbus.usecases.rides.taxi.details

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.rides.WaypointType
import com.here.mobility.catbus.framework.resources.ResIcon
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyIcon
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.rides.details.RideRow

data class TaxiRideStop(
  val stopName: CharSequence,
  val displayAddress: CharSequence,
  val arrivalTime: CharSequence,
  val type: WaypointType,
  override val rowId: String = "taxi_pickup"
) : Parcelable, RideRow {

  /**
   * ORIGIN picks the pickup title, and every other waypoint type shares the offer-to text; the
   * icon below follows the same split.
   */
  val title: ResString = lazyString(
    if (type == WaypointType.ORIGIN) R.string.demand_taxi_pickup_title else R.string.ride_offer_to_text
  )

  val icon: ResIcon = lazyIcon(
    when (type) {
      WaypointType.ORIGIN -> R.drawable.ic_waypoint_ride_start
      else -> R.drawable.ic_waypoint_ride_end
    }
  )

  /**
   * Reads the values positionally, in the exact order writeToParcel writes them.
   * WaypointType.valueOf throws on an unknown name, so renaming an enum constant breaks reading
   * parcels written earlier.
   */
  private constructor(source: Parcel) : this(
    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
    WaypointType.valueOf(source.readString()),
    source.readString()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // TextUtils keeps the text's spans across the parcel, which writing a plain String would drop.
    TextUtils.writeToParcel(stopName, dest, 0)
    TextUtils.writeToParcel(displayAddress, dest, 0)
    TextUtils.writeToParcel(arrivalTime, dest, 0)
    dest.writeString(type.name)
    dest.writeString(rowId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TaxiRideStop> = object : Parcelable.Creator<TaxiRideStop> {
      override fun createFromParcel(source: Parcel): TaxiRideStop = TaxiRideStop(source)
      override fun newArray(size: Int): Array<TaxiRideStop?> = arrayOfNulls(size)
    }
  }
}
