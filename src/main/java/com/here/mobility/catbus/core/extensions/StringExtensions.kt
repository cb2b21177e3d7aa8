/*
 * Builds initials from text, checks for non-empty strings and turns <br/> into commas.
 */
package com.here.mobility.catbus.core.extensions

import kotlin.text.take
import kotlin.text.trim

fun CharSequence.toInitials() : CharSequence = trim().run {
    val words = split(" ", "_")
    // "Ann Lee" gives "AL", "Bob" gives "Bo", and a one-character text returns the untrimmed
    // receiver.
    return@run when {
        words.size >= 2 -> {
            "${words[0].take(1)}${words[1].take(1)}"
        }
        length >= 2 -> {
            take(2)
        }
        else -> this@toInitials
    }
}

fun String?.notNullOrEmpty(): Boolean = this != null && length != 0

fun String.inlineWithCommas(): String = this.replace("<br/>", ", ")
