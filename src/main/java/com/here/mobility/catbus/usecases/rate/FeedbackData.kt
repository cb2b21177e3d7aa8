/*
 * String and drawable resource ids for the feedback screen's title and image.
 */
package com.here.mobility.catbus.usecases.rate

class FeedbackData(val titleRes: Int,
                   val iconRes: Int)
