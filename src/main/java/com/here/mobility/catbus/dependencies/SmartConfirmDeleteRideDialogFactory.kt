package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.here.mobility.catbus.model.rides.SmartConfirmDeleteRideDialog

internal object SmartConfirmDeleteRideDialogFactory : (f_2) -> SmartConfirmDeleteRideDialog {
    override fun invoke(builder: f_2): SmartConfirmDeleteRideDialog {
        // Takes nothing from builder; every call returns a new dialog.
        return SmartConfirmDeleteRideDialog()
    }
}
