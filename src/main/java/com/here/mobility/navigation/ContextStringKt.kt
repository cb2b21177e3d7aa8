/*
 * Shorthand builders that wrap a lambda, resource id, format arguments or pieces into
 * ContextString subclasses, so no context is needed at creation. resolveCharSequence returns a
 * mapper that resolves ContextString values and passes anything else through unchanged.
 */
@file:JvmName("ContextStringKt")

package com.here.mobility.navigation

import android.content.Context
import android.text.format.DateUtils

fun lazyString(contextToString: Context.() -> String) = FunctionString(contextToString)
fun lazyString(stringRes: Int, vararg params: Any) = FormattedString(stringRes, *params)
fun lazyString(stringRes: Int) = ResString(stringRes)
@JvmName("lazyResString") fun Int.lazyString() = ResString(this)
/**
 * With the default empty separator the pieces are joined with nothing in between.
 */
fun lazyString(vararg strings: CharSequence, separator: CharSequence = "") = ConcatenatedString(arrayOf(*strings), separator)
fun lazyWarningString(stringRes: Int) = WarningString(ResString(stringRes))
/**
 * Formatting runs at resolve time, with the resolving Context as the receiver.
 */
fun lazyDateTimeString(millis: Long, flags: Int) = lazyString { DateUtils.formatDateTime(this, millis, flags) }
internal fun Context.resolveCharSequence(): (Any) -> Any = { if (it is ContextString) it.resolve(this) else it }
