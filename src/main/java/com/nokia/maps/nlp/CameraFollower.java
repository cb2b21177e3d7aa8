/*
 * Puts the map back into follow mode during an active session. If a camera was saved, it flies to
 * the current position using the zoom, orientation and tilt that setCameraFollowing stored, then
 * switches the manager to ROADVIEW.
 */
package com.nokia.maps.nlp;

import com.here.android.mpa.guidance.NavigationManager;
import com.here.android.mpa.mapping.Map;
import com.nokia.maps.ThreadDispatcher;

class CameraFollower implements Runnable {
    final NlpNavigator owner;

    CameraFollower(NlpNavigator owner) {
        this.owner = owner;
    }

    public void run() {
        if (owner.navigating) {
            if (owner.host.getLocationProvider() != null) {
                int animDelay = 0;
                // With no saved zoom the delay stays 0, so ROADVIEW is set at once; otherwise the
                // switch waits for the fly animation.
                if (owner.savedZoom != 0) {
                    animDelay = Settings.s_mapCenterFlyTimeMs;
                    owner.map.setCenter(owner.host.getLocationProvider().getPosition(), Map.Animation.BOW, owner.savedZoom, owner.savedOrientation, owner.savedTilt);
                }
                ThreadDispatcher.postDelayed(new Runnable() {
                    public void run() {
                        owner.navigationManager.setMapUpdateMode(NavigationManager.MapUpdateMode.ROADVIEW);
                    }
                }, animDelay);
            }
        }
    }
}
