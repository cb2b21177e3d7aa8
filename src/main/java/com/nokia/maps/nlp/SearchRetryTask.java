package com.nokia.maps.nlp;

/**
 * Requests the next page of discovery results.
 */
class SearchRetryTask implements Runnable {
    private SearchResultListener listener;

    SearchRetryTask(SearchResultListener searchResultListener) {
        this.listener = searchResultListener;
    }

    @Override
    public void run() {
        // The finder lock is held as on the other request paths. currentRequest holds the
        // next-page request set by the listener.
        synchronized (listener.finder) {
            // execute new request
            listener.finder.currentRequest.execute(listener.finder.searchListener);
        }
    }
}
