/*
 * Models a Parcelable user read from JSON, deriving a display name, initials and an avatar image
 * from its optional fields.
 */
package com.here.mobility.catbus.core.data

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class User(
	@Json(name = "user_id")
	val userId: String,

	@Json(name = "user_name")
	private val userName: String? = null,

	@Json(name = "full_name")
	private val fullName: String? = null,

	@Json(name = "phone")
	val phone: String = "",

	@Json(name = "image_id")
	val avatarId: String? = null,

	@Json(name = "image_link")
	val avatarUrl: String? = null,

	val isLocalContact: Boolean = false
) : Parcelable {

	/**
	 * Built lazily and skipped by Parcelize; when avatarId is null, the URL is passed for both
	 * arguments.
	 */
	@IgnoredOnParcel
	val image: Image by lazy {
		when (avatarUrl) {
			null -> Image.None
			else -> Image.NetworkImage(avatarUrl, avatarId ?: avatarUrl)
		}
	}

	private val userNameBestEffort get() = fullName ?: userName ?: ""
	val name get() = userNameBestEffort

	/**
	 * "Ann Lee" gives "AL", "Bob" gives "Bo", and a blank or one-letter name falls back to the
	 * first two characters of userId.
	 */
	val initials get() = name.trim().let { trimmedName ->
		trimmedName.split(" ", "_").let { words ->
			if (words.size >= 2) {
				words[0].take(1) + words[1].take(1)
			} else {
				trimmedName.takeIf { it.length >= 2 } ?: userId
			}.take(2)
		}
	}

}
