/*
 * Models the states of a screen for creating or editing a gathering as a closed hierarchy: a
 * loading state, one error state and two display states. Both display states share one set of
 * abstract fields, mostly preformatted text for dates, times and recurrence. Edit adds a title, a
 * note and a policy for which fields may change, while Create carries only the shared fields.
 * Because the hierarchy is sealed, a `when` over it can cover every case without an else branch.
 */
package com.here.mobility.catbus.usecases.gatherings.create

import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.framework.ReactToast

sealed class CreateEditGatheringData {

    /**
     * isBlocking defaults to false, so a plain LoadingData() call yields the non-blocking variant.
     */
    data class LoadingData(val isBlocking: Boolean = false) : CreateEditGatheringData()

    /**
     * A single shared instance that carries no error details.
     */
    object ErrorData : CreateEditGatheringData()

    sealed class DisplayData : CreateEditGatheringData() {
        abstract val headerData: HeaderData
        abstract val coverImageUrl: Image
        abstract val nextImageUrl: Image?
        abstract val startingDate: CharSequence
        abstract val startingTime: CharSequence
        /**
         * Both end fields are nullable and default to null in each subclass, so display data can
         * be built without an end date or time.
         */
        abstract val endingDate: CharSequence?
        abstract val endingTime: CharSequence?
        abstract val visibility: GatheringVisibility
        abstract val numberOfInvitees: Int
        abstract val recurrentDays: CharSequence
        abstract val recurrentEndDate: CharSequence
        /**
         * Defaults to null in both subclasses, so there is no message unless a caller supplies
         * one.
         */
        abstract val dateAdjustedMessage: ReactToast?
        abstract val canDelete: Boolean
        abstract val canBeRecurrent: Boolean

        data class Edit(
            val gathTitle: CharSequence,
            val gathNote: CharSequence?,
            override val headerData: HeaderData,
            override val coverImageUrl: Image,
            override val nextImageUrl: Image?,
            override val startingDate: CharSequence,
            override val startingTime: CharSequence,
            override val endingDate: CharSequence? = null,
            override val endingTime: CharSequence? = null,
            override val visibility: GatheringVisibility,
            override val numberOfInvitees: Int,
            override val recurrentDays: CharSequence,
            override val recurrentEndDate: CharSequence,
            override val dateAdjustedMessage: ReactToast? = null,
            override val canDelete: Boolean,
            override val canBeRecurrent: Boolean,
            val editPolicy: EditableFieldsPolicy
            ) : DisplayData() {

            /**
             * Edit instances must always state a policy, since editPolicy has no default.
             */
            enum class EditableFieldsPolicy {
                NONE, NOTES_ONLY, TIME_LOCATION_NOTES
            }
        }

        data class Create(
            override val headerData: HeaderData,
            override val coverImageUrl: Image,
            override val nextImageUrl: Image?,
            override val startingDate: CharSequence,
            override val startingTime: CharSequence,
            override val endingDate: CharSequence? = null,
            override val endingTime: CharSequence? = null,
            override val visibility: GatheringVisibility,
            override val numberOfInvitees: Int,
            override val recurrentDays: CharSequence,
            override val recurrentEndDate: CharSequence,
            override val dateAdjustedMessage: ReactToast? = null,
            override val canDelete: Boolean,
            override val canBeRecurrent: Boolean
        ) : DisplayData()

    }
}
