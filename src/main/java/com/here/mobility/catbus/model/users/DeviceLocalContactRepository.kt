/*
 * Reads the device's phone-number rows through a ContentResolver and turns them into one User per
 * contact. getFastContactsWithPhoneNumber runs the query and groups numbers by contact id. For
 * contacts with more than one number, it asks getBestPhone for a preferred one. getLocalContacts
 * wraps that in an Observable, and getSelectedLocalContacts filters its output by phone.
 */
package com.here.mobility.catbus.model.users

import android.content.ContentResolver
import android.provider.ContactsContract
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.users.LocalContactRepository
import com.here.mobility.catbus.framework.Permission
import io.reactivex.Observable
import io.reactivex.Single

class DeviceLocalContactRepository(private val contactResolver: ContentResolver) : LocalContactRepository {

    companion object {
        private val contactsSort = "${ContactsContract.Contacts.DISPLAY_NAME} COLLATE NOCASE ASC"
        /**
         * Contacts without a phone number are excluded by the query itself.
         */
        private val contactsSelection = "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = 1"
        val contactsProjection: Array<String> = arrayOf(
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID
        )
    }

    // Android device local contact is identified by a key (id)
    // then the same contact has one or more key-values (phoneNumber, phoneType)
    private val phoneTypesWithPriority = listOf(
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE, ContactsContract.CommonDataKinds.Phone.TYPE_MAIN, ContactsContract.CommonDataKinds.Phone.TYPE_HOME
    )

    override val requiredPermissions = listOf(Permission.READ_CONTACTS)

    /**
     * Picks one number from a contact's (type, number) pairs: the first pair is the fallback, and
     * a later pair replaces it when its type is earlier in phoneTypesWithPriority than the current
     * choice or is a mobile number, so among several mobile numbers the last one read wins. For
     * [(HOME, "1 2"), (WORK, "3"), (MOBILE, "4 5")] HOME is kept over WORK, MOBILE then replaces
     * it, and the result is "45" after whitespace is stripped. An empty list returns an empty
     * string.
     */
    private fun getBestPhone(phonesWithType: List<Pair<Int, String>>): String {
        var phone = ""
        var phoneType = Int.MIN_VALUE
        phonesWithType.forEach { (type, number) ->
            if (phoneType == Int.MIN_VALUE) {
                phone = number
                phoneType = type
            }

            // we need to find max priority
            // get specifics phone types by priority
            if (phoneTypesWithPriority.contains(type)) {
                // Lower index --> higher priority
                val idx = phoneTypesWithPriority.indexOf(type)

                // yes it is the best
                if (idx == 0) {
                    phone = number
                }

                // An unlisted current type gives -1, so any listed type displaces a fallback of
                // unlisted type.
                val lastBestValidIdx = phoneTypesWithPriority.indexOf(phoneType)
                if (lastBestValidIdx == -1 || idx < lastBestValidIdx) {
                    phone = number
                    phoneType = type
                }
            }
        }
        return phone.replace("\\s".toRegex(), "")
    }

    private fun getFastContactsWithPhoneNumber(): List<User> {
        // get all contacts
        val contactPhones: MutableMap<String, MutableList<Pair<Int, String>>> = mutableMapOf()
        // mutableMapOf keeps insertion order, so the returned contacts follow the case-insensitive
        // name order of each contact's first row.
        val contacts: MutableMap<String, User> = mutableMapOf()

        // Queries the per-number Phone table, so a contact with several numbers yields several
        // rows; a null cursor or no rows gives an empty list, and use closes the cursor.
        contactResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                contactsProjection,
                contactsSelection,
                null,
                contactsSort
        )?.use {
            if (it.moveToFirst()) {
                // Column indexes are resolved once and reused for every row.
                val name = it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                val photo = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI)
                val number = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val phoneType = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
                val id = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)

                do {
                    val contactId = it.getLong(id).toString()
                    val phone = it.getString(number)
                    val type = it.getInt(phoneType)
                    val photoUri = it.getString(photo)
                    val phoneName = it.getString(name)
                    val phoneWithType = type to phone

                    // Only a contact's first row builds its User, so name, photo and the initial
                    // phone come from that row.
                    if (!contacts.containsKey(contactId)) {
                        contacts[contactId] = User(
                                userId = contactId,
                                userName = phoneName,
                                fullName = phoneName,
                                phone = phone,
                                avatarUrl = photoUri,
                                isLocalContact = true
                        )
                    }

                    // Every row's number, the first included, is collected for the later
                    // best-phone choice.
                    val phones = contactPhones.getOrElse(contactId) { mutableListOf() }
                    phones.add(phoneWithType)
                    contactPhones[contactId] = phones
                } while (it.moveToNext())
            }
        }

        return contacts.values.map { contact ->
            val phones = contactPhones[contact.userId].orEmpty()
            // Single-number contacts keep the number as stored, spaces included; only multi-number
            // contacts go through getBestPhone.
            if (phones.size > 1) {
                contact.copy(phone = getBestPhone(phones))
            } else {
                contact
            }
        }.toList()
    }

    override fun getLocalContacts(): Observable<List<User>> {
        // fromCallable defers the query until subscription and runs it again for each subscriber,
        // on whatever scheduler the caller subscribes on.
        return Observable.fromCallable { getFastContactsWithPhoneNumber() }
    }

    /**
     * Matches by exact string equality against each contact's chosen phone, so formatting
     * differences such as spaces or a country prefix cause a miss; emits the matching contacts in
     * query order.
     */
    override fun getSelectedLocalContacts(contactPhones: List<String>): Single<List<User>> {
        return getLocalContacts()
                .flatMapIterable { it }
                .filter { contactPhones.contains(it.phone) }
                .toList()
    }
}
