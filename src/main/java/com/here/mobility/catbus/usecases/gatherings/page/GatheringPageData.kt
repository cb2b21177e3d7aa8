/*
 * Describes what the gathering screen renders: a loading state, a page of items, or one of three
 * errors. Each state also says whether refresh is offered and which tip to show.
 */
package com.here.mobility.catbus.usecases.gatherings.page

sealed class GatheringPageData {
    abstract val showRefresh: Boolean
    abstract val showTip: Tip

    data class Loading(
            override val showTip: Tip
    ) : GatheringPageData() {
        /**
         * Refresh is never offered while loading; only Page and the first two errors take it as a
         * parameter.
         */
        override val showRefresh: Boolean = false
    }

    data class Page(
            override val showTip: Tip,
            override val showRefresh: Boolean,
            val items: List<GatheringPageItem>
    ) : GatheringPageData()

    sealed class Error : GatheringPageData() {
        data class Generic(
                override val showTip: Tip,
                override val showRefresh: Boolean
        ) : Error()

        data class NoLocation(
                override val showTip: Tip,
                override val showRefresh: Boolean
        ) : Error()

        /**
         * Has no parameters, so a permission error always shows no tip and no refresh.
         */
        object NoPermission : Error() {
            override val showTip: Tip = Tip.NONE
            override val showRefresh: Boolean = false
        }
     }

    enum class Tip { NONE, MY, EXPLORE }
}
