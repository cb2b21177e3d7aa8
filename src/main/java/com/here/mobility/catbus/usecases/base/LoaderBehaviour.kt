package com.here.mobility.catbus.usecases.base

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.isVisible
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.utils.Now

/**
 * Behaviour that displays a loader on top of a fragment's content while something is loading.
 * A SwipeRefreshLayout found in the fragment view is taken into account: when it is already
 * refreshing, no non-blocking loader is displayed.
 *
 * This should be applied in a fragment that would like to display a loader when data are loading,
 * need to be loaded or to communicate to the user that something is "loading" like switching
 * page.
 */
open class LoaderBehaviour : FragmentBehavior {

    enum class Mode {
        /**
         * Display a dimmed overlay on top of the rootView to make content not clickable.
         */
        BLOCKING,
        /**
         * Display the loader without overlay, the content is still clickable. Nothing is displayed
         * when the SwipeRefreshLayout is already refreshing.
         */
        NON_BLOCKING
    }

    /**
     * Minimum delay from the call to [showLoader] before the loader is actually shown.
     */
    var minDelay = MIN_DELAY
    /**
     * Minimum time the loader will be visible before hide.
     */
    var minShowTime = MIN_SHOW_TIME

    private var mode = Mode.NON_BLOCKING

    private var backgroundColor: Int = 0

    private var postedHide: Boolean = false

    private var postedShow: Boolean = false

    /**
     * -1 means the loader has not been shown since the last showLoader call; hideLoader then hides
     * at once instead of waiting minShowTime.
     */
    private var startTime: Long = -1

    /**
     * Set by [hideLoader]; prevents a pending delayed show from displaying the loader.
     */
    private var isDismissed: Boolean = false

    private val delayedHide = Runnable {
        postedHide = false
        startTime = -1

        internalHide()
    }

    private val delayedShow = Runnable {
        postedShow = false
        // If hideLoader was called after this was posted, nothing is shown.
        if (!isDismissed) {
            startTime = Now.currentMilis()

            internalShow()
        }
    }

