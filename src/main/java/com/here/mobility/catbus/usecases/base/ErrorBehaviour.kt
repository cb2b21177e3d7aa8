/*
 * Attaches an error overlay view to a fragment's root view and shows or hides it. apply must run
 * first. It reuses a view with the errorBehaviorLayout id if the fragment's layout already has
 * one; otherwise it inflates one and inserts it behind the other children, sized to fit between
 * the toolbar and the navigation bar when those exist. showError fills the PlaceHolderView inside
 * that layout and makes it visible, and hideError sets it gone. Before apply runs, both calls do
 * nothing because no layout is held yet.
 */
package com.here.mobility.catbus.usecases.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.toolbarSize
import com.here.mobility.catbus.framework.logD
import com.here.mobility.catbus.framework.logW
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.widget.PlaceHolderView
import com.here.mobility.somo.R

/**
 * Provides the ability to display a generic error overlay view.
 *
 * This error overlay by default contains a [PlaceHolderView].
 * It's also possible to simply add a `errorBehaviorLayout` to your layout.
 **/
class ErrorBehaviour : FragmentBehavior {

    private val toolabarId = R.id.toolbar
    private val navigationbarId = com.here.mobility.catbus.R.id.navigationBarView
    private val errorId = R.id.errorBehaviorLayout

    /**
     * Null until apply runs, and the show and hide methods skip their work while it is null.
     */
    private var errorLayout: View? = null

    /**
     * Looked up again on every access rather than cached; reading it while errorLayout is null
     * throws, so it is only read inside the null check in showError.
     */
    private val errorPlaceHolder
        get() = errorLayout!!.findViewById<PlaceHolderView>(com.here.mobility.catbus.R.id.errorBehaviorPlaceHolder)

    override fun <T> apply(fragment: T) where T : Fragment {
        // Assumes the fragment's root view is a ViewGroup and its context is attached; the cast or
        // the !! throws otherwise, so apply must run after the view exists.
        val container = fragment.view as ViewGroup
        val inflater = fragment.context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // These presence checks decide which edges the overlay is anchored to below.
        val hasToolbar = container.findViewById<View>(toolabarId) != null
        val hasNavigationBar = container.findViewById<View>(navigationbarId) != null

        // Inflate layout if necessary
        val existingErrorLayout = container.findViewById<View>(errorId)
        // Inflation uses attachToRoot false, so a freshly inflated view has no parent yet; the
        // parent check below relies on this to tell it apart from a view found in the layout.
        errorLayout = existingErrorLayout
            ?: inflater.inflate(com.here.mobility.catbus.R.layout.error_behavior_layout, container, false)

        errorLayout?.let {
            // A view found in the hierarchy already has a parent and keeps its own layout, so it
            // is neither added nor repositioned.
            if (it.parent != null) {
                logD("Found a custom errorBahaviorLayout in the hierarchy! Avoid inflation.")
            } else when (container) {
                is ConstraintLayout -> {
                    // Index 0 makes it the first child, so every other child draws on top of it.
                    container.addView(it, 0)

                    // clone copies the container's current constraints, the four connections are
                    // added to that copy, and applyTo writes them back to the container.
                    ConstraintSet().apply {
                        clone(container)

                        connect(errorId, START, PARENT_ID, START)
                        connect(errorId, END, PARENT_ID, END)

                        // Top edge goes under the toolbar if one exists, else to the parent's top;
                        // the bottom edge mirrors this with the navigation bar.
                        if (hasToolbar) connect(errorId, TOP, toolabarId, BOTTOM)
                        else connect(errorId, TOP, PARENT_ID, TOP)

                        if (hasNavigationBar) connect(errorId, BOTTOM, navigationbarId, TOP)
                        else connect(errorId, BOTTOM, PARENT_ID, BOTTOM)
                    }.applyTo(container)
                }
                is FrameLayout,
                is CoordinatorLayout -> {
                    // -1 is MATCH_PARENT for width and height, so the view fills the container and
                    // the margins below shrink it away from the bars.
                    container.addView(it, 0, MarginLayoutParams(-1, -1))
                    val layoutParams = it.layoutParams as MarginLayoutParams

                    if (hasToolbar) {
                        layoutParams.topMargin = container.toolbarSize()
                    }

                    if (hasNavigationBar) {
                        layoutParams.bottomMargin = it.resources.getDimensionPixelSize(
                            com.here.mobility.catbus.R.dimen.bottom_navigation_height
                        )
                    }

                    // Reassigning layoutParams requests a new layout pass so the changed margins
                    // take effect.
                    it.layoutParams = layoutParams
                }
                else -> logW("Unable to use the ErrorBehavior inside this container (${container::class.java}!")
            }
        }
    }

    override fun <T : Fragment> destroy(fragment: T) {
        super.destroy(fragment)
    }

    fun hideError() {
        errorLayout?.let { it.setGone() }
    }

    /**
     * A true value calls showError with all its defaults: the generic error icon, the generic
     * title and the connection text.
     */
    fun showOrHideError(show: Boolean) = when {
        show -> showError()
        else -> hideError()
    }

    fun showError(
        icon: Int = com.here.mobility.catbus.R.drawable.ic_generic_error,
        title: CharSequence = lazyString(com.here.mobility.catbus.R.string.message_error_generic_title),
        subtitle: CharSequence = lazyString(com.here.mobility.catbus.R.string.message_error_connection_text),
        buttonTitle: Int? = null,
        buttonClickListener: () -> Unit = {}
    ) {
        errorLayout?.let {
            errorPlaceHolder.run {
                // reset runs before the new values are set, so each call starts from the
                // placeholder's reset state; when buttonTitle is null, the button title is
                // whatever reset leaves.
                reset()

                setImage(icon)
                setTitle(title)
                setSubTitle(subtitle)

                if (buttonTitle != null) setButtonTitle(buttonTitle)
                // The listener is replaced on every call, so only the latest buttonClickListener
                // runs; the default is an empty lambda.
                findViewById<Button>(com.here.mobility.catbus.R.id.placeHolderButton)
                    .setOnClickListener { buttonClickListener() }
            }
            it.setVisible()
        }
    }
}
