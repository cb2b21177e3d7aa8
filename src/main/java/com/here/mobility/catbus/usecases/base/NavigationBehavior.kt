/*
 * Exposes a settable, nullable fragment behaviour slot for navigation handling.
 */
package com.here.mobility.catbus.usecases.base

interface NavigationBehavior {
    var navigationBehavior: FragmentBehavior?
}
