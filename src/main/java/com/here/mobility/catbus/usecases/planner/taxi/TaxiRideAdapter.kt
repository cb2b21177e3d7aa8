/*
 * Shows taxi offers in a RecyclerView list, one card per TaxiOfferDetails, and passes the offer
 * behind a tapped Book button to the click listener. Each holder gets a position callback from
 * onCreateViewHolder, so the offer is looked up when the tap happens, not when the card is bound.
 * DiffUtil matches rows by offerId and rebinds them when any field differs.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.loadWithFallback
import com.squareup.picasso.Picasso

class TaxiRideAdapter(
    context: Context,
    private val clickListener: (TaxiOfferDetails) -> Unit
) : ListAdapter<TaxiOfferDetails, TaxiRideAdapter.TaxiOfferViewHolder>(DIFF_CALLBACK) {

    /**
     * One Picasso instance is shared by every holder for loading logos.
     */
    private val picasso = Picasso.with(context)

    override fun onBindViewHolder(holder: TaxiOfferViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxiOfferViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_taxi_offer, parent, false) as CardView
        return TaxiOfferViewHolder(picasso, view) { position ->
            if (position != RecyclerView.NO_POSITION) {
                getItem(position).let { item -> clickListener(item) }
            }
        }
    }

    class TaxiOfferViewHolder(private val picasso: Picasso,
                              private val card: CardView,
                              private val onBook: (position: Int) -> Unit) : RecyclerView.ViewHolder(card) {
        fun bind(offer: TaxiOfferDetails) = with(card) {
            findViewById<TextView>(R.id.etaTextView).text = offer.eta
            findViewById<TextView>(R.id.estimatedPriceTextView).text = offer.price
            findViewById<TextView>(R.id.supplierNameTextView).text = offer.supplierName
            findViewById<ImageView>(R.id.supplierLogo).let {
                picasso.loadWithFallback(it, findViewById<TextView>(R.id.supplierNameTextView), offer.logoImage)
            }
            // The listener is replaced on every bind and reads adapterPosition only when tapped,
            // so it still points at the right row after items shift.
            findViewById<Button>(R.id.bookButton).setOnClickListener { onBook(adapterPosition) }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<TaxiOfferDetails> = object : DiffUtil.ItemCallback<TaxiOfferDetails>() {
            // Same offerId means same row, so a new price or ETA shows as a change to that row
            // rather than a removal plus an insertion.
            override fun areItemsTheSame(oldItem: TaxiOfferDetails, newItem: TaxiOfferDetails) =
                oldItem.offerId == newItem.offerId

            override fun areContentsTheSame(oldItem: TaxiOfferDetails, newItem: TaxiOfferDetails) = oldItem == newItem
        }
    }
}
