package com.here.services.radiomap;

import com.here.services.Api;
import com.here.services.radiomap.manager.RadioMapManagerApi;

/** Stand-in for the positioning service's radio-map API and its manager. */
public final class RadioMapServices {
    public static final Api<Api.Options> API = new Api<>("radio map");
    public static final RadioMapManagerApi RadioMapManager = new RadioMapManagerApi();

    private RadioMapServices() {
    }
}
