/*
 * Models when a ride departs: either the singleton Now, or NotNow holding a fixed LocalDateTime.
 * Now's time is recomputed on each read as ClockNow.asLocalDateTime plus one minute. create picks
 * between the two by comparing against that same threshold. Both variants are Parcelable with
 * their own CREATOR.
 */
package com.here.mobility.catbus.core.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.here.mobility.catbus.core.utils.Now as ClockNow
import org.threeten.bp.LocalDateTime

@SuppressLint("ParcelCreator")
sealed class RideDepartureTime : Parcelable {

  abstract val localDateTime: LocalDateTime

  object Now : RideDepartureTime() {
    /**
     * Computed on every access, so two reads can differ; the one-minute offset matches the
     * threshold create uses.
     */
    override val localDateTime: LocalDateTime
      get() = ClockNow.asLocalDateTime.plusMinutes(NOW_DELAY_MINUTES)

    override fun describeContents() = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int) {
      // Only a marker is written; the CREATOR below maps any nonzero int back to the singleton and
      // 0 to null.
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Now?> = object : Parcelable.Creator<Now?> {
      override fun createFromParcel(parcel: Parcel): Now? {
        return if (parcel.readInt() != 0) Now else null
      }

      override fun newArray(size: Int): Array<Now?> {
        return arrayOfNulls<Now>(size)
      }
    }

  }

  data class NotNow(val dateTime: LocalDateTime) : RideDepartureTime() {
    override val localDateTime: LocalDateTime
      get() = dateTime

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int) {
      parcel.writeSerializable(dateTime)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<NotNow> =
          object : Parcelable.Creator<NotNow> {
            override fun createFromParcel(parcel: Parcel): NotNow {
              return NotNow(parcel.readSerializable() as LocalDateTime)
            }

            override fun newArray(size: Int): Array<NotNow?> {
              return arrayOfNulls(size)
            }
          }
    }
  }

  companion object {
    private const val NOW_DELAY_MINUTES = 1L

    fun create(time: LocalDateTime): RideDepartureTime {
      // Strictly after the threshold: with ClockNow at 10:00, a time of 10:01 becomes Now while
      // 10:01:01 becomes NotNow.
      return if (time.isAfter(ClockNow.asLocalDateTime.plusMinutes(NOW_DELAY_MINUTES))) {
        NotNow(time)
      } else {
        RideDepartureTime.Now
      }
    }
  }

}
