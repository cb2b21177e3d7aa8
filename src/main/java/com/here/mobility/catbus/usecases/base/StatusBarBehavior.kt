/*
 * Exposes the FragmentBehavior an implementer supplies for the status bar.
 */
package com.here.mobility.catbus.usecases.base

interface StatusBarBehavior {

    val statusBarBehavior: FragmentBehavior
}
