/*
 * Declares the parts of background mode: a view that starts or stops background behaviour, a
 * presenter attached to that view, and a factory for the start command, which takes a notification
 * and its id, and for the stop command.
 */
package com.here.mobility.navigation.background

import android.app.Notification
import com.here.mobility.navigation.Command
import com.here.mobility.navigation.ContractPresenter

interface BackgroundContract {
  interface View {
    fun stopBackgroundBehaviour()
    fun startBackgroundBehaviour()
  }

  interface Presenter : ContractPresenter<View>

  interface RemoteViewCommands {
    fun createStartBackgroundCommand(notification: Notification,
                                     id: Int): Command<*>

    fun createStopBackgroundCommand(): Command<*>
  }
}
