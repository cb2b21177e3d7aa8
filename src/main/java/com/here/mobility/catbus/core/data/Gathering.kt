/*
 * Describes a gathering as read from JSON through Moshi's @Json key mapping, with defaults filling
 * any optional field the payload omits. The companion object builds sample instances. default()
 * fixes every field except the times, which it reads from Now. defaultRecurrent() is built on
 * default() and adds a recurrence.
 */
package com.here.mobility.catbus.core.data

import com.here.mobility.catbus.core.utils.Now
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * Only id, organizer, startTime and poi have no default, so each of them must be supplied.
 */
data class Gathering(
        @Json(name = "id") val id: String,
        @Json(name = "title") val title: String = "",
        @Json(name = "organizer_user") val organizer: User,
        @Json(name = "start_time") val startTime: LocalDateTime,
        @Json(name = "end_time") val endTime: LocalDateTime? = null,
        @Json(name = "poi") val poi: Poi,
        @Json(name = "number_of_attendees") val numberOfAttendees: Int = 0,
        @Json(name = "visibility") val visibility: GatheringVisibility = GatheringVisibility.PRIVATE,
        @Json(name = "note") val note: String? = null,
        @Json(name = "can_edit_instance") val canEditInstance: Boolean = false,
        @Json(name = "cover_image_url") val coverImageUrl: String = "",
        @Json(name = "is_recurrent") val isRecurrent: Boolean = false,
        @Json(name = "recurrence") val recurrence: Recurrence? = null,
        @Json(name = "cover_image_id") val coverImageId: String = ""
) {

    companion object {
        // DateUtils flags: numeric date including the year
        const val RECURRENCE_DATE_FORMAT = 131076

        /**
         * Start and end are both read from Now, so the sample gathering spans no time. Each call
         * reads the clock again.
         */
        fun default(): Gathering = Gathering(
                id = "gathering_id",
                title = "lunch",
                organizer = User("id", "Alex"),
                startTime = Now.asLocalDateTime,
                endTime = Now.asLocalDateTime,
                poi = Poi("id", "a place", Location(52f, 13f), "An address"),
                numberOfAttendees = 3,
                canEditInstance = true
        )

        /**
         * copy keeps every field of default() and replaces only recurrence: Monday, with a last
         * date one year after the current time.
         */
        fun defaultRecurrent(): Gathering = default().copy(recurrence = Recurrence(
                weekdays = listOf(Day.MONDAY),
                recurrenceLastDate = Now.asLocalDateTime.plusYears(1)))
    }

}
