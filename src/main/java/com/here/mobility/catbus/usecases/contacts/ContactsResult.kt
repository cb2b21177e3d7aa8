/*
 * Parcelable result that carries the selected users together with the request parameters they were
 * chosen under.
 */
package com.here.mobility.catbus.usecases.contacts

import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.framework.Result
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactsResult(
    val selected: List<User>,
    val requestParams: ContactsParams
) : Result
