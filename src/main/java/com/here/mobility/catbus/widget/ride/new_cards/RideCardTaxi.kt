/*
 * A ride card that also binds the taxi bottom bar. The bottom bar layout is inflated the first
 * time bottomBarView is read and kept in a lateinit field. setTaxiIcon then writes the provider
 * name and image into that cached view. setTaxiIcon reads the field directly, so bottomBarView
 * must be read first or the uninitialized lateinit throws.
 */
package com.here.mobility.catbus.widget.ride.new_cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.extensions.loadWithFallback
import com.here.mobility.catbus.usecases.rides.binder.TaxiRideBottomBinder
import com.squareup.picasso.Picasso

class RideCardTaxi @JvmOverloads constructor(context: Context,
                   attrs: AttributeSet? = null,
                   defStyleAttr: Int = 0) : NewRideCardView(context, attrs, defStyleAttr), TaxiRideBottomBinder {

    /**
     * Built on first use, with Picasso logging switched on.
     */
    private val picasso by lazy { Picasso.with(context).apply { setLoggingEnabled(true) } }
    private lateinit var _bottomBarView: View

    // Inflated on first access
    override val bottomBarView: View
        get() {
            // The isInitialized check makes the layout inflate only once, so every later read
            // returns the same view that setTaxiIcon fills.
            if (!bottomBarInit())
                _bottomBarView = LayoutInflater.from(context).inflate(R.layout.widget_ride_card_bottom_bar_taxi, null)!!
            return _bottomBarView
        }

    override fun setTaxiIcon(image: Image, taxiName: String) {
        _bottomBarView.findViewById<TextView>(R.id.taxiBottomBarProviderName).text = taxiName
        picasso.loadWithFallback(_bottomBarView.findViewById<ImageView>(R.id.taxiBottomBarProviderImage), _bottomBarView.findViewById<TextView>(R.id.taxiBottomBarProviderName), image)
    }

    private fun bottomBarInit() = this::_bottomBarView.isInitialized
}
