/*
 * Lists the causes a gathering rides refresh can be tagged with.
 */
package com.here.mobility.catbus.analytics

/** Generic
 * */
enum class GatheringRidesRefreshType {
    ScreenOpen,
    UserRefresh,
    BackendRefresh,
    RidePlanned
}
