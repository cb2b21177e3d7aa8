/*
 * Builds a city coverage request. The constructor fills a CityCoverageParams from the locale, city
 * and package prefix, and the setters later modify that same params object through the inherited
 * request field. buildRequest names the cityCoverage endpoint, and convertResponse turns the raw
 * response into a public CityCoverageResult. convertResponse and finishRequest both report the end
 * of the request to RequestMonitor.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.CityCoverageRequest;
import com.here.android.mpa.urbanmobility.CityCoverageResult;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.transit.api.client.ApiEndpoint;
import com.here.transit.api.client.CityCoverageParams;
import com.here.transit.api.client.model.CityCoverageResponse;
import com.here.transit.api.client.model.GeoPoint;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MapsEngine;
import com.nokia.maps.RequestMonitor;

import java.util.Date;
import java.util.Locale;

/**
 * Implementation of {@link CityCoverageRequest}
 */
public class CityCoverageRequestImpl extends LimitedRequest {
    /**
     * Set through setCreator; wrap needs it for any non-null input.
     */
    private static ImplFactory<CityCoverageRequest, CityCoverageRequestImpl> creator;

    static {
        ClassInitializer.ensureInitialized(CityCoverageRequest.class);
    }

    public CityCoverageRequestImpl(String locale, String city, String packagePrefix,
                                   RequestManager.ResponseListener<CityCoverageResult> listener) {
        // The fourth argument is true only when the engine's country code equals the three-letter
        // ISO country code of Locale.CHINA. MapsEngine.getCountryCode() must not return null here.
        super(48, new CityCoverageParams(locale,
                        city,
                        packagePrefix,
                        MapsEngine.getCountryCode().equals(Locale.CHINA.getISO3Country())), listener);
    }

    public static CityCoverageRequest wrap(CityCoverageRequestImpl impl) {
        return (impl != null) ? creator.create(impl) : null;
    }

    public static void setCreator(ImplFactory<CityCoverageRequest, CityCoverageRequestImpl> c) {
        creator = c;
    }

    @Override
    protected final ApiEndpoint<CityCoverageResponse, CityCoverageParams> buildRequest() {
        return ApiEndpoint.cityCoverage();
    }

    /**
     * Casts the inherited request field, which the constructor set to a CityCoverageParams, and
     * stores the value there unchanged.
     */
    @Override
    public final void setMaxResults(int maxResults) {
        ((CityCoverageParams) request).setMaxResults(maxResults);
    }

    public final void setCenter(GeoCoordinate center) {
        ((CityCoverageParams) request).setCenter(
                (center != null) ? new GeoPoint(center.getLatitude(), center.getLongitude()) : null);
    }

    public final void setUpdateType(CityCoverageRequest.UpdateType updateType) {
        // NEW and UPDATED map by name, any other non-null value maps to ALL, and null clears the
        // setting. For example, UpdateType.NEW becomes CityCoverageParams.UpdateType.NEW.
        CityCoverageParams.UpdateType umUpdateType =
                (updateType != null) ? ((updateType == CityCoverageRequest.UpdateType.NEW)
                                               ? CityCoverageParams.UpdateType.NEW
                                               : (updateType == CityCoverageRequest.UpdateType.UPDATED)
                                                  ? CityCoverageParams.UpdateType.UPDATED
                                                  : CityCoverageParams.UpdateType.ALL)
                        : null;
        ((CityCoverageParams) request).setUpdateType(umUpdateType);
    }

    public final void setSinceDate(Date sinceDate) {
        ((CityCoverageParams) request).setSinceDate(sinceDate);
    }

    @Override
    protected final Object convertResponse(Object o) {
        // The cast expects the cityCoverage endpoint to have produced a CityCoverageResponse. The
        // monitor is told the request ended before the result is wrapped, so it is notified even
        // if building the result throws.
        CityCoverageResponse response = (CityCoverageResponse) o;
        RequestMonitor.onRequestFinished();
        return CityCoverageResultImpl.wrap(new CityCoverageResultImpl(response));
    }

    @Override
    protected final void finishRequest() {
        RequestMonitor.onRequestFinished();
    }

    /**
     * Passed unchanged to CityCoverageParams, with no range check here; setOffset below works the
     * same way.
     */
    public final void setLimit(int l) {
        ((CityCoverageParams) request).setLimit(l);
    }

    public final void setOffset(int o) {
        ((CityCoverageParams) request).setOffset(o);
    }
}
