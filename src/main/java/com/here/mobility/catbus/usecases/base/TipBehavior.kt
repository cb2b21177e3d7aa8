/*
 * Shows a tip placeholder view on top of a fragment's layout and hides or restores it later. apply
 * must run first: it picks an anchor container from the fragment's view hierarchy and stores an
 * inflater. The placeholder is inflated lazily against that anchor. showTip attaches and fills it
 * and sets a shown flag, hideTip hides it, and restoreTip re-attaches and shows it again while the
 * flag is set.
 */
package com.here.mobility.catbus.usecases.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.widget.PlaceHolderView

class TipBehavior : FragmentBehavior {

    /**
     * Lazy inflation reads anchor and layoutInflater, so any use before apply fails on an
     * uninitialized lateinit. Inflating with attachToRoot false leaves the attach step to showTip
     * and restoreTip.
     */
    private val placeHolderView: PlaceHolderView by lazy {
        layoutInflater.inflate(R.layout.layout_place_holder_tip, anchor, false) as PlaceHolderView
    }

    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun getAnchor(fragmentView: View?): ViewGroup {
        // The parent of the fragment's view is checked first; the fragment's own root view is used
        // only if the parent is not a valid container.
        val parent = fragmentView?.parent as? ViewGroup

        val container = when {
            isValidLoaderContainer(parent) -> parent
            isValidLoaderContainer(fragmentView as? ViewGroup) -> fragmentView
            else -> throw IllegalStateException("LoaderBehavior can't be injected in this hierarchy, invalid container: parent is $parent and root is $fragmentView)")
        }

        // Both branches of the when returned a view that passed the layout-type check, so this
        // cast holds.
        return container as ViewGroup
    }

    /**
     * A null root is none of these types, so it yields false.
     */
    private fun isValidLoaderContainer(root: ViewGroup?) =
        root is FrameLayout || root is CoordinatorLayout || root is ConstraintLayout || root is RelativeLayout

    private lateinit var  anchor : ViewGroup
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Records whether a tip is shown. hideTip(false) keeps it true so that restoreTip can show the
     * tip again.
     */
    private var showedTip = false

    /**
     * Needs the placeholder to have a parent, so it runs after showTip attaches the view. It
     * pushes the tip below a toolbar and above a bottom navigation bar when either is found under
     * that parent. For example, with a toolbar and no navigation bar the margins become (0,
     * toolbar_margin, 0, 0).
     */
    private fun setAnchorMargin() {
        val parent = placeHolderView.parent as ViewGroup
        val topMargin = if (parent.findViewById<View>(com.here.mobility.somo.R.id.toolbar) != null) placeHolderView.resources.getDimensionPixelSize(
            R.dimen.toolbar_margin
        ) else 0
        val bottomMargin =
            if (parent.findViewById<View>(R.id.navigationBarView) != null) placeHolderView.resources.getDimensionPixelSize(
                R.dimen.bottom_navigation_height
            ) else 0
        (placeHolderView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, topMargin, 0, bottomMargin)
    }

    override fun <T : Fragment> apply(fragment: T) {
        // Throws if the fragment is detached. The fragment's view must also exist for getAnchor,
        // so this call belongs after the view is created.
        val context = fragment.context!!
        anchor = getAnchor(fragment.view)
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun <T : Fragment> destroy(fragment: T) {
        super.destroy(fragment)
    }

    /**
     * The default hides the tip and clears the flag. Passing false only hides the view so that
     * restoreTip can bring it back.
     */
    fun hideTip(realHide : Boolean = true) {
        if(showedTip){
            placeHolderView.setGone()
        }
        if(realHide) {
            showedTip = false
        }
    }

    fun restoreTip() {
        if(showedTip) {
            // The view is detached from any current parent first, because adding a view that still
            // has a parent throws.
            placeHolderView.parent?.let {
                (it as ViewGroup).removeView(placeHolderView)
            }
            anchor.addView(placeHolderView)
            placeHolderView.setVisible()
        }
    }

    fun showTip(tip: Tip, clickListener: () -> Unit) {
        // Adds the view only while it is detached, so repeated calls don't add it twice.
        if(placeHolderView.parent == null) {
            anchor.addView(placeHolderView)
        }
        setAnchorMargin()
        placeHolderView.isClickable = true
        placeHolderView.isFocusable = true
        tip.imageId?.let {
            placeHolderView.setImage(it)
        }
        tip.title?.let {
            placeHolderView.setTitle(it)
        }
        tip.subtitle?.let {
            placeHolderView.setSubTitle(it)
        }
        tip.buttonTitle?.let {
            placeHolderView.setButtonTitle(it)
        }

        // Sets the listener again on each call, so only the latest clickListener runs.
        placeHolderView.findViewById<Button>(R.id.placeHolderButton).setOnClickListener {
            clickListener()
        }
        placeHolderView.setOverlayBackground(true)
        placeHolderView.setVisible()
        showedTip = true
    }

    companion object {
        /**
         * Predefined tips; the explore and groups tips have no subtitle.
         */
        val TIP_MY_GATHERINGS =
            Tip(
                R.drawable.ic_new_gathering,
                R.string.onboarding_my_gatherings_title,
                R.string.onboarding_my_gatherings_subtitle,
                R.string.onboarding_got_it
            )
        val TIP_EXPLORE_GATHERINGS =
            Tip(
                R.drawable.explore_tip,
                R.string.onboarding_explore_gatherings_title,
                null,
                R.string.onboarding_got_it
            )
        val TIP_GROUPS =
            Tip(
                R.drawable.groups_tip,
                R.string.onboarding_groups_title,
                null,
                R.string.onboarding_got_it
            )
    }
}
