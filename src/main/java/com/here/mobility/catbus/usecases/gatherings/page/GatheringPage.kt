/*
 * Models the state of a gathering list as loading, completed or failed; every state exposes its
 * content list, and Loading and Failed default it to empty.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import com.here.mobility.catbus.core.data.GatheringContent

sealed class GatheringPage {
    abstract val data: List<GatheringContent>

    data class Loading(override val data: List<GatheringContent> = emptyList()) : GatheringPage()
    data class Completed(override val data: List<GatheringContent>, val isExploreMore:Boolean) : GatheringPage()
    data class Failed(
        val throwable: Throwable,
        override val data: List<GatheringContent> = emptyList()
    ) : GatheringPage()
}
