/*
 * A Moshi adapter between LocalDateTime and offset time strings. Reading shifts the parsed instant
 * into Now.timeZone before it drops the zone.
 */
package com.here.mobility.catbus.model.network

import com.here.mobility.catbus.core.extensions.defaultFormat
import com.here.mobility.catbus.core.utils.Now
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Times travel as ISO-8601 with an offset ("2019-05-02T10:15:00+02:00"); in the app they are local
 * times in Now.timeZone, so a time read and written back names the same instant.
 */
class LocalDateTimeTypeAdapter {

    @ToJson
    fun toJson(value: LocalDateTime): String = value.defaultFormat()

    /**
     * A string without an offset fails to parse and throws. With Now.timeZone at UTC, 10:15+02:00
     * reads as 08:15.
     */
    @FromJson
    fun fromJson(value: String): LocalDateTime =
        ZonedDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME).withZoneSameInstant(Now.timeZone).toLocalDateTime()
}
