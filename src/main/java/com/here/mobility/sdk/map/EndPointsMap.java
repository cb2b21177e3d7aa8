/*
 * Supplies the map tiles end point by passing the production and development tile URL string
 * resources to the inherited getEndPoint.
 */
package com.here.mobility.sdk.map;

import android.content.Context;

import com.here.mobility.sdk.core.EndPointsCore;

/**
 * End points used by the map.
 */
public class EndPointsMap extends EndPointsCore {

  public static String getTilesEndPoint(Context context) {
    return getEndPoint(context, R.string.tiles_url_prod,
        R.string.tiles_url_dev);
  }
}
