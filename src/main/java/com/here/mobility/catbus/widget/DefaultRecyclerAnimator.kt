/*
 * Removals follow a queue-then-run cycle. animateRemove only records the holder,
 * runPendingAnimations starts each queued removal before the base animations, and each removal's
 * end listener reports back. pendingRemovals and mRemoveAnimations both feed isRunning, so the
 * final finished event waits for removals as well as the base animations. endAnimation and
 * endAnimations finish queued removals at once, with alpha restored.
 */
package com.here.mobility.catbus.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The list's default item animator with its removal open to subclasses: removals are queued and
 * run through [animateRemoveImpl] (a fade, as the default one) when the pending animations run.
 * A subclass that animates a removal itself keeps the holder in [mRemoveAnimations] while it runs,
 * dispatches the removal's start and end, and calls [dispatchFinishedWhenDone] at the end.
 */
open class DefaultRecyclerAnimator : DefaultItemAnimator() {

    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()

    protected val mRemoveAnimations = ArrayList<RecyclerView.ViewHolder>()

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        // Stops any animation still running on this view before the removal is queued.
        holder.itemView.animate().cancel()
        pendingRemovals.add(holder)
        return true
    }

    override fun runPendingAnimations() {
        // Copying and clearing first means a removal queued from inside animateRemoveImpl does not
        // change the list being iterated.
        val removals = ArrayList(pendingRemovals)
        pendingRemovals.clear()
        removals.forEach { animateRemoveImpl(it) }
        super.runPendingAnimations()
    }

    open fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val animation = view.animate()
        mRemoveAnimations.add(holder)
        animation.setDuration(removeDuration).alpha(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator?) {
                dispatchRemoveStarting(holder)
            }

            override fun onAnimationEnd(animator: Animator?) {
                // The view's animator is kept for later animations, so the listener is detached.
                // Alpha goes back to 1 because the view may be reused for another item.
                animation.setListener(null)
                view.alpha = 1f
                dispatchRemoveFinished(holder)
                // The holder is removed before dispatchFinishedWhenDone, so isRunning no longer
                // counts it.
                mRemoveAnimations.remove(holder)
                dispatchFinishedWhenDone()
            }
        }).start()
    }

    override fun isRunning(): Boolean =
        pendingRemovals.isNotEmpty() || mRemoveAnimations.isNotEmpty() || super.isRunning()

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        if (pendingRemovals.remove(item)) {
            item.itemView.alpha = 1f
            dispatchRemoveFinished(item)
        }
        super.endAnimation(item)
    }

    override fun endAnimations() {
        pendingRemovals.forEach {
            it.itemView.alpha = 1f
            dispatchRemoveFinished(it)
        }
        pendingRemovals.clear()
        // Cancelling runs each removal's end listener, which takes it out of mRemoveAnimations.
        ArrayList(mRemoveAnimations).forEach { it.itemView.animate().cancel() }
        super.endAnimations()
    }

    protected fun dispatchFinishedWhenDone() {
        // This runs after each removal ends, and only the last running animation gets through to
        // dispatchAnimationsFinished.
        if (!isRunning) {
            dispatchAnimationsFinished()
        }
    }
}
