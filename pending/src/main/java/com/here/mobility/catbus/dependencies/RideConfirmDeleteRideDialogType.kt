package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.rides.ConfirmDeleteRideDialog

/**
 * Fixes ConfirmDeleteRideDialog as the type argument of t.
 */
class RideConfirmDeleteRideDialogType : t<ConfirmDeleteRideDialog>()
