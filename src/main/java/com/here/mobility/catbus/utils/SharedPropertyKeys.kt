package com.here.mobility.catbus.utils

/**
 * SharedPropertyKeys
 */
object SharedPropertyKeys {
    /**
     * for preferences: selected gathering point
     */
    const val SELECTED_GATHERING_TITLE = "SELECTED_GATHERING_TITLE"
}
