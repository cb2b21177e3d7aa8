package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.here.mobility.catbus.R

/**
 * View representing a live badge with specified text.
 */
class LiveBadgeView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        // Inflating with this view as root attaches the layout's children here, so the ids in
        // displayValues() are found inside this view.
        LayoutInflater.from(context).inflate(R.layout.widget_live_badge, this)
    }

    /**
     * Display the LiveBadgeView with specified values
     *
     * @param title appears in main title
     * @param numOfArrivedGuests appears in the badge
     * @param numOfGuestsOnTheWay appears in the badge
     */
    fun displayValues(title: CharSequence, numOfArrivedGuests: CharSequence, numOfGuestsOnTheWay: CharSequence) {
        // The views are looked up on each call. The inflated layout must contain all three ids, or
        // the lookups return null and these assignments throw.
        val mainTitle: TextView = findViewById(R.id.liveBadgeMainTitle)
        mainTitle.text = title

        val arrived: TextView = findViewById(R.id.liveBadgeArrived)
        arrived.text = numOfArrivedGuests

        val onTheWay: TextView = findViewById(R.id.liveBadgeOnTheWay)
        onTheWay.text = numOfGuestsOnTheWay
    }
}
