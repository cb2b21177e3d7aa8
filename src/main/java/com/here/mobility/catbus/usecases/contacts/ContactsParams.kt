/*
 * Carries the parameters for a contacts request as parcelable values, one variant per context:
 * ride, gathering, plain pick, existing group and group creation. Each variant turns its stored id
 * into an InvitesQuery on every read of query, so the query itself is never parcelled. Writing
 * goes through writeToParcel and reading through the secondary Parcel constructor, which the
 * CREATOR companion calls, and both must handle the fields in the same order because a Parcel has
 * no field names. Every variant writes the user count before the users and requestForDataId last,
 * and GroupCreate puts title between them.
 */
package com.here.mobility.catbus.usecases.contacts

import android.os.Parcel
import android.os.Parcelable
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.framework.RequestParams

/**
 * Sealed, so callers can match with an exhaustive when over the five variants.
 */
sealed class ContactsParams : RequestParams {
    abstract val query : InvitesQuery
    abstract val preselectedUsers: List<User>

    /**
     * As a data class, equals and hashCode cover rideId, preselectedUsers and requestForDataId but
     * not query, which is declared in the body.
     */
    data class Ride(val rideId: String, override val preselectedUsers: List<User> = emptyList(), override val requestForDataId: Int) : ContactsParams() {
            override val query: InvitesQuery
                get() = InvitesQuery.Ride(rideId)

        // Users are stored as a count followed by each parcelable user
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            (1..parcel.readInt()).map { parcel.readParcelable<User>(Ride::class.java.classLoader)!! },
            parcel.readInt()
        )

        // Must mirror the constructor's read order: rideId, user count, each user, then
        // requestForDataId. Reordering either side shifts every later value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rideId)
            // The reader rebuilds the list with (1..count).map. A count of 0 gives the empty range
            // 1..0, so an empty list comes back rather than an error.
            parcel.writeInt(preselectedUsers.size)
            preselectedUsers.forEach {
                // A user read back as null would fail the !! in the Parcel constructor with a
                // NullPointerException.
                parcel.writeParcelable(it, flags)
            }
            parcel.writeInt(requestForDataId)
        }

        // Zero declares no file descriptors among the contents.
        override fun describeContents(): Int = 0

        // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
        // looks up when unparcelling Ride.
        companion object CREATOR : Parcelable.Creator<Ride> {
            override fun createFromParcel(parcel: Parcel): Ride {
                return Ride(parcel)
            }

            override fun newArray(size: Int): Array<Ride?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Gathering(val id: String, override val preselectedUsers: List<User> = emptyList(), override val requestForDataId: Int) : ContactsParams() {
        override val query: InvitesQuery
            get() = InvitesQuery.Gathering(id)

        /**
         * Reads id, count, users and requestForDataId, matching writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            (1..parcel.readInt()).map { parcel.readParcelable<User>(Gathering::class.java.classLoader)!! },
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(preselectedUsers.size)
            preselectedUsers.forEach {
                parcel.writeParcelable(it, flags)
            }
            parcel.writeInt(requestForDataId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Gathering> {
            override fun createFromParcel(parcel: Parcel): Gathering {
                return Gathering(parcel)
            }

            override fun newArray(size: Int): Array<Gathering?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Pick(override val preselectedUsers: List<User> = emptyList(), override val requestForDataId: Int) : ContactsParams() {
        /**
         * Built fresh on each access from a fixed empty id, since Pick stores no id of its own.
         */
        override val query: InvitesQuery
            get() =  InvitesQuery.Gathering("")

        /**
         * Pick has no id, so its parcel starts directly with the user count.
         */
        constructor(parcel: Parcel) : this(
            (1..parcel.readInt()).map { parcel.readParcelable<User>(Pick::class.java.classLoader)!! },
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(preselectedUsers.size)
            preselectedUsers.forEach {
                parcel.writeParcelable(it, flags)
            }
            parcel.writeInt(requestForDataId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Pick> {
            override fun createFromParcel(parcel: Parcel): Pick {
                return Pick(parcel)
            }

            override fun newArray(size: Int): Array<Pick?> {
                return arrayOfNulls(size)
            }
        }
    }



    /**
     * Uses the same layout as Gathering: id, count, users, requestForDataId.
     */
    data class Group(val id: String, override val preselectedUsers: List<User> = emptyList(), override val requestForDataId: Int) : ContactsParams() {
        override val query: InvitesQuery
            get() = InvitesQuery.Group(id)

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            (1..parcel.readInt()).map { parcel.readParcelable<User>(Group::class.java.classLoader)!! },
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(preselectedUsers.size)
            preselectedUsers.forEach {
                parcel.writeParcelable(it, flags)
            }
            parcel.writeInt(requestForDataId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                return Group(parcel)
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The only variant with a default requestForDataId, so it can be built with no arguments. Its
     * query is a Group query with an empty id.
     */
    data class GroupCreate(override val preselectedUsers: List<User> = emptyList(), val title: String = "", override val requestForDataId: Int = 12333) : ContactsParams() {
        override val query: InvitesQuery
            get() = InvitesQuery.Group("")

        /**
         * Arguments are read positionally in the primary constructor's order: users, then title,
         * then requestForDataId.
         */
        constructor(parcel: Parcel) : this( (1..parcel.readInt()).map { parcel.readParcelable<User>(GroupCreate::class.java.classLoader)!! },parcel.readString()!!,parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(preselectedUsers.size)
            preselectedUsers.forEach {
                parcel.writeParcelable(it, flags)
            }
            // Title follows the users, so the constructor reads it only after the whole list has
            // been consumed.
            parcel.writeString(title)
            parcel.writeInt(requestForDataId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<GroupCreate> {
            override fun createFromParcel(parcel: Parcel): GroupCreate {
                return GroupCreate(parcel)
            }

            override fun newArray(size: Int): Array<GroupCreate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