    /**
     * Attaching or detaching the loader view drops any pending delayed show or hide.
     */
    private val stateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            resetCallbacks(view)
        }

        override fun onViewDetachedFromWindow(view: View) {
            resetCallbacks(view)
        }
    }

    protected lateinit var loaderLayout: View

    protected var refreshLayout: SwipeRefreshLayout? = null

    companion object {

        private const val MIN_DELAY = 500L
        private const val MIN_SHOW_TIME = 500L
    }

    /**
     * The parent is preferred so the loader overlays the fragment view; otherwise the fragment
     * view itself hosts it. If neither fits, the hierarchy is rejected.
     */
    private fun getAnchor(fragmentView: View?): ViewGroup {
        var parent: ViewGroup? = fragmentView?.parent as? ViewGroup
        var root: ViewGroup? = fragmentView as? ViewGroup

        when {
            isValidLoaderContainer(parent) -> root = parent
            isValidLoaderContainer(root) -> parent = root
            else -> {
                throw IllegalStateException("LoaderBehavior can't be injected in this hierarchy, " +
                        "invalid container: parent is $parent and root is $fragmentView)")
            }
        }

        // Non-null here, because isValidLoaderContainer is only true for a non-null view.
        return root!!
    }

    private fun internalHide() {
        if (loaderLayout.isVisible) {
            loaderLayout.setGone()
        }
        if (isPullToRefresh()) {
            refreshLayout?.isRefreshing = false
        }
    }

    private fun internalShow() {
        val isPullToRefresh = isPullToRefresh()
        // In NON_BLOCKING mode nothing is shown while isPullToRefresh() is true.
        if (mode == Mode.NON_BLOCKING && !isPullToRefresh) {
            loaderLayout.isClickable = false
            loaderLayout.setBackgroundColor(Color.TRANSPARENT)
            loaderLayout.setVisible()

        } else if (mode == Mode.BLOCKING) {
            // Clickable, so touches stop at the dimmed overlay instead of reaching the content
            // below.
            loaderLayout.isClickable = true
            loaderLayout.setBackgroundColor(backgroundColor)
            loaderLayout.setVisible()

            // Disable pullToRefresh animation if BLOCKING
            if (isPullToRefresh) {
                refreshLayout?.isRefreshing = false
            }
        }
    }

    private fun isPullToRefresh(): Boolean {
        return refreshLayout?.isRefreshing == true
    }

    private fun isValidLoaderContainer(root: ViewGroup?): Boolean {
        return root is FrameLayout ||
                root is CoordinatorLayout ||
                root is ConstraintLayout ||
                root is RelativeLayout
    }

    private fun resetCallbacks(view: View) {
        view.removeCallbacks(delayedShow)
        view.removeCallbacks(delayedHide)
    }

    override fun <T : Fragment> apply(fragment: T) {
        // Throws if the fragment has no context.
        val context = fragment.context!!
        initLoaderLayout(context, fragment)
        initRefreshLayout(context, fragment)

        backgroundColor = ContextCompat.getColor(context, R.color.colorOverlayDim)


        loaderLayout.addOnAttachStateChangeListener(stateChangeListener)
    }

    fun applyLoadingState(state: InteractionState) {
        when (state) {
            InteractionState.LOADING -> showLoader(Mode.NON_BLOCKING)
            InteractionState.BLOCKING -> showLoader(Mode.BLOCKING)
            InteractionState.IDLE -> hideLoader()
            else -> {
                // No need to treat other case for the loader
            }
        }
    }

    override fun <T : Fragment> destroy(fragment: T) {
        // Guarded because apply may have thrown before loaderLayout was assigned.
        if (this::loaderLayout.isInitialized) {
            resetCallbacks(loaderLayout)
            loaderLayout.removeOnAttachStateChangeListener(stateChangeListener)
        }
    }

    /**
     * Hide the loader, keeping it visible at least [minShowTime] once shown.
     */
    fun hideLoader() {
        isDismissed = true
        loaderLayout.removeCallbacks(delayedShow)
        postedShow = false

        // Example: with minShowTime 500, shown at 1000 and hidden at 1200, diff is 200 and the
        // hide runs 300 ms later.
        val diff = Now.currentMilis() - startTime
        if (diff >= minShowTime || startTime == -1L) {
            // The time between the show and the hide is longer than the minimum time or
            // the loader has not been shown yet, there is no need to delay it
            internalHide()
        } else {
            // The time between the show and the hide is shorter than the minimum time,
            // we intentionally delay the "hide"
            if (!postedHide) {
                loaderLayout.postDelayed(delayedHide, minShowTime - diff)
                postedHide = true
            }
        }
    }

    open fun initLoaderLayout(context: Context, fragment: Fragment) {
        val anchor = getAnchor(fragment.view) // If we fail here, something is wrong in calling code

        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // An existing loader view is reused, so repeated apply calls do not stack several loaders.
        loaderLayout = anchor.findViewById(R.id.loaderBehaviourView)
                ?: inflater.inflate(R.layout.loader_layout, anchor, false)

        // addView throws if the view already has a parent, so the view is detached first; it then
        // becomes the anchor's last child.
        if (loaderLayout.parent != null) {
            (loaderLayout.parent as ViewGroup).removeView(loaderLayout)
        }
        anchor.addView(loaderLayout)
    }

    open fun initRefreshLayout(context: Context, fragment: Fragment) {
        refreshLayout = fragment.view?.findViewById(com.here.mobility.somo.R.id.swipeRefresh)
    }

    /**
     * Show the loader in the given mode after [minDelay].
     */
    fun showLoader(loaderBehaviour: Mode = this.mode) {
        this.mode = loaderBehaviour
        // A hide before the delayed show runs is immediate, even if the loader is still visible
        // from an earlier show.
        startTime = -1
        isDismissed = false
        loaderLayout.removeCallbacks(delayedHide)
        postedHide = false

        // Repeated calls keep the first post, so the delay counts from the first call, but the
        // latest mode is used when it runs.
        if (!postedShow) {
            loaderLayout.postDelayed(delayedShow, minDelay)
            postedShow = true
        }
    }

    fun showOrHideLoader(show: Boolean, loaderBehaviour: Mode = this.mode) {
        if (show) showLoader(loaderBehaviour)
        else hideLoader()
    }

}
