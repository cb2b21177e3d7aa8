/*
 * Holds a tip's content as resource ids; showTip skips any null field.
 */
package com.here.mobility.catbus.usecases.base

import androidx.annotation.DrawableRes

data class Tip(
    @DrawableRes val imageId: Int? = null,
    val title: Int? = null,
    val subtitle: Int? = null,
    val buttonTitle: Int? = null
)
