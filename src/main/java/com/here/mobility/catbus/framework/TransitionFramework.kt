/*
 * Sets up fragment transitions for replacing one fragment with another. The new fragment supplies
 * a pair of TransitionSettings: one half goes to the outgoing fragment, the other to the incoming
 * one. The shared view is found by a depth-first search of the container and added to the
 * transaction, which is returned uncommitted.
 */
package com.here.mobility.catbus.framework

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

fun setupTransitions(
        context: Context,
        container: ViewGroup,
        fragmentManager: FragmentManager,
        oldFragment: Fragment?,
        newFragment: Fragment
): FragmentTransaction {
    val transaction = fragmentManager.beginTransaction()

    // If the old fragment is not a SharedElementProvider, no transitions are changed and the
    // transaction is returned empty.
    if (oldFragment is SharedElementProvider) {
        // If the new fragment is not a ReactFragment, transition is null, so every transition on
        // both fragments is set to null.
        val transition = (newFragment as? ReactFragment<*, *, *>)?.getTransition(oldFragment)
        applyDisplayedTransitions(oldFragment, context, transition?.displayedFragmentTransitions)

        applyIncomingTransitions(newFragment, context, container, transaction, transition?.incomingFragmentTransitions)

        (newFragment.sharedElementEnterTransition as Transition?)?.addListener(TransitionListenerAdapter())
    }

    return transaction
}

private fun applyDisplayedTransitions(fragment: Fragment, context: Context, setting: TransitionSetting?) {
    fragment.reenterTransition = setting?.reenterTransition?.get(context)
    fragment.enterTransition = setting?.enterTransition?.get(context)
    fragment.exitTransition = setting?.exitTransition?.get(context)
}

/**
 * Shared element transitions are set only when the view is found; otherwise only an error is
 * logged.
 */
private fun applyIncomingTransitions(fragment: Fragment, context: Context, container: ViewGroup, transaction: FragmentTransaction, setting: TransitionSetting?): FragmentTransaction {
    fragment.enterTransition = setting?.enterTransition?.get(context)
    fragment.exitTransition = setting?.exitTransition?.get(context)
    fragment.reenterTransition = setting?.reenterTransition?.get(context)

    (setting?.sharedElementTransitionData)?.also { sharedElement ->
        sharedElement.findSharedView(container)?.also { view ->
            fragment.sharedElementEnterTransition = sharedElement.transition.get(context)
            // A provider holding a Transition instance returns the same object for enter and
            // return, while one holding a resource id inflates two separate copies.
            fragment.sharedElementReturnTransition = sharedElement.transition.get(context)
            transaction.addSharedElement(view, sharedElement.sharedTransitionData.transitionName)
        } ?: Log.e("Transitions", "Didn't find view with transition name ${sharedElement.sharedTransitionData.viewTransitionLookupName}")
    }

    return transaction
}

/**
 * Returns the first match in pre-order, so a child is compared before its descendants and earlier
 * children win. With children A (a group containing B named x) and C named x, B is returned.
 */
internal fun findViewByTransitionName(container: ViewGroup, transitionName: String?): View? {
    var result: View? = null
    // Depth-first: check each child, then search inside it if it is a group
    for (i in 0 until container.childCount) {
        val childView = container.getChildAt(i)
        if (childView.transitionName == transitionName) {
            return childView
        }
        if (childView is ViewGroup) {
            result = findViewByTransitionName(childView, transitionName)
        }
        if (result != null) {
            return result
        }
    }

    return null
}
