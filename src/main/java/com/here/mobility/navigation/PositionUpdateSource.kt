/*
 * Base for position sources that push SimpleUpdate values to a single callback.
 */
package com.here.mobility.navigation

abstract class PositionUpdateSource {
    data class SimpleUpdate(val latitude:Double, val longitude:Double, val rotation:Float,val timestamp: Long) {
        /**
         * Compares position and rotation only; the timestamp is ignored.
         */
        fun isSimilar(other: PositionUpdateSource.SimpleUpdate) :Boolean {
            return when {
                this === other -> true
                other.latitude != latitude -> false
                other.longitude != longitude -> false
                other.rotation != rotation -> false
                else -> true
            }
        }
    }
    protected var onUpdate: ((SimpleUpdate) -> Unit)? = null

    /**
     * Replaces any earlier callback, so a source feeds only one listener.
     */
    fun register(onUpdate: (event: SimpleUpdate) -> Unit) {
        this.onUpdate = onUpdate
    }
}
