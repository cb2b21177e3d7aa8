/*
 * Loader behaviour that takes its loader layout from a view in the fragment's own layout.
 */
package com.here.mobility.catbus.usecases.base

import android.content.Context

import androidx.fragment.app.Fragment

import com.here.mobility.catbus.R

class CustomLoaderBehavior(val loaderViewId: Int = R.id.loaderBehaviourView) :
    LoaderBehaviour() {
    override fun initLoaderLayout(context: Context, fragment: Fragment) {
        // Throws NullPointerException while the fragment has no view.
        loaderLayout = fragment.view!!.findViewById(loaderViewId)
    }
}
