/*
 * Turns a duration into the readable string shown as pickup time left.
 */
package com.here.mobility.catbus.extensions

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString

import org.threeten.bp.Duration

fun Duration.asReadableDuration(): CharSequence {
  var dur = this
  val minimum = Duration.ofMinutes(1L)
  // Anything under a minute, including negative durations, is shown as one minute.
  if (dur.compareTo(minimum) < 0) {
    dur = minimum
  }

  // Only durations over 60 minutes use the hours form; exactly 60 minutes still shows as 60
  // minutes.
  return if (dur.compareTo(Duration.ofMinutes(60L)) > 0) {
    val hours = Math.abs(dur.toHours())
    val minutes = Math.abs(dur.toMinutes() % 60)
    val time = StringBuffer()
    time.append(hours.toString())
    time.append(":")

    // Pads minutes to two digits, e.g. 125 minutes gives "2:05".
    if (minutes < 10) {
      time.append("0")
    }
    time.append(minutes)
    lazyString(R.string.navigation_pickup_timeleftlong, time.toString())
  } else {
    lazyString(R.string.navigation_pickup_timeleft, dur.toMinutes())
  }
}
