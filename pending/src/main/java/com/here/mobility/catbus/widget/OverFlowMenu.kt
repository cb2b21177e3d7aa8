package com.here.mobility.catbus.widget

import android.view.View
import androidx.appcompat.widget.PopupMenu as ak

abstract class OverFlowMenu(
        view: View,
        private val menu: Int,
        val popupShowListener: () -> Unit = {}
) : ak.b_2 {

    // Each click on the view makes the menu call and then runs popupShowListener, which does
    // nothing unless one is supplied.
    protected val popupMenu = ak(view.context, view)

    init {
        popupMenu.a(menu)
        popupMenu.a(this)
        view.setOnClickListener {
            popupMenu.c()
            popupShowListener()
        }
    }
}
