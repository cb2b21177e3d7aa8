/*
 * Enumerates the templates offered when starting a group, each carrying an icon resource, a title
 * built by lazyString and a fixed analytics label. GroupTemplateAdapter shows one row per
 * constant, in declaration order.
 */
package com.here.mobility.catbus.usecases.groups

import androidx.annotation.DrawableRes

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString

enum class GroupTemplate(
    @DrawableRes val iconDrawableId: Int,
    val title: CharSequence,
    val analyticsValue: String
) {

    /**
     * Declaration order is display order, because the adapter indexes values() by row position, so
     * reordering these constants reorders the list.
     */
    DEFAULT(
        R.drawable.ic_group_plus,
        lazyString(R.string.groups_template_create_title),
        "Blank"
    ),
    FRIENDS(
        R.drawable.ic_group_friends,
        lazyString(R.string.groups_template_friends_title),
        "Friends"
    ),
    FAMILY(
        R.drawable.ic_group_family,
        lazyString(R.string.groups_template_family_title),
        "Family"
    ),
    WORK(
        R.drawable.ic_group_work,
        lazyString(R.string.groups_template_coworkers_title),
        "Work"
    );

}
