/*
 * Anchors a PopupMenu to a view: it inflates the menu resource once, routes item clicks to the
 * subclass, and on each view click shows the menu then calls popupShowListener.
 */
package com.here.mobility.catbus.widget

import android.view.View
import androidx.appcompat.widget.PopupMenu

abstract class OverFlowMenu(
        view: View,
        private val menu: Int,
        val popupShowListener: () -> Unit = {}
) : PopupMenu.OnMenuItemClickListener {

    protected val popupMenu = PopupMenu(view.context, view)

    init {
        popupMenu.inflate(menu)
        popupMenu.setOnMenuItemClickListener(this)
        view.setOnClickListener {
            popupMenu.show()
            popupShowListener()
        }
    }
}
