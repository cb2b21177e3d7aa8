/*
 * Holds fixed numeric ids for the app's dialogs and pickers. Any code can read them, but only code
 * inside this object can reassign them.
 */
package com.here.mobility.catbus.usecases.base

object DialogIds {
    var SUCCESS_DIALOG_ID = 35252
        private set
    var WARNING_DIALOG_ID = 65656
        private set
    var UNKNOWN_DIALOG_ID = 10000
        private set
    var SINGLE_CHOISE_DIALOG_ID = 32477
        private set
    var ENABLE_GPS_DIALOG_ID = 36250
        private set
    var DATA_PICKER_DIALOG_ID = 95959
        private set
    var TIME_PICKER_DIALOG_ID = 59595
        private set
}
