/*
 * Stand-in for Braze's event properties (see com.appboy.Appboy): a JSON object.
 */
package com.appboy.models.outgoing;

import org.json.JSONObject;

public class AppboyProperties {
    private final JSONObject properties;

    public AppboyProperties(JSONObject properties) {
        this.properties = properties;
    }

    public JSONObject forJsonPut() {
        return properties;
    }
}
