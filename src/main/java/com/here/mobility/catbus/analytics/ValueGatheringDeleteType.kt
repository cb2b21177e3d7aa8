/*
 * Lists three delete kinds: non-recurrent, one recurring instance, or all recurring instances.
 */
package com.here.mobility.catbus.analytics

enum class ValueGatheringDeleteType {
    NonRecurrentDelete, RecurrentDeleteOneInstance, RecurrentDeleteAllInstances
}
