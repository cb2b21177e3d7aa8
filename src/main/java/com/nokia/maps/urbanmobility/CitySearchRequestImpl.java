/*
 * Runs a city search. The constructor packs the path, version, token and request id into a
 * CitySearchQuery that it hands to LimitedRequest, and setMaxResults edits that query before
 * execution. buildRequest picks the city search endpoint, and convertResponse turns the reply into
 * a public CitySearchResult. Both convertResponse and finishRequest report completion to
 * RequestMonitor.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.CitySearchRequest;
import com.here.android.mpa.urbanmobility.CitySearchResult;
import com.here.android.mpa.urbanmobility.RequestManager;
import com.here.transit.api.client.CitySearchQuery;
import com.here.transit.api.client.Endpoint;
import com.here.transit.api.client.model.CitySearchResponse;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;
import com.nokia.maps.MapsEngine;
import com.nokia.maps.RequestMonitor;

import java.util.Locale;

/**
 * A request that when executed searches for available cities. The request allows to set a maximum
 * number of results.
 * @hide
 */
public class CitySearchRequestImpl extends LimitedRequest {
    
    private static ImplFactory<CitySearchRequest, CitySearchRequestImpl> factory;

    
    static {
		MainThreadExecutor.register(CitySearchRequest.class);
	}

    /**
     * @hide
     */
    public CitySearchRequestImpl(final String path, final String version, final String token, final String requestId, final RequestManager.ResponseListener<CitySearchResult> listener) {
        // The final query flag is true only when the engine's country code equals the three-letter
        // ISO country code of Locale.CHINA.
        super(48, new CitySearchQuery(path, version, token, requestId, MapsEngine.getCountryCode().equals(Locale.CHINA.getISO3Country())), listener);
    }

    /**
     * @hide
     */
    public static CitySearchRequest wrap(CitySearchRequestImpl impl) {
        // Null gives null; otherwise the factory stored by setFactory builds the wrapper, so
        // setFactory must run first.
        return (impl != null) ? CitySearchRequestImpl.factory.create(impl) : null;
    }

    /**
     * @hide
     */
    public static void setFactory(ImplFactory<CitySearchRequest, CitySearchRequestImpl> factory) {
        CitySearchRequestImpl.factory = factory;
    }
    
    @Override
    protected final Endpoint<CitySearchResponse, CitySearchQuery> buildRequest() {
        return Endpoint.citySearch();
    }
    
    /**
     * Limits the number of results.
     *
     * @param maxResults maximum results
     */
    @Override
    final public void setMaxResults(int maxResults) {
        ((CitySearchQuery) this.request).setMaxResults(Integer.valueOf(maxResults));
    }

    @Override
    final protected Object convertResponse(Object resp) {
        // This cast relies on buildRequest returning the city search endpoint, whose response type
        // is CitySearchResponse.
        CitySearchResponse response = (CitySearchResponse) resp;
        
        RequestMonitor.onRequestFinished();
        
        // Each CityData in the response becomes a wrapped City inside this constructor.
        CitySearchResultImpl csr = new CitySearchResultImpl(response);
        
        return CitySearchResultImpl.wrap(csr);
    }
    @Override
    final protected void finishRequest() {
        RequestMonitor.onRequestFinished();
    }

}
