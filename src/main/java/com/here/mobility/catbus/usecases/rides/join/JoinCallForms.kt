/*
 * Extensions through which the join screen reads and writes other declarations under its own
 * names. They provide a property over a waypoint item's selected flag, copy and dialog overloads,
 * and a callback adapter. There is also a stop-change body builder that swaps the argument order,
 * and a reified lookup that fetches a typed instance from the injector's Kodein.
 */
package com.here.mobility.catbus.usecases.rides.join

import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.core.model.rides.PickupRequest
import com.here.mobility.catbus.core.model.rides.UpdateBookingStopBody
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.usecases.base.InteractionState
import com.here.mobility.catbus.usecases.base.successDialog
import com.here.mobility.catbus.usecases.base.warningDialog

/*
 * The forms in which the join screen calls declarations made with other parameter names.
 */

internal var ExistingWaypointItem.isSelected: Boolean
    get() = selected
    set(value) {
        // Writes straight through to selected, so the item itself changes rather than a copy.
        selected = value
    }

/**
 * Only loadingState differs in the copy.
 */
internal fun JoinRideDisplayRowsData.copy(state: InteractionState) = copy(loadingState = state)

/**
 * The text becomes the dialog's message, and the title is unchanged.
 */
internal fun warningDialog(title: CharSequence, text: CharSequence) = warningDialog(title = title, message = text)

/**
 * The text becomes the dialog's message here as well.
 */
internal fun successDialog(title: CharSequence, text: CharSequence) = successDialog(title = title, message = text)

/** The edit confirmation hands the pressed action's id to onOkPressed. */
internal fun OverlayCallbacks(onOkPressed: (actionId: Int) -> Unit) = OverlayCallbacks(onActionPerformed = onOkPressed)

/** A booking's stop changes either to a new pickup or to an existing stop. */
internal fun UpdateBookingStopBody(stopRequest: PickupRequest? = null, existingStopId: String? = null) =
    UpdateBookingStopBody(stopId = existingStopId, stop = stopRequest)

/** The join screen takes each of its view model's parts from the injector by type. */
internal inline fun <reified T : Any> KodeinInjector.instance(): T = kodein().value.instance()
