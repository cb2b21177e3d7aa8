/*
 * Describes one dialog or menu button: its id, its label and an icon id that defaults to 0.
 */
package com.here.mobility.catbus.usecases.base

data class OverlayAction(
    val actionId: Int,
    val actionTitle: CharSequence,
    val actionIcon: Int = 0)
