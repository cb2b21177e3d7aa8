/*
 * Holds a shared static EventHandler; both instance-synchronized methods return at once when
 * Settings.s_useWakeupWords is false.
 */
package com.nokia.maps.nlp;

import com.nokia.maps.EventHandler;

public class WakeupController {

    private static EventHandler _handler = new EventHandler();

    public synchronized final void startWakeupWords() {
        if (!Settings.s_useWakeupWords) {
            return;
        }
    }

    public synchronized final void stopWakeupWords() {
        if (!Settings.s_useWakeupWords) {
            return;
        }
    }

}
