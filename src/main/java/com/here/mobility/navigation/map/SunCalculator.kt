/*
 * Decides whether a coordinate is in daylight at a given local time by estimating sunrise and
 * sunset as fractional UTC hours from the day of the year and the coordinate. A declination and a
 * day-dependent correction give half the daylight length and a solar noon. calculateValues pairs
 * today's window with a neighbouring day's window moved by 24 hours. isDay converts the input time
 * to a UTC hour of day and tests it against both windows. The object holds no mutable state.
 */
package com.here.mobility.navigation.map

import com.here.mobility.navigation.Coordinate
import com.here.mobility.navigation.checkArgument
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object SunCalculator {

    /**
     * Starting value of the ratio that calculateOmega passes to acos.
     */
    val HORIZONTAL_HEIGHT = -0.0393

    /**
     * Sunrise and sunset as fractional UTC hours; the fields are var so calculateValues can shift
     * the adjacent day's window in place.
     */
    data class DayNightTime(var sunrise: Double, var sunset: Double)
    /**
     * primary is the requested day; secondary is the adjacent day, already moved by plus or minus
     * 24 hours.
     */
    data class Values(val primary: DayNightTime, val secondary: DayNightTime)

    /**
     * The result is treated as degrees, since calculateOmega converts it with toRadians.
     */
    private fun calculateDeclination(dayOfTheYear: Int): Double {
        return 73.71 * Math.sin((3.04308 * (dayOfTheYear - 80.086) / 180)) / Math.PI
    }

    /**
     * The result is in hours and is subtracted from solar noon in calculateSunriseSunset.
     */
    private fun calculateLSTD(dayOfTheYear: Int): Double {
        return -0.1710 * Math.sin(.0337 * dayOfTheYear + 0.465) - 0.1299 * Math.sin(
            .01787 * dayOfTheYear - 0.168
        )
    }

    private fun calculateOmega(declination: Double, coordinate: Coordinate): Double {
        val declinationInRadian = Math.toRadians(declination)
        val latitudeInRadian = Math.toRadians(coordinate.latitude)

        val cosLatCosDec = Math.cos(latitudeInRadian) * Math.cos(declinationInRadian)
        val sinLatSinDec = Math.sin(latitudeInRadian) * Math.sin(declinationInRadian)
        // When this ratio falls outside -1 to 1, acos returns NaN, so every comparison in isDay
        // against that window is false.
        val acosTerm = (HORIZONTAL_HEIGHT - sinLatSinDec) / cosLatCosDec

        // Converts the angle to degrees and divides by 15 degrees per hour, giving half the
        // daylight length in hours.
        return Math.toDegrees((Math.acos(acosTerm)) / 15)
    }

    private fun calculateSunriseSunset(
        dayOfTheYear: Int,
        coordinate: Coordinate
    ): DayNightTime {
        val lostd = calculateLSTD(dayOfTheYear)
        val omega = calculateOmega(calculateDeclination(dayOfTheYear), coordinate)
        // Solar noon in UTC hours; for example, longitude 30 gives 12 - (2 + lostd), about 10.
        val noon = 12 - (coordinate.longitude / 15 + lostd)
        return DayNightTime(noon - omega, noon + omega)
    }

    private fun calculateValues(dayOfTheYear: Int, coordinate: Coordinate): Values {
        val today = calculateSunriseSunset(dayOfTheYear, coordinate)
        val adjecent: DayNightTime
        val offsetDirection: Int
        // The neighbour is chosen by sign so that a UTC clock reading that wrapped past midnight
        // still falls in a window. With longitude -90, noon is near 18 and sunset can exceed 24,
        // so the previous day's window moved down by 24 covers the early UTC hours.
        if (coordinate.longitude < 0) {
            adjecent = calculateSunriseSunset(rollDayOfTheYear(dayOfTheYear, -1), coordinate)
            offsetDirection = -24
        } else {
            adjecent = calculateSunriseSunset(rollDayOfTheYear(dayOfTheYear, 1), coordinate)
            offsetDirection = 24
        }
        adjecent.sunrise += offsetDirection
        adjecent.sunset += offsetDirection
        return Values(today, adjecent)
    }

    /**
     * Wraps a day number into 1..365: day 1 rolled by -1 gives 0 and then 365, and day 365 rolled
     * by +1 gives 366 and then 1.
     */
    private fun rollDayOfTheYear(nday: Int, i: Int): Int {
        var newDay = nday + i
        while (newDay <= 0) {
            newDay = 365 - newDay
        }
        while (newDay > 365) {
            newDay -= 365
        }
        return newDay
    }

    fun isDay(
        hour: Int,
        minutes: Int,
        seconds: Int,
        dayOfTheYear: Int,
        timeZone: TimeZone,
        coordinate: Coordinate
    ): Boolean {
        // Fails through checkArgument before any calculation when a field is outside its clock
        // range.
        val valid = (hour in 0..23) and (minutes in 0..59) and (seconds in 0..59)
        checkArgument(
            valid,
            java.lang.String.format(
                Locale.ENGLISH,
                "Invalid time for input. Hours: %s Minutes: %s Seconds: %s",
                hour,
                minutes,
                seconds
            )
        )
        val values = calculateValues(dayOfTheYear, coordinate)
        // Only the day of year and the time fields are set; the year and the milliseconds come
        // from the current instant.
        val calendar = Calendar.getInstance(timeZone)
        calendar.set(Calendar.DAY_OF_YEAR, dayOfTheYear)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minutes)
        calendar.set(Calendar.SECOND, seconds)

        // Reading the same instant in UTC gives the hour of day on the clock the sunrise and
        // sunset values use; the UTC date itself is never read.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.time = calendar.time
        val utcTimeInDouble =
            utc.get(Calendar.HOUR_OF_DAY) + utc.get(Calendar.MINUTE).toFloat() / 60 + utc.get(
                Calendar.SECOND
            ).toFloat() / 3600

        // The bounds are exclusive, so a time exactly at sunrise or sunset counts as night.
        return (utcTimeInDouble > values.secondary.sunrise && utcTimeInDouble < values.secondary.sunset)
                || (utcTimeInDouble > values.primary.sunrise && utcTimeInDouble < values.primary.sunset)
    }

    /**
     * Defaults to the current time in the default zone; the fields are read in the calendar's own
     * zone, and that zone is passed on.
     */
    fun isDay(coordinate: Coordinate, calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())): Boolean {
        val seconds = calendar.get(Calendar.SECOND)
        val minutes = calendar.get(Calendar.MINUTE)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val dayOfTheYear = calendar.get(Calendar.DAY_OF_YEAR)
        val timeZone = calendar.timeZone

        return isDay(hour, minutes, seconds, dayOfTheYear, timeZone, coordinate)
    }
}
