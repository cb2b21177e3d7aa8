/*
 * Lets a fragment provide the behavior that manages its toolbar.
 */
package com.here.mobility.catbus.usecases.base

interface ToolbarBehavior {
    val toolbarBehavior: FragmentBehavior
}
