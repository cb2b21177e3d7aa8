/*
 * Adapts Picasso's Callback to optional lambdas and loads an Image into an ImageView, keeping a
 * fallback view shown until the load succeeds.
 */
package com.here.mobility.catbus.core.extensions

import android.view.View
import android.widget.ImageView
import com.here.mobility.catbus.core.data.Image
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

fun RequestCreator.into(target: ImageView, onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
    this.into(target, object: Callback {
        override fun onSuccess() {
            onSuccess?.invoke()
        }

        override fun onError() {
            onFailure?.invoke()
        }

    })
}

/**
 * Image.None hides the target at once; on success the fallback is hidden, on failure the target is
 * hidden, and a null request leaves the fallback showing.
 */
fun Picasso.loadWithFallback(target: ImageView, fallback: View, image: Image) {
    target.setVisibleOrGone(image != Image.None)
    fallback.setVisible()

    image.picassoRequest(this)?.run {
        into(target,
                onSuccess = { fallback.setGone() },
                onFailure = { target.setGone() })
    }
}
