package com.here.mobility.catbus.usecases.search

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.here.mobility.catbus.core.extensions.setImageResourceWithTag
import com.here.mobility.catbus.core.model.places.RecentsRepository
import com.here.mobility.catbus.usecases.base.WindowBehavior

/**
 * The recent places, read as a property.
 */
internal val RecentsRepository.recents get() = getRecents()

/**
 * Sets the image and tags the view with it, taking the view as its first argument.
 */
internal fun setImageResourceWithTag(imageView: ImageView, @DrawableRes drawableId: Int) =
    imageView.setImageResourceWithTag(drawableId)

/** The search is an overlay over the keyboard: its window resizes so every result stays reachable. */
internal fun WindowBehavior(isOverlay: Boolean) = WindowBehavior(adjustResize = isOverlay)
