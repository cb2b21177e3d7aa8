/*
 * Edit modes: one instance or the whole recurrence, with or without rides.
 */
package com.here.mobility.catbus.usecases.gatherings.create

enum class EditGatheringMode {
    EDIT_INSTANCE_RIDES, EDIT_INSTANCE_NO_RIDES,
    EDIT_RECURRENCE_RIDES, EDIT_RECURRENCE_NO_RIDES
}
