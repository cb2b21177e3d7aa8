/*
 * Launch parameters for the group-creation screen, wrapping one ContactsResult and making it
 * Parcelable so it can be stored in and restored from a Parcel.
 */
package com.here.mobility.catbus.usecases.groups.create

import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.framework.BaseParams
import com.here.mobility.catbus.usecases.contacts.ContactsResult

data class GroupCreateParams(
    val contactsResult: ContactsResult
) : BaseParams {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the single field is written, and createFromParcel reads it back in the same order.
        parcel.writeParcelable(contactsResult, 0)
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the class's static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<GroupCreateParams> {
        override fun createFromParcel(parcel: Parcel): GroupCreateParams {
            return GroupCreateParams(
                parcel.readParcelable<ContactsResult>(ContactsResult::class.java.classLoader)!!
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<out GroupCreateParams?> {
            return arrayOfNulls(size)
        }
    }
}
