/*
 * Stand-in for the Braze (Appboy) SDK, not served under these names: the called members only. It
 * sends nothing anywhere; the configuration, the current user and the custom events logged are
 * kept in memory for as long as the process lives, and wipeData forgets them.
 */
package com.appboy;

import android.content.Context;

import com.appboy.configuration.AppboyConfig;
import com.appboy.models.outgoing.AppboyProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Appboy {
    private static Appboy instance;
    private static AppboyConfig config;

    /**
     * New per instance, so it changes after wipeData and with each process; Braze's device id
     * persists across launches.
     */
    private final String deviceId = UUID.randomUUID().toString();
    private final List<String> customEvents = new ArrayList<>();
    private String userId;

    public static synchronized boolean configure(Context context, AppboyConfig appboyConfig) {
        config = appboyConfig;
        return true;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public static synchronized void wipeData(Context context) {
        instance = null;
    }

    /**
     * Keeps the name only; Braze also records the properties.
     */
    public synchronized void logCustomEvent(String eventName, AppboyProperties properties) {
        customEvents.add(eventName);
    }

    public synchronized void changeUser(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** The names of the custom events logged since the last wipe, oldest first. */
    public synchronized List<String> getLoggedCustomEvents() {
        return Collections.unmodifiableList(new ArrayList<>(customEvents));
    }

    public synchronized String getCurrentUserId() {
        return userId;
    }
}
