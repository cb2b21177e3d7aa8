package com.here.services.location;

import android.location.Location;

/** Stand-in for the positioning service's location listener. */
public interface LocationListener {
    void onLocationChanged(Location location);
}
