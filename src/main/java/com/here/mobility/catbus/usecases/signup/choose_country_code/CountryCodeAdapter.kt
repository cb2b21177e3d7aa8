/*
 * Shows a list of countries in a RecyclerView, one row per country with its flag, name and phone
 * code, and passes a tapped country to the listener given to the constructor. Assigning countries
 * redraws every row, and a null list shows no rows. Each click listener is set once, when its
 * holder is created, and reads the row's position at tap time, so a recycled holder reports the
 * country it currently shows.
 */
package com.here.mobility.catbus.usecases.signup.choose_country_code

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString

class CountryCodeAdapter(private val itemListener: (CountryData) -> Unit) :
        RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertions fail as soon as a row is created if the layout lacks any of
         * these ids.
         */
        val countryFlag: ImageView = itemView.findViewById<ImageView>(R.id.countryFlag)!!
        val countryName: TextView = itemView.findViewById<TextView>(R.id.countryName)!!
        val countryCode: TextView = itemView.findViewById<TextView>(R.id.countryCode)!!
    }

    var countries: List<CountryData>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.country_code_list_item, parent, false)
        val viewHolder = ViewHolder(view)
        viewHolder.itemView.setOnClickListener {
            // The position is NO_POSITION while the row is being removed or the list has not been
            // laid out again yet, so such taps are ignored.
            if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                countries?.let { list -> itemListener(list[viewHolder.adapterPosition]) }
            }
        }

        return viewHolder
    }

    override fun getItemCount(): Int = countries?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        countries?.get(position)?.let {
            holder.countryCode.text = it.phoneCode
            // The shown name comes from the countryName text, not from countryNameResource.
            holder.countryName.text = lazyString(it.countryName)
            holder.countryFlag.setImageResource(it.countryImage)
        }
    }
}
