/*
 * Gives Kodein a way to create a SmartConfirmDeleteRideDialog; the builder argument is ignored
 * because the dialog is constructed with no dependencies.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.here.mobility.catbus.model.rides.SmartConfirmDeleteRideDialog

internal object SmartConfirmDeleteRideDialogFactory : (NoArgBindingKodein) -> SmartConfirmDeleteRideDialog {
    override fun invoke(builder: NoArgBindingKodein): SmartConfirmDeleteRideDialog {
        return SmartConfirmDeleteRideDialog()
    }
}
