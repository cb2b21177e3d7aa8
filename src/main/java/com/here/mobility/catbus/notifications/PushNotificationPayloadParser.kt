/*
 * Reads push payload fields by key, giving an empty string when the map is null or a key is
 * missing, and judges whether the payload can be shown.
 */
package com.here.mobility.catbus.notifications

class PushNotificationPayloadParser(private val data: Map<String, String>?) {

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "body"
        const val KEY_CATEGORY = "category"
        const val KEY_CATEGORY_DATA = "category_data"
        const val KEY_DEEPLINK = "link"
    }

    /**
     * Not read from the payload; stays 0 until the caller assigns it.
     */
    var notificationId = 0

    val title: String
        get() = data?.get(KEY_TITLE) ?: ""
    val message: String
        get() = data?.get(KEY_MESSAGE) ?: ""
    val category: String
        get() = data?.get(KEY_CATEGORY) ?: ""
    val categoryData: String
        get() = data?.get(KEY_CATEGORY_DATA) ?: ""
    val deepLink: String
        get() = data?.get(KEY_DEEPLINK) ?: ""

    /**
     * The message may be empty; only the title and the link must be present and non-empty.
     */
    fun isValid(): Boolean {
        return (data != null
                && title.isNotEmpty()
                && deepLink.isNotEmpty())
    }
}
