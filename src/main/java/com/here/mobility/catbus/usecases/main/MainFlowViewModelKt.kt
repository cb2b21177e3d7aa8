/*
 * Three private group name keys, visible only within this file.
 */
package com.here.mobility.catbus.usecases.main

private const val GROUP_CREATION_GROUP = "GROUP_CREATION_GROUP"
private const val GATHERING_CREATION_GROUP = "GATHERING_CREATION_GROUP"
private const val NAVIGATION_GROUP = "NAVIGATION_GROUP"
