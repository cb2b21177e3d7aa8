/*
 * Request object for JSON place queries that wraps a native request pointer and converts to the
 * public JsonRequest through a factory installed by set.
 */
package com.nokia.maps;

import com.here.android.mpa.search.JsonRequest;
import com.nokia.maps.annotation.InternalNative;

public class PlacesJsonRequest extends PlacesBaseRequest<String> {

	static {
		MainThreadExecutor.register(JsonRequest.class);
	}

	@InternalNative
	private PlacesJsonRequest(long nativePtr) {
		super(nativePtr);
		// Tags the request with the JSON type after the base constructor receives the native
		// pointer.
		requestType = PlacesConstants.PlacesRequestType.JSON;
	}

	static private ImplLookup<JsonRequest, PlacesJsonRequest> jsonRequestLookup;
	static private ImplFactory<JsonRequest, PlacesJsonRequest> jsonRequestFactory;

	static public void set(ImplLookup<JsonRequest, PlacesJsonRequest> jsonRequestLookup,
			ImplFactory<JsonRequest, PlacesJsonRequest> jsonRequestFactory) {
		PlacesJsonRequest.jsonRequestLookup = jsonRequestLookup;
		PlacesJsonRequest.jsonRequestFactory = jsonRequestFactory;
	}

	static JsonRequest toJsonRequest(PlacesJsonRequest placesJsonRequest) {
		// Null maps to null; otherwise the factory, which must have been set, wraps the request.
		return placesJsonRequest != null ? jsonRequestFactory.create(placesJsonRequest) : null;
	}
}
