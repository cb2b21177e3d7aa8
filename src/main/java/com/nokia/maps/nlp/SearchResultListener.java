package com.nokia.maps.nlp;

import com.here.android.mpa.search.DiscoveryResultPage;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.PlaceLink;
import com.here.android.mpa.search.ResultListener;

import java.util.List;

/**
 * Main search listener with callback function. It adds the discovery results to the finder and requests further
 * pages until the limit is reached.
 */
class SearchResultListener implements ResultListener {
    final PlaceFinder finder;

    /**
     * The listener which will be called by onCompleted.
     *
     * @param finder The finder to serve the callbacks.
     */
    SearchResultListener(PlaceFinder finder) {
        this.finder = finder;
    }

    @Override
    public void onCompleted(Object discoveryResult, ErrorCode error) {
        DiscoveryResultPage result = (DiscoveryResultPage) discoveryResult;

        // defensive check
        if (finder.isCancelled()) {
            // Pages that arrive after cancellation are dropped without adding places.
            return;
        }

        new StringBuilder().append("Search is finished:").append(finder.subject);
        new StringBuilder().append("Search error:").append(error);

        // error check
        if (error != ErrorCode.NONE) {
            // A failed page ends the search with that error, even if places were already added.
            finder.finish(error);
            return;
        }

        List<PlaceLink> links = result.getPlaceLinks();
        // The next-page request is stored before places are added. While it is non-null,
        // finishSearch does not consider the search done.
        finder.currentRequest = result.getNextPageRequest();
        finder.addPlaceLinks(links);

        // Another page is fetched only while places are below the limit and the service offers a
        // next page.
        if (finder.places.size() < finder.limit && finder.currentRequest != null) {
            ThreadUtils.startThread(new SearchRetryTask(this), "nlp_discovery_request", 1);

        } else {
            // No further pages are requested.
            finder.currentRequest = null;

            // Set the limit to the one really found. The limit is used for the collection searching of preloaded collections
            // or for the finders uses for sending results only when the limit is hit (see addPlaceLinks)
            finder.limit = finder.places.size();
            // With currentRequest now null, the search finishes only once every added place has
            // reported completion.
            finder.finishSearch(ErrorCode.NONE);
        }
    }
}
