/*
 * Lists the three stages a gathering's status can take.
 */
package com.here.mobility.catbus.analytics

/** Generic
 * */
enum class GatheringStatus {
    NotStarted,
    Live,
    Ended
}
