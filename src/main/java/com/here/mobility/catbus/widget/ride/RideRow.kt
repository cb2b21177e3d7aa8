/*
 * Gives every rides-list row an integer group id.
 */
package com.here.mobility.catbus.widget.ride

interface RideRow {
    val groupId: Int
}
