package com.here.mobility.catbus.map

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.map.MapImplementation.HERE
import com.here.mobility.catbus.map.MapImplementation.MOBILITY
import com.here.mobility.catbus.map.here.HereDestroyableMapView
import com.here.mobility.catbus.map.here.HereLogoView
import com.here.mobility.catbus.map.here.HereMapLoader
import com.here.mobility.catbus.map.mobility.MobilityMapLoader
import com.here.mobility.catbus.map.mobility.MobilityMapView
import com.here.mobility.sdk.core.geo.LatLng
import kotlin.jvm.JvmOverloads

/**
 * A delegating view to abstract the underlying mapping engine (e.g. Here or Mobility).
 *
 * This aggregates given [MapImplementation] implementations into one uniform API.
 *
 * ## Lifecycle
 *
 * A map's lifecycle isn't fully contained within a [View].
 *
 * A lifecycle usually looks as follows:
 *
 * - View gets attached to activity / fragment
 * - View gets detached from activity / fragment through a view transition
 * - The activity / fragment gets recreated (e.g. device orientation change)
 * - View gets attached to new activity / fragment
 *
 * Mimicking this lifecycle is done in the following method calls:
 *
 * - [destroyView] -detaches the map view from this view and hands it to the cache,
 * -so a later [DelegatedMapView] can re-attach the same map.
 * - [view] -Use this getter to get the underlying map view.
 * - [withMap] -Use this method to get the initialized presence of a
 * -map.
 *
 **/
class DelegatedMapView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), MapLoader {

    /**
     * Shared by all instances. allowMobilityMap is read only in init, so changing it affects only
     * views created afterwards.
     */
    companion object {
        @ColorInt
        var backgroundColor: Int = 0
            private set

        /**
         * A flag to indicate if the application is allowed to load a Mobility map.
         *
         * It only decides the implementation for views whose attributes
         * don't ask for a Here map.
         */
        var allowMobilityMap: Boolean = false
            private set

        fun setBackgroundColor(@ColorInt color: Int) {
            backgroundColor = color
        }

        fun setAllowMobilityMap(allow: Boolean) {
            allowMobilityMap = allow
        }
    }

    /**
     * Reused on every layout change instead of allocating a new array.
     */
    private val coordinatesOnScreen: IntArray = intArrayOf(0, 0)
    private lateinit var preferredMapImplementation: MapImplementation

    /**
     * Created on the first read of view in init, so preferredMapImplementation must already be
     * set. A cached map view of the same implementation is reused, and the loader is told it was
     * cached.
     */
    private val delegateLoader by lazy {
        val applicationContext = context.applicationContext
        createMapLoader(
            applicationContext,
            attributeSet,
            preferredMapImplementation,
            viewMapCache.getMapView(preferredMapImplementation.name)
        )
    }

    private val viewMapCache by lazy { findCache() }

    @get:Px
    internal val copyrightMargin by lazy {
        context.resources.getDimensionPixelSize(R.dimen.map_copyright_logo_margin)
    }

    init {
        val attrAr = context.obtainStyledAttributes(attributeSet, R.styleable.DelegatedMapView)

        // A missing map attribute reads as -1 and is treated like 0: both follow allowMobilityMap,
        // 1 forces Here, and any other value throws.
        val usedMapImplementationId = attrAr.getInteger(R.styleable.DelegatedMapView_map, -1)
        preferredMapImplementation = when (usedMapImplementationId) {
            0, -1 -> if (allowMobilityMap) MOBILITY else HERE
            1 -> HERE
            else -> throw UnsupportedOperationException(
                "No support for map $usedMapImplementationId"
            )
        }
        attrAr.recycle()

        view.id = R.id.internalMapView

        val params = calculateMapLayoutParams(context)

        // attachViewToParent skips the layout request addView would make, and it pairs with
        // detachViewFromParent in destroyView. Index 0 keeps the map below the logo added next.
        attachViewToParent(view, 0, params)

        delegateLoader.afterMapAttach()

        val hereLogoView = HereLogoView(context)
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.START or Gravity.BOTTOM
        lp.bottomMargin = copyrightMargin
        lp.leftMargin = copyrightMargin
        addView(hereLogoView, lp)

        withMap { map ->
            map.copyrightPositionYOffsetListener = { copyrightPositionYOffset: Float ->
                val layoutParams = hereLogoView.layoutParams as LayoutParams
                layoutParams.bottomMargin = (copyrightPositionYOffset + copyrightMargin).toInt()
                hereLogoView.layoutParams = layoutParams
            }
        }
    }

