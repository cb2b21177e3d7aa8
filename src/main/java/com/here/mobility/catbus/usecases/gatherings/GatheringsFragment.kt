/*
 * Tab positions shared by GatheringPagerAdapter's titles and pages; keep both values distinct.
 */
package com.here.mobility.catbus.usecases.gatherings

const val MY_GATHERINGS_POS = 0
const val EXPLORE_GATHERINGS_POS = 1
