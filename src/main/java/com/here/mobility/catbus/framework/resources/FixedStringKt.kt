package com.here.mobility.catbus.framework.resources

/**
 * Text that is already known, such as a name the platform resolved.
 */
fun lazyString(string: CharSequence) = FixedString(string)
