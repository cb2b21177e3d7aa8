/*
 * Stands in for the device's contacts provider: every query, whatever its uri, selection or sort,
 * returns all stored rows, and writes do nothing. Tests call install first and then add rows; the
 * rows live in the companion object, so they are shared by every provider instance.
 */
package com.here.mobility.catbus.usecases.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import org.robolectric.Robolectric

/** The device's address book: one row per phone number, as the contacts provider answers. */
class DeviceContacts : ContentProvider() {
    companion object {
        /**
         * Each row's values follow the query's projection by position (name, an empty slot, phone,
         * type, id), so a query with another column order would read the wrong values.
         */
        val rows = mutableListOf<Array<Any?>>()

        /** Registers an empty address book as the device's contacts provider. */
        fun install() {
            Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
            // Cleared after registration, so rows from an earlier test never carry over.
            rows.clear()
        }

        fun add(id: Long, name: String, phone: String, type: Int = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE) {
            // Adding several rows with the same id gives one contact several numbers.
            rows += arrayOf(name, null, phone, type, id)
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(projection).apply { rows.forEach { addRow(it) } }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
