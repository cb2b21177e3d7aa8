/*
 * Gives ride-detail rows of type RideRowViewHolder.RequestSeat their own removal animation and
 * leaves all other holders to the base animator. A row tagged "accept_action" slides up to the top
 * of the list over moveDuration, and any other RequestSeat row slides off to the left over
 * removeDuration. Each animated holder is held in mRemoveAnimations until its animation ends.
 */
package com.here.mobility.catbus.usecases.rides.details

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.widget.DefaultRecyclerAnimator

class RideDetailsItemAnimator : DefaultRecyclerAnimator() {

    public override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        if (holder !is RideRowViewHolder.RequestSeat) {
            super.animateRemoveImpl(holder)
            return
        }

        val view = holder.itemView

        val animation = view.animate()
        mRemoveAnimations.add(holder)
        // The tag is cleared first so that a recycled holder does not slide upward on a later,
        // unrelated removal.
        if (holder.itemView.tag == "accept_action") {
            holder.itemView.tag = null
            // translationY is set to minus the row's current y, so a row at y=240 moves up 240px
            // to the top edge.
            animation.setDuration(moveDuration).translationY(-view.y).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: Animator?) {
                    dispatchRemoveStarting(holder)
                }

                override fun onAnimationEnd(animator: Animator) {
                    animation.setListener(null)
                    // The translation is reset so that the view is not drawn offset when it is
                    // recycled and bound again.
                    view.translationY = 0f
                    dispatchRemoveFinished(holder)
                    mRemoveAnimations.remove(holder)
                    // This is called last, after the holder has been taken out of
                    // mRemoveAnimations.
                    dispatchFinishedWhenDone()
                }
            }).start()
        } else {
            // The row slides left by its own width: a 1080px-wide row ends at translationX -1080,
            // fully off-screen.
            animation.setDuration(removeDuration).translationX(-view.width.toFloat()).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator?) {
                    animation.setListener(null)
                    view.translationX = 0f
                    dispatchRemoveFinished(holder)
                    mRemoveAnimations.remove(holder)
                    dispatchFinishedWhenDone()
                }

                override fun onAnimationStart(animator: Animator?) {
                    dispatchRemoveStarting(holder)
                }
            }).start()
        }
    }
}
