/*
 * Describes what the ride planner is opened with, either editing an existing ride or creating a
 * new ride from one of three starting points. The sealed hierarchy puts Edit beside a nested
 * sealed Create family, and every Create case carries a direction, a mode and a departure time.
 * Each concrete case implements Parcelable by hand: writeToParcel writes its fields in a fixed
 * order, and its CREATOR reads them back in exactly that order. Enums travel as their names, and
 * the departure time travels as a nested Parcelable.
 */
package com.here.mobility.catbus.usecases.planner

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.framework.BaseParams
import android.os.Parcelable.Creator

/**
 * Being sealed, a when over these params can be exhaustive across Edit and the Create subclasses
 * without an else branch.
 */
sealed class RidePlannerParams : BaseParams {
    /**
     * Edit needs only the ride id, so its parcel holds a single string.
     */
    data class Edit(val rideId: String) : RidePlannerParams(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rideId)
        }

        /**
         * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field on Edit,
         * which is the field the Android Parcelable machinery looks up.
         */
        companion object CREATOR : Creator<Edit> {
            override fun createFromParcel(parcel: Parcel): Edit {
                return Edit(parcel.readString())
            }

            override fun newArray(size: Int): Array<Edit?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The abstract properties let callers read direction, mode and departure time from any Create
     * without knowing which start point it uses.
     */
    sealed class Create : RidePlannerParams() {
        abstract val direction: RideDirection
        abstract val mode: RidePlannerMode
        abstract val departureTime: RideDepartureTime

        /**
         * Mode defaults to CAR and departure time defaults to Now, so callers only have to supply
         * the place id and the direction.
         */
        data class Place(val placeId: String,
                         override val direction: RideDirection,
                         override val mode: RidePlannerMode = RidePlannerMode.CAR,
                         override val departureTime: RideDepartureTime = RideDepartureTime.Now)
            : Create(), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Field order here must match the read order in createFromParcel, since a Parcel
                // has no field names.
                parcel.writeString(placeId)
                // Storing the enum by name means that renaming or removing a RideDirection
                // constant makes valueOf throw IllegalArgumentException when an older parcel is
                // restored.
                parcel.writeString(direction.name)
                parcel.writeString(mode.name)
                // The departure time is written as a nested Parcelable and is read back below
                // using this class's class loader.
                parcel.writeParcelable(departureTime, flags)
            }

            companion object CREATOR : Creator<Place> {
                override fun createFromParcel(parcel: Parcel): Place {
                    return Place(
                            parcel.readString(),
                            RideDirection.valueOf(parcel.readString()),
                            RidePlannerMode.valueOf(parcel.readString()),
                            parcel.readParcelable<RideDepartureTime>(Place::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<Place?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * CurrentLocation has no id field, so its parcel holds only the three shared fields, in
         * direction, mode, time order.
         */
        data class CurrentLocation(
                override val direction: RideDirection,
                override val mode: RidePlannerMode = RidePlannerMode.CAR,
                override val departureTime: RideDepartureTime = RideDepartureTime.Now) : Create(), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(direction.name)
                parcel.writeString(mode.name)
                parcel.writeParcelable(departureTime, flags)
            }

            companion object CREATOR : Creator<CurrentLocation> {
                override fun createFromParcel(parcel: Parcel): CurrentLocation {
                    return CurrentLocation(
                            RideDirection.valueOf(parcel.readString()),
                            RidePlannerMode.valueOf(parcel.readString()),
                            parcel.readParcelable<RideDepartureTime>(CurrentLocation::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<CurrentLocation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Gathering is laid out like Place, with gatheringId as the leading string before the
         * shared fields.
         */
        data class Gathering(
                val gatheringId: String,
                override val direction: RideDirection,
                override val mode: RidePlannerMode = RidePlannerMode.CAR,
                override val departureTime: RideDepartureTime = RideDepartureTime.Now)
            : Create(), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(gatheringId)
                parcel.writeString(direction.name)
                parcel.writeString(mode.name)
                parcel.writeParcelable(departureTime, flags)
            }

            companion object CREATOR : Creator<Gathering> {
                override fun createFromParcel(parcel: Parcel): Gathering {
                    return Gathering(
                            parcel.readString(),
                            RideDirection.valueOf(parcel.readString()),
                            RidePlannerMode.valueOf(parcel.readString()),
                            parcel.readParcelable<RideDepartureTime>(Gathering::class.java.classLoader)
                    )
                }

                /**
                 * newArray returns an array filled with nulls of the requested size, as the
                 * Creator contract requires.
                 */
                override fun newArray(size: Int): Array<Gathering?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
