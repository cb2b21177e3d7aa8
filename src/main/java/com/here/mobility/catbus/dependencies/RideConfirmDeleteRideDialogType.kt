package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.rides.ConfirmDeleteRideDialog

/**
 * Fixes ConfirmDeleteRideDialog as the type argument of TypeReference.
 */
internal class RideConfirmDeleteRideDialogType : TypeReference<ConfirmDeleteRideDialog>()
