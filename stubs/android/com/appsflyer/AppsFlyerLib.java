/*
 * Stand-in for the AppsFlyer SDK 4.8 (not served; the served 6.x has another API): the called
 * members only. It reports to no server; the customer user id, the invite OneLink id and the
 * events tracked are kept in memory, and the install id is made once per process.
 */
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private final String appsFlyerUid = UUID.randomUUID().toString();
    private final List<String> trackedEvents = new ArrayList<>();
    private String devKey;
    private String customerUserId;
    private String appInviteOneLinkId;
    private String uninstallSenderId;
    private String uninstallToken;
    private boolean tracking;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void enableUninstallTracking(String senderId) {
        uninstallSenderId = senderId;
    }

    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }

    /**
     * Only sets the field, where AppsFlyer's startTracking starts reporting sessions to its
     * server.
     */
    public void startTracking(Application application) {
        tracking = true;
    }

    public synchronized void setCustomerUserId(String id) {
        customerUserId = id;
    }

    /**
     * Keeps the name only and drops eventValues, which AppsFlyer sends along with the event.
     */
    public synchronized void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        trackedEvents.add(eventName);
    }

    public String getAppsFlyerUID(Context context) {
        return appsFlyerUid;
    }

    public synchronized void setAppInviteOneLink(String oneLinkId) {
        appInviteOneLinkId = oneLinkId;
    }

    public synchronized String getAppInviteOneLinkId() {
        return appInviteOneLinkId;
    }

    public synchronized String getCustomerUserId() {
        return customerUserId;
    }

    /** The names of the events tracked so far, oldest first. */
    public synchronized List<String> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(trackedEvents));
    }
}
