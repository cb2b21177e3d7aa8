package com.here.mobility.catbus.usecases.contacts

/** Types of contact data to display. */
sealed class ContactsData {
    /**
     * Declared on the base type so either variant reports the permission state without casting;
     * each subclass supplies it through its constructor.
     */
    abstract val hasDeniedContactsPermission: Boolean

    /** List showing invitees and selectable contacts. */
    data class PickerList(
        val invitees: List<ContactRow>,
        val items: List<ContactRow>,
        val selectedTab: Int,
        val showInvitees: Boolean,
        override val hasDeniedContactsPermission: Boolean
    ) : ContactsData()

    /** List of contacts matching a search. */
    data class SearchList(
        val contacts: List<ContactRow>,
        override val hasDeniedContactsPermission: Boolean
    ) : ContactsData()

    // Shared single-row lists for the loading and error states.
    companion object {
        val loadingRow = listOf(ContactRow.Loading)
        /**
         * Built once when the companion initializes, so every use shares this list and its single
         * Error instance.
         */
        val errorRow = listOf(ContactRow.Error())
    }
}
