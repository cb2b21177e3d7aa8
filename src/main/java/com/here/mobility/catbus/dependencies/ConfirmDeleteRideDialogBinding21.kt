/*
 * Captures ConfirmDeleteRideDialog as a Kodein key; each lookup builds one through
 * SmartConfirmDeleteRideDialogFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.rides.ConfirmDeleteRideDialog

internal class ConfirmDeleteRideDialogBinding21 : TypeReference<ConfirmDeleteRideDialog>()
