/*
 * Two values passed as the scope of invitee updates, info updates and deletion.
 */
package com.here.mobility.catbus.core.model.gatherings

enum class Scope {
    ONE, ALL
}
