/*
 * Sets the fragment's toolbar as the hosting activity's support action bar, clears its title and
 * shows either a back arrow or a menu icon as the up indicator. It also invokes a caller-supplied
 * callback each time the action bar's menu becomes visible.
 */
package com.here.mobility.catbus.usecases.base

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.here.mobility.somo.R

class ToolbarDefaultBehavior(
        private val showBackButton: Boolean = true,
        val contextualMenuShowListener: () -> Unit = {}
) : FragmentBehavior {

    override fun <T : Fragment> apply(fragment: T) {
        // Looks up the toolbar id from the somo resources first and falls back to the catbus
        // innerToolbar id. If the fragment has no view or neither id is found, nothing is
        // configured.
        val toolbar = (fragment.view?.findViewById<View?>(R.id.toolbar) as Toolbar?)?: (fragment.view?.findViewById<View?>(com.here.mobility.catbus.R.id.innerToolbar) as Toolbar?)
        val activity = fragment.activity
        if (toolbar != null) {
            with (activity as AppCompatActivity) {
                setSupportActionBar(toolbar)
                supportActionBar.apply {
                    this!!.setDisplayHomeAsUpEnabled (true)
                    this.setTitle (null as CharSequence?)
                    this.setHomeAsUpIndicator (if (showBackButton) com.here.mobility.catbus.R.drawable.ic_nav_back else com.here.mobility.catbus.R.drawable.ic_nav_menu)
                }

                // The navigation click only triggers back navigation when showBackButton is true.
                // With the menu icon, the click does nothing here.
                toolbar.setNavigationOnClickListener { if (showBackButton) activity.onBackPressed() }
                // The listener fires on every visibility change but forwards only the opening
                // transitions, where isVisible is true.
                supportActionBar!!.addOnMenuVisibilityListener (object : ActionBar.OnMenuVisibilityListener {
                    override fun onMenuVisibilityChanged(isVisible: Boolean) {
                        if (isVisible) contextualMenuShowListener()
                    }
                })
            }
        }
    }
}
