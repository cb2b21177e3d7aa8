/*
 * Lists the gathering templates. Each entry bundles an icon, lazily resolved title, description
 * and creation-title strings, a picture key and an analytics label.
 */
package com.here.mobility.catbus.usecases.gatherings

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString

/**
 * pictureKey is declared nullable, though every entry shown here sets one.
 */
enum class GatheringTemplate(
    val iconDrawableId: Int,
    val title: CharSequence,
    val description: CharSequence,
    val createTitle: CharSequence,
    val pictureKey: String?,
    val analyticsValue: String
) {
    /**
     * DEFAULT uses empty strings for description and createTitle, where every other entry uses
     * string resources, and its title is the generic create title.
     */
    DEFAULT(
        R.drawable.ic_gathering_plus,
        lazyString(R.string.gatherings_template_create_title),
        "",
        "",
        "default3",
        "Blank"
    ),
    WORK(
        R.drawable.ic_gathering_work,
        lazyString(R.string.gatherings_template_work_title),
        lazyString(R.string.gatherings_template_work_description),
        lazyString(R.string.gatherings_template_work_gatheringTitle),
        "default2",
        "Work"
    ),
    PLAY(
        R.drawable.ic_gathering_play,
        lazyString(R.string.gatherings_template_play_title),
        lazyString(R.string.gatherings_template_play_description),
        lazyString(R.string.gatherings_template_play_gatheringTitle),
        "sport",
        "KidsActivity"
    ),
    PARTY(
        R.drawable.ic_gathering_party,
        lazyString(R.string.gatherings_template_party_title),
        lazyString(R.string.gatherings_template_party_description),
        lazyString(R.string.gatherings_template_party_gatheringTitle),
        "concert",
        "Party"
    ),
}
