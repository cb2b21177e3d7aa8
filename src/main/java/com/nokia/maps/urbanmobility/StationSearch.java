package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.android.mpa.urbanmobility.StationSearchRequest;
import com.here.android.mpa.urbanmobility.StationSearchResult;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;
import com.nokia.maps.UsageTracker;

import java.util.Set;

/**
 * A class representing an ongoing Station Search request.
 */
public class StationSearch extends LimitedRequest {

    static {
        MainThreadExecutor.register(StationSearchRequest.class);
    }

    private static ImplFactory<StationSearchRequest, StationSearch> creator;

    /**
     * A null search gives null. Otherwise setCreator must already have been called.
     */
    public static StationSearchRequest toRequest(StationSearch stationSearch) {
        return (stationSearch != null) ? creator.create(stationSearch) : null;
    }

    public static void setCreator(ImplFactory<StationSearchRequest, StationSearch> creator) {
        StationSearch.creator = creator;
    }

    /**
     * Called from both finishRequest and convertResponse, so usage is tracked on each of those paths.
     */
    private void executeRequest() {
        if (!(request instanceof com.here.transit.client.api.StationNameSearchRequest)) {
            boolean nearbySearch = request instanceof com.here.transit.client.api.NearbyStationSearchRequest;
        }
        UsageTracker.track();
    }

    @Override
    protected final void finishRequest() {
        executeRequest();
    }

    /**
     * Constructor for the Station Search.
     *
     * If name is null or empty, stations are searched by location only.
     *
     * @param multiAreaId multi-area ID
     * @param language station language
     * @param location location coordinates
     * @param name name of the station
     * @param listener station search response listener
     */
    public  StationSearch(
            String multiAreaId, String language, String countryCode,
            GeoCoordinate location, String name,
            RequestManager.ResponseListener<StationSearchResult> listener) {
        // A non-empty name selects a name search around the location; a null or empty name selects
        // a nearby search. location is read in both branches, so it must not be null.
        super(
            47,
            ((name != null) && (!name.isEmpty()))
                    ? new com.here.transit.client.api.StationNameSearchRequest(multiAreaId, language, countryCode,
                        new com.here.transit.client.api.model.Coordinate(location.getLatitude(), location.getLongitude()), name)
                    : new com.here.transit.client.api.NearbyStationSearchRequest(multiAreaId, language, countryCode,
                        new com.here.transit.client.api.model.Coordinate(location.getLatitude(), location.getLongitude())),
            listener);
    }

    /**
     * Constructor for the Station Search.
     *
     * @param multiAreaId multi-area ID
     * @param language station language
     * @param transportNames set of transport names
     * @param listener station search response listener
     */
    public StationSearch(
            String multiAreaId, String language, String countryCode,
            Set<String> transportNames,
            RequestManager.ResponseListener<StationSearchResult> listener) {
        // Lookup by transport names, with no location. A setter below only has an effect when this
        // request is of the type that setter needs.
        super(
            47,
            new com.here.transit.client.api.StationLookupRequest(multiAreaId, language, countryCode, transportNames),
            listener);
    }

    /**
     * Gives the request cast to requestClass, or an empty value when the request is not an
     * instance of it, subclasses included. The setters rely on this to do nothing for request
     * kinds they don't apply to.
     */
    private <T extends com.here.transit.client.api.TransitRequest> com.here.transit.client.api.model.OptionalValue<T> optionalOf(Class<T> requestClass) {
        return com.here.transit.client.api.model.OptionalValue.ofNullable(
            requestClass.isAssignableFrom(request.getClass()) ? requestClass.cast(request) : null);
    }

    /**
     * Returns the endpoint used for station searches.
     */
    @Override
    protected final com.here.transit.client.api.Endpoint<com.here.transit.client.api.model.StationSearchResponse, com.here.transit.client.api.TransitRequest> buildRequest() {
        return com.here.transit.client.api.Endpoint.stationSearch();
    }

    /**
     * Method to return the results when the request is finished.
     *
     * @param obj results returned by the request.
     */
    @Override
    protected final Object convertResponse(Object obj) {
        // The cast relies on the stationSearch endpoint from buildRequest producing a
        // StationSearchResponse.
        com.here.transit.client.api.model.StationSearchResponse result = (com.here.transit.client.api.model.StationSearchResponse) obj;
        executeRequest();
        return StationSearchResultImpl.toResult(new StationSearchResultImpl(result));
    }

    /**
     * Sets the limit of the number of search results.
     *
     * @param maxResults the maximal number of results
     */
    @Override
    public final void setMaxResults(int maxResults) {
        com.here.transit.client.api.model.OptionalValue<com.here.transit.client.api.BaseStationSearchRequest> req = optionalOf(com.here.transit.client.api.BaseStationSearchRequest.class);
        if (req.isPresent()) { req.get().setMaxResults(maxResults); }
    }

    /**
     * Sets the radius of the request.
     *
     * @param radius radius of the request
     */
    public final void setRadius(int radius) {
        com.here.transit.client.api.model.OptionalValue<com.here.transit.client.api.BaseStationSearchRequest> req = optionalOf(com.here.transit.client.api.BaseStationSearchRequest.class);
        if (req.isPresent()) { req.get().setRadius(radius); }
    }

    /**
     * Sets the name matching method.
     *
     * @param nameMatchingMethod name matching method
     */
    public final void setNameMatchingMethod(StationSearchRequest.NameMatchingMethod nameMatchingMethod) {
        com.here.transit.client.api.model.OptionalValue<com.here.transit.client.api.StationNameSearchRequest> req = optionalOf(com.here.transit.client.api.StationNameSearchRequest.class);
        if (req.isPresent()) {
            // A null method is passed through as null and clears the matching method. Any value
            // other than FUZZY or STRICT throws instead of being dropped.
            com.here.transit.client.api.StationNameSearchRequest.MatchingMethod method = null;
            if (StationSearchRequest.NameMatchingMethod.FUZZY == nameMatchingMethod) { method = com.here.transit.client.api.StationNameSearchRequest.MatchingMethod.FUZZY; }
            else if (StationSearchRequest.NameMatchingMethod.STRICT == nameMatchingMethod) { method = com.here.transit.client.api.StationNameSearchRequest.MatchingMethod.STRICT; }
            else if (nameMatchingMethod != null) { throw new RuntimeException("Unknown value for Station NameMatchingMethod: " + nameMatchingMethod); }
            req.get().setMatchingMethod(method);
        }
    }
}
