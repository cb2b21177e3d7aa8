/*
 * Describes the groups list screen as loading, error or display, each carrying tip and refresh
 * flags.
 */
package com.here.mobility.catbus.usecases.groups

sealed class GroupsListData {

    abstract val showTips: Boolean
    abstract val isRefreshing: Boolean

    data class LoadingData(override val showTips: Boolean) : GroupsListData() {
        /**
         * Loading reports false here, but the fragment still shows the spinner for it.
         */
        override val isRefreshing = false
    }

    data class ErrorData(override val showTips: Boolean, override val isRefreshing: Boolean) : GroupsListData()

    data class DisplayData(override val showTips: Boolean, override val isRefreshing: Boolean, val groups: List<GroupRow>) : GroupsListData()
}
