/*
 * Maps a Gathering onto GatheringContent.Info field by field, except that a null note becomes an
 * empty string and the organizer is reduced to its user id.
 */
package com.here.mobility.catbus.core.extensions

import com.here.mobility.catbus.core.data.Gathering
import com.here.mobility.catbus.core.data.GatheringContent

fun Gathering.asGatheringContent() =
    GatheringContent.Info(
        id = id,
        title = title,
        startTime = startTime,
        endTime = endTime,
        poi = poi,
        visibility = visibility,
        note = note.orEmpty(),
        isRecurrent = isRecurrent,
        coverImageUrl = coverImageUrl,
        coverImageId = coverImageId,
        organizerId = organizer.userId
    )
