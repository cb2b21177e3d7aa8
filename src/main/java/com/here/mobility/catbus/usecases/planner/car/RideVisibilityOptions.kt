/*
 * Which visibility choices the car ride screen offers the user.
 */
package com.here.mobility.catbus.usecases.planner.car

enum class RideVisibilityOptions {
    ALL, PUBLIC_ONLY, PRIVATE_ONLY, NONE
}
