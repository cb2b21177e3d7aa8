/*
 * Request for text suggestions, built from a native pointer and tagged with the text-suggestion
 * type, yielding a string list.
 */
package com.nokia.maps;

import com.nokia.maps.annotation.HybridPlusNative;

import java.util.List;

public class PlacesTextSuggestionRequest extends PlacesBaseRequest<List<String>>
{
    @HybridPlusNative
    private PlacesTextSuggestionRequest(long nativePtr)
    {
        super(nativePtr);
        requestType = PlacesConstants.PlacesRequestType.TEXT_SUGGESTIONS;
    }
}
