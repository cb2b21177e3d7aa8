/*
 * Ids that tell the stop dialog's arrive and skip choices apart.
 */
package com.here.mobility.catbus.usecases.guidance

internal object RideDialogActionIds {

    const val ARRIVED_AT_ID = 36458
    const val SKIP_ID = 27394
}