    private fun calculateMapLayoutParams(context: Context): LayoutParams {
        // A Here map is sized to the whole display, not to the parent. onLayoutChanged then shifts
        // it so it stays fixed on screen.
        return if (preferredMapImplementation == HERE) {
            val displaySize = Point()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.getSize(displaySize)
            LayoutParams(displaySize.x, displaySize.y)
        } else {
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun createMapLoader(
        context: Context,
        attributeSet: AttributeSet?,
        preferredImplementation: MapImplementation,
        cachedView: View?
    ): MapLoader.Internal {
        return when (preferredImplementation) {
            MOBILITY -> MobilityMapLoader(
                context,
                cachedView as? MobilityMapView ?: MobilityMapView(context, attributeSet),
                cachedView != null
            )
            HERE -> HereMapLoader(
                context,
                cachedView as? HereDestroyableMapView
                    ?: HereDestroyableMapView(context, attributeSet),
                cachedView != null
            )
        }
    }

    /**
     * The context must be a FragmentActivity. The ViewModel outlives recreation of that activity,
     * e.g. on rotation, so cached maps survive it.
     */
    private fun findCache(): MapViewCacheViewModel {
        return ViewModelProviders
            .of(context as FragmentActivity)
            .get(MapViewCacheViewModel::class.java)
    }

    // Shifts the map view against this view's position on screen and sets the matching viewport
    private fun onLayoutChanged(right: Int, left: Int, bottom: Int, top: Int) {
        getLocationOnScreen(coordinatesOnScreen)
        var xOnScreen = coordinatesOnScreen[0].toFloat()
        val yOnScreen = coordinatesOnScreen[1].toFloat()

        val viewWidth = (right - left).toFloat()
        val viewHeight = (bottom - top).toFloat()
        val displayWidth = context.resources.displayMetrics.widthPixels

        // Wrap an x offset outside the display into the view's width
        if (xOnScreen < 0 || xOnScreen > displayWidth) {
            // Float rem keeps the dividend's sign, so a negative result is moved up: -1200 % 1080
            // = -120, plus 1080 gives 960.
            xOnScreen %= viewWidth
            if (xOnScreen < 0) {
                xOnScreen += viewWidth
            }
        }

        // Moving the map by minus this view's screen position keeps it aligned with the display. A
        // view at y 200 puts the map at y -200 and the viewport top at 200.
        view.x = -xOnScreen
        view.y = -yOnScreen

        withMap {
            it.viewPort = ViewPort(xOnScreen, yOnScreen, viewWidth, viewHeight)
        }
    }

    /**
     * The loader prepares the map before it leaves this view, and the cache takes it last, so a
     * later DelegatedMapView can reattach it.
     */
    override fun destroyView() {
        delegateLoader.prepareMapForDetach()

        detachViewFromParent(view)

        viewMapCache.onMapViewDestroyed(preferredMapImplementation.name, view)
    }

    override val view: View
        get() = delegateLoader.view

    override fun isInitialized(): Boolean {
        return delegateLoader.isInitialized()
    }

    override fun load(
        lifecycle: Lifecycle,
        iconProvider: MapIconProvider,
        persistence: Persistence?,
        callback: (() -> Unit)?
    ) {
        delegateLoader.load(lifecycle, iconProvider, persistence, callback)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Only the display-sized Here map needs shifting. The Mobility map already matches its
        // parent.
        if (changed && preferredMapImplementation == HERE) {
            onLayoutChanged(right, left, bottom, top)
        }
    }

    override fun saveInstanceState() {
        delegateLoader.saveInstanceState()
    }

    override fun withMap(mapCallback: (Map) -> Unit) {
        delegateLoader.withMap(mapCallback)
    }
}
