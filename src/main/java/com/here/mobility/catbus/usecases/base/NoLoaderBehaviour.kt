package com.here.mobility.catbus.usecases.base

import androidx.fragment.app.Fragment

/**
 * Loader behaviour that overrides apply to do nothing with the fragment.
 */
class NoLoaderBehaviour : LoaderBehaviour() {

    override fun <T : Fragment> apply(fragment: T) {
    }
}
