package com.here.mobility.catbus.extensions

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.framework.resources.FixedString
import com.here.mobility.catbus.framework.resources.lazyString

/**
 * Builds readable time strings for a gathering, with a recurrence pattern taking priority over its
 * single time range.
 */
val GatheringContent.timeDetailsAsReadableString: ContextString
  get() = info.endTime?.let {
    // Same-day start and end form a range string; different days use a form relative to today; no
    // end time shows only the start.
    if (it.toLocalDate() == info.startTime.toLocalDate())
      lazyString(
          R.string.generic_range_time,
          info.startTime.asReadable(),
          it.asReadable()
      )
    else
      Now.asLocalDate.relativelyToAsReadableString(
          info.startTime,
          info.endTime
      )
  } ?: FixedString(info.startTime.asReadable())

/**
 * Falls back to the time details when there is no recurrence or it gives no pattern.
 */
val GatheringContent.timeSummaryAsReadableString: ContextString
  get() =
    recurrence?.getRecurrencePattern(info.startTime, info.endTime)
      ?: timeDetailsAsReadableString
