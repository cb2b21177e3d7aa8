/*
 * Callback contract through which view models handle the developer options action.
 */
package com.here.mobility.catbus.usecases.main

interface DeveloperActions {
    fun onDeveloperOptions()
}
