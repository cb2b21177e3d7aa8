/*
 * Supplies a transition either from a held instance or by inflating a transition resource id with
 * the given context.
 */
package com.here.mobility.catbus.framework

import android.content.Context

import androidx.transition.Transition
import androidx.transition.TransitionInflater

class TransitionProvider {

    private var transitionId: Int? = null
    private var transition: Transition? = null

    constructor(transition: Transition?) {
        this.transition = transition
    }

    constructor(transitionId: Int) {
        this.transitionId = transitionId
    }

    /**
     * The held instance takes precedence, and null is returned when neither is set. Each call that
     * uses the id inflates a new Transition.
     */
    fun get(context: Context): Transition? {
        if (transition != null) {
            return transition
        } else if (transitionId != null) {
            return TransitionInflater.from(context).inflateTransition(transitionId!!)
        }

        return null
    }

}
