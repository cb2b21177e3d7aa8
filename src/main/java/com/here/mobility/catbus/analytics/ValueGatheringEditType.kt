/*
 * Lists three edit kinds: non-recurrent, one recurring instance, or all recurring instances.
 */
package com.here.mobility.catbus.analytics

enum class ValueGatheringEditType {
    NonRecurrentEdit, RecurrentEditOneInstance, RecurrentEditAllInstances
}
