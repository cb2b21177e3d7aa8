/*
 * Splits users into server user ids (first) and local-contact phone numbers (second), keeping
 * input order within each list.
 */
@file:JvmName("UserKt")

package com.here.mobility.catbus.core.data

import kotlin.Pair

fun List<User>.split() : Pair<List<String>, List<String>> {
	val userIds = mutableListOf<String>()
	val contacts = mutableListOf<String>()

	forEach {
		if (it.isLocalContact) {
			contacts.add(it.phone)
		} else {
			userIds.add(it.userId)
		}
	}

	return userIds to contacts
}
