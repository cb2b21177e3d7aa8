/*
 * Compares phone numbers through an interface; Platform delegates equality to Android's
 * PhoneNumberUtils.compare.
 */
package com.here.mobility.catbus.model.users

import android.telephony.PhoneNumberUtils

interface PhoneComparator {

    fun isSamePhone(phone1: String, phone2: String): Boolean

    class Platform : PhoneComparator {

        override fun isSamePhone(phone1: String, phone2: String): Boolean {
            return PhoneNumberUtils.compare(phone1, phone2)
        }
    }
}
