/*
 * Resolves each map icon description to a bitmap and hands it to a caller-supplied callback,
 * sometimes at once and sometimes later. Resource icons are drawn synchronously, URI icons are
 * fetched by Picasso into a MapIconTarget that forwards placeholder, error or loaded bitmaps, and
 * waypoint icons are rendered from an inflated rider avatar layout once it reports its avatars
 * loaded. Each URI target stays in pendingTargets from the request until it fails or loads, so one
 * URI request can invoke the callback more than once.
 */
package com.here.mobility.catbus.widget.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.extensions.getBitmapDrawable
import com.here.mobility.catbus.core.extensions.toBitmap
import com.here.mobility.catbus.map.MapIcon
import com.here.mobility.catbus.map.MapIconProvider
import com.here.mobility.catbus.widget.avatar.setRiders
import com.here.mobility.catbus.widget.avatar.UserAvatarLayout
import com.squareup.picasso.Target
import com.squareup.picasso.Picasso

/**
 * Implementation of MapIconProvider using Squares Picasso
 */
class PicasoMapIconProvider(private val context: Context) : MapIconProvider {

    /**
     * One Picasso instance bound to the given context serves every URI request.
     */
    private val picasso = Picasso.with(context)

    // Targets are held here until their load ends, as the loader keeps only weak references.
    private val pendingTargets = mutableSetOf<Target>()

    /**
     * Adapts Picasso's target interface to the plain bitmap callback; inner so it can reach
     * context and pendingTargets.
     */
    private inner class MapIconTarget(
        private val target: (Bitmap) -> Unit
    ) : Target {

        // A placeholder is forwarded as an interim bitmap but the target stays pending, since the
        // real result is still to come.
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            placeHolderDrawable?.let {
                target(it.getBitmapDrawable(context).bitmap)
            }
        }

        // The error drawable, when set, is forwarded like a normal result after the target is
        // released.
        override fun onBitmapFailed(errorDrawable: Drawable?) {
            pendingTargets.remove(this)
            errorDrawable?.let {
                target(it.getBitmapDrawable(context).bitmap)
            }
        }

        // A null bitmap releases the target without calling the callback.
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            pendingTargets.remove(this)
            bitmap?.let {
                target(it)
            }
        }
    }

    /**
     * The cast assumes any non-vector resource is already a BitmapDrawable; other drawable types
     * fail here.
     */
    private fun getBitmapDrawable(drawableId: Int): BitmapDrawable {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        // Vector drawables have to be rendered into a bitmap first
        return if (drawable is VectorDrawable) {
            drawable.getBitmapDrawable(context)
        } else {
            drawable as BitmapDrawable
        }
    }

    /**
     * The layout is inflated without a parent and rendered only when onAvatarLoaded fires, so the
     * handler must be attached before setRiders starts loading.
     */
    private fun loadWaypoint(riders: List<Rider>, target: (Bitmap) -> Unit) {
        val layout = LayoutInflater.from(context).inflate(R.layout.map_icon_riders, null) as UserAvatarLayout
        layout.onAvatarLoaded = {
            target(layout.toBitmap())
        }
        layout.setRiders(riders)
    }

    /**
     * Only the URI branch is asynchronous; the other two either deliver immediately or wait on the
     * avatar layout.
     */
    override fun loadMapIconRef(icon: MapIcon, target: (Bitmap) -> Unit) {
        when (icon) {
            is MapIcon.IconUri -> picasso.load(icon.iconUri)
                .into(MapIconTarget(target).also { pendingTargets.add(it) })

            is MapIcon.Resource -> target(getBitmapDrawable(icon.iconId).bitmap)

            is MapIcon.Waypoint -> loadWaypoint(icon.items, target)
        }
    }
}
