/*
 * Five rating choices; FeedbackParams parcels them by constant name.
 */
package com.here.mobility.catbus.usecases.rate

enum class FeedbackItem { AWFUL, NAH, OK, GOOD, AWESOME }
