package com.here.mobility.catbus.widget

import android.view.View
import androidx.appcompat.widget.PopupMenu as ak

abstract class OverFlowMenu(
        view: View,
        private val menu: Int,
        val popupShowListener: () -> Unit = {}
) : ak.OnMenuItemClickListener {

    // Each click on the view makes the menu call and then runs popupShowListener, which does
    // nothing unless one is supplied.
    protected val popupMenu = ak(view.context, view)

    init {
        popupMenu.inflate(menu)
        popupMenu.setOnMenuItemClickListener(this)
        view.setOnClickListener {
            popupMenu.show()
            popupShowListener()
        }
    }
}
