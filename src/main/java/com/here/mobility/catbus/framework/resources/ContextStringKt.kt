/*
 * Factory functions that build the ContextString kinds from resource ids, format params, lambdas
 * or arrays of parts.
 */
@file:JvmName("ContextStringKt")

package com.here.mobility.catbus.framework.resources

import android.content.Context
import android.text.format.DateUtils

fun lazyString(stringRes: Int) = ResString(stringRes)

/**
 * Params may themselves be ContextStrings, which are resolved when the format is applied.
 */
fun lazyString(stringRes: Int, vararg params: Any) = FormattedString(stringRes, *params)

fun lazyString(contextToString: (Context) -> (String)) = FunctionString(contextToString)

/**
 * The same on the resource id, as in R.string.action_ok.lazyString(); with params it is formatted.
 */
fun Int.lazyString(vararg params: Any): ContextString = if (params.isEmpty()) ResString(this) else FormattedString(this, *params)

/** Without params it is the plain resource. */
@JvmName("resString")
fun Int.lazyString(): ResString = ResString(this)

fun lazyWarningString(stringRes: Int) = WarningString(ResString(stringRes))

/**
 * Formats the time with DateUtils and the given flags at resolve time.
 */
fun lazyDateTimeString(millis: Long, flags: Int) = lazyString {
    DateUtils.formatDateTime(it, millis, flags)
}

/**
 * Spreads the array into ConcatenatedString; separator has to be named because it follows a
 * vararg.
 */
fun lazyString(strings: Array<CharSequence>, separator: CharSequence = ""): ConcatenatedString = ConcatenatedString(*strings, separator = separator)

/**
 * Returns a mapper that turns ContextString arguments into their resolved text for this context
 * and passes any other value through unchanged.
 */
internal fun resolveCharSequence(context: Context): (Any) -> Any = {
    (it as? ContextString)?.resolve(context) ?: it
}
