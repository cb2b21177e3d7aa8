/*
 * Icon loaded from a drawable resource id; equality and hash use only the id, so two instances
 * with the same id match.
 */
package com.here.mobility.catbus.framework.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

class ResIcon(@DrawableRes private val drawableRes: Int) : ContextIcon() {
    override fun equals(other: Any?) = other is ResIcon &&
            other.drawableRes == drawableRes

    override fun hashCode() = drawableRes

    override fun resolve(context: Context): Drawable? = context.getDrawable(drawableRes)
}
