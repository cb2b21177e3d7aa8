/*
 * Builds route requests from app credentials; the follow-up request instead takes the app id,
 * locale language and the current local time formatted without zone.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.UMRouter;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.nokia.maps.ApplicationContextImpl;
import com.nokia.maps.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the map engine's factory of transit route requests: a first route request signed
 * with the app's id and token, and a follow-up (earlier / later) request for a previous result.
 */
public class UrbanRequestFactory {
    static final String ROUTE_REQUEST_TYPE = "route";

    public UrbanRequest<?> createRouteRequest(RoutePlan routePlan,
                                              RequestManager.ResponseListener<UMCalculateResultImpl> listener) {
        return new UrbanRouteRequest(ApplicationContextImpl.getAppId(), ApplicationContextImpl.getAppToken(),
                ROUTE_REQUEST_TYPE, routePlan, listener);
    }

    public UrbanRequest<?> createSubsequentRouteRequest(RoutePlan routePlan, UMCalculateResultImpl previousResult,
                                                        UMRouter.SubsequentRouteType type, int timeOffset,
                                                        RequestManager.ResponseListener<UMCalculateResultImpl> listener) {
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        return new SubsequentRouteRequest(ApplicationContextImpl.getAppId(), LocaleHelper.getLocale().getLanguage(),
                now, routePlan, previousResult, type, timeOffset, listener);
    }
}
