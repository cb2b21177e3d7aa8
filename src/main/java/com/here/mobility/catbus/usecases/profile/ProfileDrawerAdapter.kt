/*
 * Supplies the rows of the profile drawer list: a fixed, ordered list of six integer item codes,
 * each shown with an icon and a label and reporting its code when tapped. The RecyclerView asks
 * getItemCount for the size and inflates the same row layout for every holder. It then calls
 * onBindViewHolder, which passes the code at that position to the holder's bind. Taps go back to
 * the caller through groupClickListener with the code, so the caller matches against the companion
 * constants rather than against list positions.
 */
package com.here.mobility.catbus.usecases.profile

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.extensions.inflate
import kotlinx.android.synthetic.main.row_profile_drawer.view.*

class ProfileDrawerAdapter(private val groupClickListener: (Int) -> Unit) :
    RecyclerView.Adapter<ProfileDrawerAdapter.DrawerItemHolder>() {

    companion object {
        const val SETTINGS = 0
        const val RATE = 1
        const val FEEDBACK = 2
        const val ABOUT = 3
        const val SHARE = 4
        const val LOGOUT = 5
    }

    // Row order comes from insertion order; the codes are added in ascending order, so position n
    // holds code n, e.g. position 5 shows LOGOUT.
    private val settings = mutableListOf<Int>()

    init {
        settings.add(SETTINGS)
        settings.add(RATE)
        settings.add(FEEDBACK)
        settings.add(ABOUT)
        settings.add(SHARE)
        settings.add(LOGOUT)
    }

    override fun getItemCount(): Int = settings.size

    override fun onBindViewHolder(holder: DrawerItemHolder, position: Int) = holder.bind(settings[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerItemHolder =
        DrawerItemHolder(parent.inflate(R.layout.row_profile_drawer))

    inner class DrawerItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(value: Int) {
            when (value) {
                SETTINGS -> {
                    itemView.settingIcon.setImageResource(R.drawable.ic_settings)
                    itemView.settingText.setText(R.string.action_settings)
                }
                RATE -> {
                    itemView.settingIcon.setImageResource(R.drawable.ic_heart)
                    itemView.settingText.setText(R.string.action_rateus)
                }
                FEEDBACK -> {
                    itemView.settingIcon.setImageResource(R.drawable.ic_star)
                    itemView.settingText.setText(R.string.action_feedback)
                }
                ABOUT -> {
                    itemView.settingIcon.setImageResource(R.drawable.ic_alert_warning)
                    itemView.settingText.setText(R.string.about_label)
                }
                SHARE -> {
                    itemView.settingIcon.setImageResource(R.drawable.ic_share)
                    itemView.settingText.setText(R.string.action_shareapp)
                }
                LOGOUT -> {
                    itemView.settingIcon.setImageResource(R.drawable.ic_exit)
                    itemView.settingText.setText(R.string.action_logout)
                }
            }
            // Set again on every bind because holders are recycled; the lambda captures this row's
            // code, so a reused holder reports its current item, not an earlier one.
            itemView.settingContainer.setOnClickListener {
                groupClickListener.invoke(value)
            }
        }
    }
}
