/*
 * Mutes navigation voice guidance during a phone call and restores it afterwards. create
 * subscribes a call-state listener to the telephony service, and destroy unsubscribes it. The
 * listener saves the audio player volume when a call goes off-hook and sets it to zero, then puts
 * it back once the call goes idle. Nothing happens when there is no navigation manager instance.
 */
package com.here.mobility.navigation.background

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.here.android.mpa.guidance.NavigationManager
import com.here.mobility.navigation.logD

class BackgroundVoiceBehaviour(private val applicationContext: Context) {

  private var phoneCallReceived = false
  private var previousVolume: Float? = null

  private val phoneStateListener = object : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
      val navigationManager = NavigationManager.getInstance()
      if (navigationManager != null) {
        // The phoneCallReceived flag turns repeated off-hook events into no-ops, so the saved
        // volume is never overwritten with the muted zero.
        if (state == TelephonyManager.CALL_STATE_OFFHOOK && !phoneCallReceived) {
          logD("CALL_STATE_OFFHOOK")
          phoneCallReceived = true
          previousVolume = navigationManager.audioPlayer.volume
          navigationManager.audioPlayer.volume = 0.0f
        }
        else if (state == TelephonyManager.CALL_STATE_IDLE && phoneCallReceived) {
          logD("CALL_STATE_IDLE")
          phoneCallReceived = false
          previousVolume?.let {
            navigationManager.audioPlayer.volume = it
          }
        }
      }
    }
  }

  fun create() {
    val tm = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
  }

  fun destroy() {
    val tm = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
  }
}
