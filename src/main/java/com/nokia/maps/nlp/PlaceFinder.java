package com.nokia.maps.nlp;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.nlp.Error;
import com.here.android.mpa.nlp.Intention;
import com.here.android.mpa.nlp.Nlp;
import com.here.android.mpa.search.Address;
import com.here.android.mpa.search.Category;
import com.here.android.mpa.search.CategoryFilter;
import com.here.android.mpa.search.DiscoveryRequest;
import com.here.android.mpa.search.DiscoveryResultPage;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.ExploreRequest;
import com.here.android.mpa.search.Location;
import com.here.android.mpa.search.PlaceLink;
import com.here.android.mpa.search.ResultListener;
import com.here.android.mpa.search.ReverseGeocodeRequest2;
import com.here.android.mpa.search.SearchRequest;
import com.nokia.maps.EventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Representation of the search process which collects search (Discovery) results. It also makes the reverse geocoder
 * requests on demand.
 * Note: All searches are asynchronous and the results are reported using the resultEvent.
 * A PlaceFinder manages PlaceCandidates representing result candidates (results). A finder is active while it is
 * registered in the active instances list. Once the finder completes the search, it is unregistered and it is no
 * longer active.
 */
public class PlaceFinder {
    /**
     * The default maximum count for returned results.
     */
    private static int defaultSearchLimit = Settings.s_defaultSearchLimit;

    /**
     * The currently active PlaceFinder instances.
     */
    private static volatile ArrayList<PlaceFinder> instances = new ArrayList<PlaceFinder>();

    /**
     * The default center fo search.
     */
    private static GeoCoordinate defaultCenter = new GeoCoordinate(0, 180, 0);

    /**
     * Event handler to notify the NLP user about the searches passing through. The user may consume a search.
     */
    private final EventHandler intentionEvent = new EventHandler();

    /**
     * Event handler to notify NLP internal objects about finished searches.
     */
    private final EventHandler resultEvent = new EventHandler();

    /**
     * Uniquely identifies the PlaceFinder.
     */
    private int finderId = 0;

    /**
     * List of the (search or reverse geolookup) results.
     */
    ArrayList<PlaceCandidate> places = new ArrayList<PlaceCandidate>();

    /**
     * Index of the selected result. A negative selected index indicates no selection. The default assumed selection is
     * index 0.
     */
    private int selectedIndex = -1;

    /**
     * The limit on the count of results. This limit is used for collection searches and directly via the NLP API.
     * Initially, this variable is set to a default user defined value. After the results are obtained, it is updated
     * to the counts of results.
     */
    volatile int limit = 0;

    /**
     * The textual search query.
     */
    volatile String subject = "";

    /**
     * The geocoder field type of the query.
     */
    private volatile Intention.Field field = null;

    /**
     * The search area. If it is not valid when searching, a box at the default center is used.
     */
    private GeoBoundingBox searchArea = null;

    /**
     * Indicates whether the search is completed and its results should be sent to the listener.
     */
    private boolean finished = true;

    /**
     * The counter for the completed events of processed places. Starts with 0 when a search/reverse geolookup is
     * started. After the process of each place (which actually puts the results in the places collection) it is
     * incremented. When the counter hits the places count, the process is considered to be finished.
     */
    private volatile int completedCount = 0;

    /**
     * Stores the additional geo coordinates to be rev.looked up.
     * If this field has data, the this object will make rev.lookup requests in bulk.
     */
    private List<GeoCoordinate> coordinates = null;

    /**
     * List for storing the pending reverse geo code requests.
     */
    private List<ReverseGeocodeRequest2> reverseRequests = null;

    /**
     * The discovery category filter.
     */
    private CategoryFilter categoryFilter = null;

    /**
     * The value of the last query requests. To cancel the job if instructed to do so.
     */
    DiscoveryRequest currentRequest = null;

    /**
     * The text used to filter the categories to be excluded. It is used in addPlaceLinks(List).
     */
    private volatile String filterText = null;

    /**
     * A reference to the parent instance of this object. Allows for creating hierarchies of PlaceFinders.
     */
    private PlaceFinder parent = null;

    /**
     * Reference to the collection wrapper. Used to find a finder for a place in a collection if needed.
     */
    private CollectionWrapper collections = null;

    /**
     * If empty, then no specific collection is used.
     * If it is the all-collections token, then the search is made in all collections.
     * Otherwise, this is the name of the collection.
     */
    private String collectionName = null;

    /**
     * Kept for debugging purposes. Indicates that the places are fake test data.
     */
    private boolean simulated = false;

    /**
     * The outcome of the operation. Initially, this is NONE.
     */
    private Error error = Error.NONE;

    /**
     * The event type (SearchIntent and ReverseGeocode) independent callback for handling searchResult events.
     */
    private final EventHandler.Callback placeCallback = new EventHandler.Callback() {
        @Override
        public boolean callback(Object sender, Object data) {
            // Completion events that arrive after the finder has left the active list are ignored,
            // so a cancelled search never advances completedCount.
            if (!isCancelled()) {
                // Only events raised by a PlaceCandidate count as one finished place.
                if (sender != null && sender instanceof PlaceCandidate) {
                    checkIfSearchDone();
                }
            }

            return false;
        }
    };

    /**
     * Listener for the discovery search results.
     */
    final ResultListener<DiscoveryResultPage> searchListener = new SearchResultListener(this);

    /**
     * Main initialization.
     *
     * @param limit The maximum limit to be returned.
     */
    public PlaceFinder(int limit) {
        // A non-positive limit falls back to the current default.
        this.limit = limit <= 0 ? defaultSearchLimit : limit;
        // A zero here can only come from defaultSearchLimit, so the settings default is used
        // instead.
        if (this.limit == 0) {
            this.limit = Settings.s_defaultSearchLimit;
        } else if (this.limit > Settings.s_searchPageSize * Settings.s_searchPagesMax) {
            this.limit = Settings.s_searchPageSize * Settings.s_searchPagesMax;
        }

        // The id is used as the rank of every place added to this finder (see addPlace).
        finderId = DeviceStatus2.counter.incrementAndGet();
        // Only this constructor registers. isCancelled is true for any finder that is not in the
        // active list.
        register();
    }

    /**
     * Makes a finder holding a single place for the given address.
     *
     * @param coordinate Coordinate of the place.
     * @param address    Optional param for ready-made address.
     */
    public PlaceFinder(GeoCoordinate coordinate, Address address) {
        // With a missing address or an invalid coordinate, the finder stays empty with id 0.
        if (address != null && coordinate != null && coordinate.isValid()) {
            finderId = DeviceStatus2.counter.incrementAndGet();
            limit = 1;
            PlaceCandidate place = new PlaceCandidate(address, coordinate);
            setSubject(place.getTitle());
            addPlace(place);
        }
    }

    /**
     * Main initialization.
     *
     * @param categoryFilter Category name to search for.
     * @param places         List of the found places.
     */
    public PlaceFinder(CategoryFilter categoryFilter, final ArrayList<PlaceLink> places) {
        // An empty or null list leaves an empty finder with id 0. None of the list constructors
        // register, so the finder starts inactive.
        if (places == null || places.size() == 0) {
            return;
        }

        finderId = DeviceStatus2.counter.incrementAndGet();
        this.categoryFilter = categoryFilter;
        limit = places.size();

        for (PlaceLink obj : places) {
            // categoryFilter must be non-null whenever places is non-empty, because its text
            // becomes each place's subject.
            addPlace(new PlaceCandidate(categoryFilter.toString(), obj, null));
        }
    }

    /**
     * Main initialization.
     *
     * @param subject The subject of the result places (query text).
     * @param places  List of the found places.
     */
    public PlaceFinder(final String subject, final ArrayList<PlaceLink> places) {
        if (places == null || places.size() == 0) {
            return;
        }

        finderId = DeviceStatus2.counter.incrementAndGet();
        setSubject(subject);

        // The limit equals the number of given places, so the finder counts as full.
        limit = places.size();
        for (PlaceLink obj : places) {
            addPlace(new PlaceCandidate(subject, obj, null));
        }
    }

    /**
     * Removes the reference of this object from the active instances list.
     *
     * @return True if this object is found in the active instances list and thus removed from the list, else false.
     */
    private boolean unregister() {
        // The list is shared across threads. remove returns false if the finder is already gone,
        // which lets finishSearch notify listeners at most once.
        synchronized (instances) {
            return instances.remove(this);
        }
    }

    /**
     * Cancels all pending requests.
     */
    private synchronized void cancelRequests() {
        // currentRequest is the only Discovery request object
        if (currentRequest != null) {
            currentRequest.cancel();
            currentRequest = null;
        }

        // reverseRequests array is used for storing all pending ReverseGeocode requests
        if (reverseRequests != null) {
            for (ReverseGeocodeRequest2 request : reverseRequests) {
                request.cancel();
            }
            reverseRequests.clear();
            reverseRequests = null;
        }

        // The count and the results are reset so the next search counts completions from zero. The
        // finder stays registered. If coordinates came from reverseGeocodeAll, the caller's own
        // list is cleared here.
        completedCount = 0;
        places.clear();
        if (coordinates != null) {
            coordinates.clear();
        }
    }

    /**
     * Increments the completed count asynchronously and signals that the search is completed if all searches are
     * completed.
     */
    private void checkIfSearchDone() {
        // The increment runs on its own thread under the finder lock, so the thread raising the
        // place event does not wait for the lock. Each increment re-evaluates completion in
        // finishSearch.
        ThreadUtils.startThread(new Runnable() {
            @Override
            public void run() {
                synchronized (PlaceFinder.this) {
                    ++completedCount;
                    finishSearch(ErrorCode.NONE);
                }
            }
        }, "nlp_check_if_search_done", 1);
    }

    /**
     * Simulates being done with the search. Assumes that the places array is already filled; for each place the
     * completion check is run as if its processing had completed.
     */
    private void simulateSearchDone()
    {
        new StringBuilder().append("*** Simulate searchDone: ").append(subject);

        // finished is set to false so finishSearch recomputes it. One increment per place makes
        // the last one reach places.size(). With no places, no thread starts and no result event
        // is sent.
        finished = false;
        completedCount = 0;
        for (PlaceCandidate place : places)
        {
            checkIfSearchDone();
        }
    }

    /**
     * Merges the places saved in the collections under the subject with the found places: only the found places
     * whose title equals the title of a collected place are kept, and the collected place is put first if its
     * coordinate is not among them.
     */
    private void applyCollection() {
        if (collections != null) {
            String query = subject;

            // Take the already loaded collection annotated with this query
            ArrayList<PlaceCandidate> collected = collections.getPlacesIn(subject);
            if (collected != null && !collected.isEmpty()) {
                for (PlaceCandidate obj : collected) {
                    // Each collected place narrows places to the entries whose title matches it,
                    // ignoring case. With several collected places, each pass filters the result
                    // of the previous pass.
                    ArrayList<PlaceCandidate> filtered = new ArrayList<PlaceCandidate>();
                    boolean found = false;

                    // Compare each place with the collected place.
                    for (PlaceCandidate place : places) {
                        if (place.getTitle().compareToIgnoreCase(obj.getTitle()) == 0) {
                            filtered.add(place);
                            if (obj.getCoordinate().equals(place.getCoordinate())) {
                                found = true;
                            }
                        }
                    }

                    places = filtered;
                    if (!found) {
                        // The collected place goes first when no matching result has its exact
                        // coordinate.
                        places.add(0, obj);
                        // The list is trimmed back to completedCount. For example, with 3
                        // completions, 3 matches plus the inserted place make 4, and the last one
                        // is dropped. Nothing is trimmed when completedCount is 0.
                        if (places.size() > completedCount && completedCount > 0) {
                            places.remove(places.size() - 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Signals that the search is finished.
     *
     * @param error The error returned from the Discovery Places API callback.
     */
    synchronized void finishSearch(ErrorCode error) {
        // Once finished is true it is not recomputed. A reverse lookup is done after one
        // completion per coordinate. A discovery search is done only when no page request is
        // pending and every place has completed.
        if (!finished) {
            // finished when all the conditions are true
            finished = coordinates != null ? completedCount == coordinates.size() : currentRequest == null
                    && completedCount == places.size();
        }

        // update finder object if needed
        if (finished) {
            if (coordinates != null) {
                // With several coordinates, places are reordered to follow the coordinate order.
                // Each coordinate keeps the first place at distance exactly 0, and coordinates
                // without such a place drop out.
                if (coordinates.size() > 1) {
                    ArrayList<PlaceCandidate> filtered = new ArrayList<PlaceCandidate>();
                    for (GeoCoordinate coordinate : coordinates) {
                        for (PlaceCandidate place : places) {
                            if (place.getCoordinate().distanceTo(coordinate) == 0) {
                                filtered.add(place);
                                break;
                            }
                        }
                    }
                    places = filtered;
                    new StringBuilder().append("Reverse geocoding finished. m_places.size() = ").append(places.size());
                }
            } else if (getCollectionMode() == CollectionUsage.UseAnyCollectionAfterSearch) {
                applyCollection();
            }

            // if unregister is successful, notify results to listeners
            if (unregister()) {
                Error err;
                // A request error or an empty result becomes Error.FAILED with a message. Error
                // codes not listed below keep the "could not find" message.
                if (error != ErrorCode.NONE || hasNoPlaces()) {
                    String searchTerm = "";
                    String errorMsg = "";

                    // With an empty subject, the messages are formatted with an empty search term.
                    if (NlpHelper.isNonEmpty(getSubject())) {
                        searchTerm = getSubject();
                        if (NlpHelper.isNonEmpty(getCollectionLabel())) {
                            searchTerm = searchTerm + " in " + getCollectionLabel() + " collection";
                        }
                    }

                    errorMsg = String.format(Strings.s_couldNotFindPlaceWithName, searchTerm);
                    switch (error) {
                        case QUERY_TEXT_MISSING:
                        case NOT_ACCEPTABLE:
                        case NO_CONTENT:
                            errorMsg = String.format(Strings.s_cantUnderstandPlace, searchTerm);
                            break;
                        case GENERAL:
                        case INVALID_PARAMETERS:
                        case NOT_FOUND:
                            errorMsg = Strings.s_somethingWentWrong;
                            break;
                        case NETWORK_UNKNOWN:
                        case NETWORK_COMMUNICATION:
                        case NETWORK_EMPTY_INPUT:
                        case NETWORK_SERVER:
                        case NETWORK_BAD_URI:
                        case NETWORK_REQUEST_CONTENT:
                        case NETWORK_REQUIRED:
                            errorMsg = String.format(Strings.s_networkIssuesFindingPlace, searchTerm);
                            break;
                        case OPERATION_NOT_ALLOWED:
                            errorMsg = Strings.s_errorAccessDenied;
                            break;
                    }
                    err = Error.create(Error.FAILED, errorMsg);
                } else {
                    err = Error.NONE;
                }

                this.error = err;
                // Listeners receive the ErrorCode argument. The built Error is available through
                // getError().
                resultEvent.onEvent(this, error);
            }
        }
    }

    /**
     * Asynchronously executes the specified task (e.g. search or reverse geocoding).
     */
    private synchronized void postSearch(Runnable runnable) {
        new StringBuilder().append("SEARCH:").append(subject);

        // finished must be false before the task starts. Otherwise, finishSearch would skip the
        // completion check and report on the first callback.
        finished = false;
        ThreadUtils.startThread(runnable, "nlp_search", 1);
    }

    /**
     * Makes an ad-hoc PlaceFinder based on the argument.
     *
     * @param places The place array to copy.
     * @return The newly created PlaceFinder.
     */
    public static PlaceFinder createFromPlaces(ArrayList<PlaceCandidate> places) {
        PlaceFinder finder = null;
        if (NlpHelper.isNonEmptyList(places)) {
            // The new finder registers itself and is then cancelled. The result is inactive, so
            // search and reverseGeocode return false on it, but it keeps its places.
            finder = new PlaceFinder(0).addPlaces(places).cancel();
        }
        return finder;
    }

    /**
     * Adds the specified places to the place array.
     *
     * @param places The array to add.
     * @return This finder.
     */
    private synchronized PlaceFinder addPlaces(List<PlaceCandidate> places) {
        if (NlpHelper.isNonEmptyList(places)) {
            for (PlaceCandidate place : places) {
                place.setRank(finderId);
                this.places.add(place);
            }
        }
        return this;
    }

    /**
     * Marks the search as finished and reports the result.
     */
    void finish(ErrorCode error) {
        // Forcing finished makes finishSearch report right away, whatever the counts, for example
        // on a request error.
        finished = true;
        finishSearch(error);
    }

    /**
     * Makes an ad-hoc PlaceFinder based on the argument.
     *
     * @param place The place to copy.
     * @return The newly created PlaceFinder.
     */
    public static PlaceFinder createFromPlace(PlaceCandidate place) {
        PlaceFinder finder = null;
        if (NlpHelper.isValidResult(place)) {
            // As in createFromPlaces, the result holds the place but is inactive.
            finder = new PlaceFinder(1).setSubject(place.getTitle()).addPlace(place).cancel();
        }
        return finder;
    }

    /**
     * Sets the default maximum count for returned results.
     *
     * @param newLimit The new limit.
     */
    public static void setDefaultLimit(int newLimit) {
        // A non-positive value restores the settings default. Only finders created afterwards are
        // affected.
        PlaceFinder.defaultSearchLimit = newLimit <= 0 ? Settings.s_defaultSearchLimit : newLimit;
    }


    /**
     * Helper function for the search. This makes a PlaceCandidate for each PlaceLinks, but limits the count in order
     * to restrict it to the value of limit.
     * This function ads a callback call by default.
     *
     * @param links The links to process.
     */
    synchronized void addPlaceLinks(List<PlaceLink> links) {
        if (links != null) {
            for (PlaceLink obj : links) {
                // filterText is already lower-cased by setFilterText. A link is excluded if its
                // title, category name or any subcategory name contains it.
                if (filterText != null) {
                    if (obj.getTitle().toLowerCase(Locale.getDefault()).contains(filterText)
                            || obj.getCategory().getName().toLowerCase(Locale.getDefault()).contains(filterText)) {
                        new StringBuilder().append("Excluded:").append(obj.getTitle());
                        continue;
                    }
                    boolean foundFilteredCategory = false;
                    for (Category category : obj.getCategory().getSubCategories()) {
                        if (category.getName().toLowerCase(Locale.getDefault()).contains(filterText)) {
                            new StringBuilder().append("Excluded:").append(category.getName());
                            foundFilteredCategory = true;
                            break;
                        }
                    }
                    if (foundFilteredCategory) {
                        continue;
                    }
                }
                // Each place gets placeCallback, so it counts toward completedCount when it raises
                // its event.
                addPlace(new PlaceCandidate(subject, obj, placeCallback));
                // Adding stops once the list reaches the limit.
                if (places.size() == limit) {
                    break;
                }
            }
        }
    }

    /**
     * Cancels all active PlaceFinders.
     */
    public static void cancelAll() {
        // Every active finder loses its pending requests and its places. Emptying the list
        // makes all of them cancelled, so none sends a result event.
        ArrayList<PlaceFinder> active;
        synchronized (instances) {
            active = new ArrayList<PlaceFinder>(instances);
            instances.clear();
        }
        for (PlaceFinder finder : active) {
            finder.cancelRequests();
        }
    }

    /**
     * Copys the place collection from the finder.
     *
     * @param finder The finder to copy.
     * @return This finder.
     */
    private synchronized PlaceFinder copyFrom(PlaceFinder finder) {
        // The same PlaceCandidate objects are shared and re-ranked with this finder's id through
        // addPlace.
        for (PlaceCandidate place : finder.getPlaces()) {
            addPlace(place);
        }
        // A source finder without a selection yields index 0, so this finder ends up with index 0
        // selected.
        selectedIndex = finder.getSelectedIndex();
        return this;
    }

    /**
     * Returns the label of the collection used in search if the collection mode is UseSpecificCollection.
     *
     * @return The collection name if the collection mode is UseSpecificCollection, else empty string.
     */
    private String getCollectionLabel() {
        // Only a specific collection has a label. It is used in the error message of finishSearch.
        switch (getCollectionMode()) {
            case UseSpecificCollectionWithoutSearch:
                return collectionName;
            default:
                return "";
        }
    }

    /**
     * Registers the finder in the active instances list.
     *
     * @return If the finder was registered with this call.
     */
    private boolean register() {
        synchronized (instances) {
            return instances.add(this);
        }
    }

    /**
     * Returns the searchArea.
     *
     * @return The searchArea.
     */
    private synchronized GeoBoundingBox getSearchAreaSynchronized() {
        return searchArea;
    }

    /**
     * Determines how the collections are used for the current subject and collection name.
     */
    private CollectionUsage getCollectionMode() {
        // Without a collection store, collections are never used.
        if (collections == null) {
            return CollectionUsage.DontUseCollection;
        }

        // Without a collection name, HOME and WORK subjects are read from the collections, and any
        // other subject is searched first and merged afterwards. The all-collections token or the
        // COLLECTION_OBJ name means any collection, and any other name means that one collection.
        // All comparisons are case-sensitive.
        return !NlpHelper.isNonEmpty(collectionName)
                ? (subject.compareTo(Intention.Value.HOME.getName()) == 0 || subject.compareTo(Intention.Value.WORK
                .getName()) == 0) ? CollectionUsage.UseAnyCollectionWithoutSearch
                : CollectionUsage.UseAnyCollectionAfterSearch
                : (collectionName.compareTo(Settings.s_allCollectionsToken) == 0 || collectionName
                .compareTo(Intention.Value.COLLECTION_OBJ.getName()) == 0) ? CollectionUsage.UseAnyCollectionWithoutSearch
                : CollectionUsage.UseSpecificCollectionWithoutSearch;
    }

    /**
     * Returns the selected place if any.
     *
     * @return The selected place index if any, else 0.
     */
    private synchronized int getSelectedIndex() {
        // No selection is read as index 0. Callers must check hasPlaces before indexing places
        // with it.
        return hasSelection() ? selectedIndex : 0;
    }

    /**
     * Returns if a PlaceFinder has any places or not.
     *
     * @return If the finder has no places.
     */
    private synchronized boolean hasNoPlaces() {
        return places.isEmpty();
    }

    /**
     * Finds the index of the PlaceLink and selects it.
     *
     * @param link The PlaceLink object to find.
     * @return The index if found, else the index of the selected place if any, else 0.
     */
    public final int indexOfLink(PlaceLink link) {
        // The selection changes only when a matching link is found.
        for (int i = 0; i < places.size(); i++) {
            if (places.get(i).getPlaceLink() != null && places.get(i).getPlaceLink().equals(link)) {
                selectedIndex = i;
                return i;
            }
        }
        return getSelectedIndex();
    }

    /**
     * Returns the searchArea field.
     *
     * @return The searchArea.
     */
    public final synchronized GeoBoundingBox getSearchArea() {
        return searchArea;
    }

    /**
     * Sets the searchArea field.
     *
     * @param box The search box.
     * @return This finder.
     */
    public synchronized final PlaceFinder setSearchArea(GeoBoundingBox box) {
        this.searchArea = box;
        return this;
    }

    /**
     * Sets the field field.
     *
     * @param field The select geocoding field.
     * @return This finder.
     */
    public synchronized final PlaceFinder setField(Intention.Field field) {
        this.field = field;
        return this;
    }

    /**
     * Adds a listener to the resultEvent event handler.
     *
     * @param callback A callback to call.
     */
    public final PlaceFinder addResultListenerForIntention(EventHandler.Listener callback) {
        resultEvent.addListener(callback);
        return this;
    }

    /**
     * Allows searching in Collections.
     *
     * @param store A collection wrapper instance.
     */
    public final PlaceFinder setCollectionStore(CollectionWrapper store) {
        collections = store;
        return this;
    }

    /**
     * Adds a PlaceCandidate to the place array.
     *
     * @param place The place candidate to add.
     * @return This finder.
     */
    public synchronized final PlaceFinder addPlace(PlaceCandidate place) {
        if (place != null) {
            place.setRank(finderId);
            places.add(place);
        }
        return this;
    }

    /**
     * Sets tyhe collection name.
     *
     * @param name The collection name to set.
     * @return This finder.
     */
    public final PlaceFinder setCollectionName(String name) {
        collectionName = name;
        return this;
    }

    /**
     * Sets simulated properly.
     *
     * @param flag The flag to set.
     * @return This finder.
     */
    public final PlaceFinder setSimulated(boolean flag) {
        simulated = flag;
        return this;
    }

    /**
     * Selects a place based on the input index.
     *
     * @param index The index of the place to select.
     * @return The selected PlaceCandidate if successful, else null.
     */
    public final PlaceCandidate selectPlace(int index) {
        if (index >= 0 && index < places.size()) {
            selectedIndex = index;
            return places.get(selectedIndex);
        }
        return null;
    }

    /**
     * Moves the selected pointer.
     *
     * @param operation The function to follow.
     * @return The result of the move. If the operation is not a move, then null is returned.
     */
    public final PlaceCandidate movePlace(Intention.Function operation) {
        PlaceCandidate result = null;
        int index;
        if (hasPlaces()) {
            index = getSelectedIndex();
        } else {
            return null;
        }

        switch (operation) {
            case USE_NEXT: {
                ++index;
                // Moving past the last place wraps to the first.
                index = index % places.size();
                break;
            }
            case USE_PREV: {
                --index;
                if (index < 0) {
                    // Moving before the first place wraps to the last.
                    index = places.size() - 1;
                }
                break;
            }
            case USE_FIRST: {
                index = 0;
                break;
            }
            case USE_LAST: {
                index = places.size() - 1;
                break;
            }
            default:
                // Operations that are not moves return null and leave the selection unchanged.
                index = -1;
                break;
        }
        if (index >= 0) {
            result = selectPlace(index);
        }
        return result;
    }

    /**
     * Sets the parent field.
     *
     * @param finder The new finder.
     */
    public final synchronized void setParent(PlaceFinder finder) {
        parent = finder;
    }

    /**
     * Sets the places list to be the provided one.
     *
     * @param places The array of places replace places.
     */
    public synchronized final void setPlaces(ArrayList<PlaceCandidate> places) {
        // Places are replaced only while the list is empty. The list is copied, so later changes
        // to the caller's list are not seen.
        if (places != null && (this.places == null || this.places.isEmpty())) {
            this.places = new ArrayList<PlaceCandidate>(places);
        }
    }

    /**
     * Find an address for the provided GeoCoordinate.
     *
     * @param coordinate The coordinate to find the address for.
     */
    public final synchronized boolean reverseGeocode(GeoCoordinate coordinate) {
        // An inactive finder refuses new lookups.
        if (isCancelled()) {
            return false;
        }
        // Earlier results and pending requests are dropped before the new lookup.
        cancelRequests();

        // Notify the NLP user.
        if ((Nlp.Reply) intentionEvent.onEventO(this, null, coordinate) == Nlp.Reply.CONSUMED) {
            // The intention listener handled the lookup. No request is made, and the finder stays
            // registered without a result event.
            return true;
        }

        if (!NlpHelper.isValidCoordinate(coordinate)) {
            // finish reports INVALID_PARAMETERS through the result event, since the finder is
            // still registered.
            finish(ErrorCode.INVALID_PARAMETERS);
            return false;
        }
        // A one-entry list makes finishSearch wait for one completion and skip the reordering.
        coordinates = new ArrayList<GeoCoordinate>();
        coordinates.add(coordinate);
        reverseRequests = new ArrayList<ReverseGeocodeRequest2>();
        postSearch(reverseTask);
        return true;
    }

    /**
     * Find location names for all the provided coordinate objects / creates a request for each of them asynchronously.
     *
     * @param coordinateObjs The array of the coordinates to convert.
     */
    public final synchronized boolean reverseGeocodeAll(List<GeoCoordinate> coordinateObjs) {
        if (isCancelled()) {
            return false;
        }

        cancelRequests();
        // The list is kept by reference, and finishSearch compares completedCount with its size.
        // With an empty list, no request is made and no result event follows.
        coordinates = coordinateObjs;
        reverseRequests = new ArrayList<ReverseGeocodeRequest2>();
        postSearch(reverseTask);
        return true;
    }

    /**
     * Finds the index of the PlaceCandidate and selects it.
     *
     * @param place The place to find.
     * @return The index if found, else the index of the selected place if any, else 0.
     */
    public final int indexOfPlace(PlaceCandidate place) {
        for (int i = 0; i < places.size(); i++) {
            if (places.get(i).isSameAs(place)) {
                selectedIndex = i;
                return i;
            }
        }

        return getSelectedIndex();
    }

    /**
     * Returns the parent of the finder.
     *
     * @return The parent of this finder.
     */
    public synchronized final PlaceFinder getParent() {
        return parent;
    }

    /**
     * Adds a listener to the intentionEvent event handler.
     *
     * @param callback A callback to call.
     */
    public final PlaceFinder addResultListener(EventHandler.Listener callback) {
        intentionEvent.addListener(callback);
        return this;
    }

    /**
     * Sets the subject field.
     *
     * @param subject The new subject.
     * @return This finder.
     */
    public synchronized final PlaceFinder setSubject(String subject) {
        this.subject = subject;
        new StringBuilder().append("set SEARCH subject:").append(subject);
        return this;
    }

    /**
     * Returns a place by index.
     *
     * @param i The zero based index.
     * @return The i-th PlaceCandidate.
     */
    public synchronized final PlaceCandidate getPlace(int i) {
        return hasPlaces() && i >= 0 && i < places.size() ? places.get(i) : null;
    }

    /**
     * Returns whether the field of this finder is the provided one.
     *
     * @param inputfield The field to compare.
     * @return If the fields are equal
     */
    public synchronized final boolean hasField(Intention.Field inputfield) {
        return this.field == inputfield;
    }

    /**
     * Returns simulated. This can be useful for testing that excludes downloading and discovery, but does everything
     * else just like a normal discovery process.
     *
     * @return Simulated.
     */
    public final boolean getSimulated() {
        return simulated;
    }

    /**
     * Returns whether this finder is labelled with the search query subject subject.
     *
     * @param subject The subject to compare with the field.
     * @return If this finder has this subject.
     */
    public synchronized final boolean hasSubject(String subject) {
        // The comparison ignores case. A null on either side never matches.
        return this.subject != null && subject != null && this.subject.compareToIgnoreCase(subject) == 0;
    }

    /**
     * Finds a place which matches the provided search string.
     *
     * @param search_string The search string to compare to the places.
     * @return The first matching place, or null if no match found.
     */
    public synchronized final PlaceCandidate findPlace(String search_string) {
        for (PlaceCandidate obj : places) {
            if (obj.matchesQuery(search_string)) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Returns the unsorted place array of the finder.
     *
     * @return The unsorted place array.
     */
    public synchronized final ArrayList<PlaceCandidate> getPlaces() {
        return places;
    }

    /**
     * Sets the text for filtering out categories.
     *
     * @param excludedText The text to filter out categories by.
     * @return This finder.
     */
    public final PlaceFinder setFilterText(String excludedText) {
        filterText = excludedText;
        if (filterText != null) {
            filterText = filterText.toLowerCase(Locale.getDefault());
        }
        return this;
    }

    /**
     * Returns the subject field.
     *
     * @return The subject.
     */
    public synchronized final String getSubject() {
        return subject;
    }

    /**
     * Returns the field field.
     *
     * @return The get field.
     */
    public synchronized final Intention.Field getField() {
        return field;
    }

    /**
     * Returns the selected place if any.
     *
     * @return The selected place if any, else null.
     */
    public synchronized final PlaceCandidate getSelectedPlace() {
        // With no selection, the first place is returned.
        return hasPlaces() ? places.get(getSelectedIndex()) : null;
    }

    /**
     * Returns the error field.
     *
     * @return The error object.
     */
    public synchronized final Error getError() {
        return error;
    }

    /**
     * Returns the finderId.
     *
     * @return The finderId.
     */
    public final int getFinderId() {
        return finderId;
    }

    /**
     * Returns the place link list.
     *
     * @return the place link list.
     */
    public final synchronized List<PlaceLink> getPlaceLinks() {
        List<PlaceLink> links = new ArrayList<PlaceLink>();
        for (PlaceCandidate place : places) {
            if (place.hasPlaceLink()) {
                links.add(place.getPlaceLink());
            }
        }
        return links;
    }

    /**
     * Generates the merged bounds of places collection.
     *
     * @return The generated bounding box.
     */
    public final synchronized GeoBoundingBox getBounds() {
        List<GeoBoundingBox> boxes = new ArrayList<GeoBoundingBox>();
        for (PlaceCandidate obj : places) {
            // Each place adds a zero-size box at its coordinate, so the merge spans exactly the
            // place coordinates.
            boxes.add(new GeoBoundingBox(obj.getCoordinate(), 0, 0));
        }
        return GeoBoundingBox.mergeBoxes(boxes);
    }

    /**
     * Returns whether the PlaceFinder instance is no longer active.
     *
     * @return Weather this finder is canceleld.
     */
    public final boolean isCancelled() {
        synchronized (instances) {
            // Finders that were never registered also count as cancelled.
            return !instances.contains(this);
        }
    }

    /**
     * Returns whether a PlaceFinder has any places or not.
     *
     * @return If the finder has places.
     */
    public synchronized final boolean hasPlaces() {
        return !hasNoPlaces();
    }

    /**
     * Cancels a PlaceFinder.
     *
     * @return This finder.
     */
    public synchronized final PlaceFinder cancel() {
        // Unregistering first makes pending callbacks see isCancelled and drop their results.
        // Unlike cancelRequests, the places are kept.
        unregister();
        finished = true;
        if (currentRequest != null) {
            currentRequest.cancel();
            currentRequest = null;
        }
        if (reverseRequests != null) {
            for (ReverseGeocodeRequest2 request : reverseRequests) {
                request.cancel();
            }
            reverseRequests.clear();
            reverseRequests = null;
        }
        return this;
    }

    /**
     * For debugging purposes, this outputs a description string to Debug.
     */
    public final void logPlaces() {
        if (!NlpImpl.isDebuggable()) {
            return;
        }

        String.format("*** Finder ID:%d", finderId);
        String.format("***    subject:[%s]", subject);
        for (PlaceCandidate place : places) {
            place.logDetails();
        }
    }

    /**
     * Executes the search request.
     *
     * @return True if a search was started or consumed, false if no search is needed or possible.
     */
    public synchronized final boolean search() {
        // A simulated search re-registers even a cancelled finder and replays completion for the
        // places it already holds, without any request.
        if (simulated) {
            register();
            simulateSearchDone();
            return true;
        }
        if (isCancelled()) {
            return false;
        }

        // Results from an earlier search on this finder are cleared.
        cancelRequests();
        // An empty subject starts nothing and sends no event.
        if (!NlpHelper.isNonEmpty(subject)) {
            return false;
        }

        // Notify the NLP user.
        if ((Nlp.Reply) intentionEvent.onEventO(this, subject, searchArea) == Nlp.Reply.CONSUMED) {
            // The intention listener consumed the search, so no request is made.
            return true;
        }

        // An invalid area becomes a zero-size box at the default center. searchTask then searches
        // around that point.
        if (!NlpHelper.isValidBox(searchArea)) {
            searchArea = new GeoBoundingBox(defaultCenter, 0, 0);
        }

        // Try to get a finder for searching in the collection.
        PlaceFinder finder = null;
        CollectionUsage collectionUsageMode = getCollectionMode();
        new StringBuilder().append(collectionUsageMode.name());
        boolean collectionFound = false;

        if (collectionUsageMode == CollectionUsage.UseAnyCollectionWithoutSearch
                || collectionUsageMode == CollectionUsage.UseSpecificCollectionWithoutSearch) {
            // These modes read the places from the collections instead of running a discovery
            // search.
            finder = collectionUsageMode == CollectionUsage.UseAnyCollectionWithoutSearch ? collections.getFinderForCollection(subject) :
					collections.getFinderForPlace(collectionName, subject);

            // On a miss, finish reports NOT_FOUND and unregisters, so the search task posted below
            // returns at once on isCancelled.
            if (finder == null) {
                // collection search didnt get the place
                finish(ErrorCode.NOT_FOUND);
                collectionFound = false;
            } else {
                collectionFound = true;
            }
        } else {
            // Try to find a finder in the already performed search requests.
            finder = FinderRegistry.findFinderByPlaceName(subject);
            // An earlier finder for the same subject is reused only if all of the following match:
            // the collection name (case-insensitive, with two empty names counted as equal), the
            // limit, and the category filter (a null on either side matches). Its search center
            // must also be within the reset distance.
            if (finder == null || ((!NlpHelper.isNonEmpty(collectionName) && NlpHelper.isNonEmpty(finder.collectionName)) ||
                    (NlpHelper.isNonEmpty(collectionName) && !NlpHelper.isNonEmpty(finder.collectionName)) || (NlpHelper.isNonEmpty(collectionName)
                    && NlpHelper.isNonEmpty(finder.collectionName) && collectionName.compareToIgnoreCase(finder.collectionName) != 0) || limit != finder.limit
                    || (categoryFilter != null && finder.categoryFilter != null && !categoryFilter.equals(finder.categoryFilter))
                    || (searchArea != null && finder.getSearchAreaSynchronized() != null && searchArea.getCenter().distanceTo(finder.getSearchAreaSynchronized().getCenter()) > Settings.s_searchResetDistanceThreasholdM))) {
                collectionFound = false;
            } else {
                collectionFound = true;
            }
        }

        if (!collectionFound) {
            postSearch(searchTask);
            return true;
        } else {
            // no start of search request is needed, the places of the found finder are reused
            FinderRegistry.removeFinder(finder);
            // The reused finder leaves the registry. Its places are copied, and completion is
            // replayed so the result event fires as for a real search. false means no request was
            // started.
            copyFrom(finder);
            simulateSearchDone();
            return false;
        }
    }

    /**
     * Returns the number of PlaceCandidates.
     *
     * @return The integer.
     */
    public synchronized final int getPlaceCount() {
        return places.size();
    }

    /**
     * Returns the selected place or null.
     *
     * @return If the finder has a place.
     */
    final PlaceCandidate getSelectedPlaceIfAny() {
        return hasPlaces() ? places.get(getSelectedIndex()) : null;
    }

    /**
     * Returns whether the user has selected an object or not.
     *
     * @return If there is a selection.
     */
    final boolean hasSelection() {
        // Only -1 means no selection. selectPlace never stores another negative index.
        return !(selectedIndex == -1);
    }

    /**
     * Main handler routine for batch reverse geocoding.
     */
    private Runnable reverseTask = new Runnable() {
        @Override
        public void run() {
            // The finder may have been cancelled before this thread ran.
            if (isCancelled()) {
                return;
            }

            // The lock is held while all requests are issued, so callbacks that take the finder
            // lock run only afterwards.
            synchronized (PlaceFinder.this) {
                ErrorCode error = ErrorCode.NONE;
                for (final GeoCoordinate coordinate : coordinates) {
                    new StringBuilder().append("REVERSE:").append(coordinate.toString());
                    ReverseGeocodeRequest2 request = new ReverseGeocodeRequest2(coordinate);
                    // Each request is recorded before it executes, so cancel can stop it.
                    reverseRequests.add(request);

                    error = request.execute(new ReverseGeocodeListener(coordinate));
                    // The first request that fails to start ends the loop. finish then reports its
                    // error, while earlier requests stay pending.
                    if (error != ErrorCode.NONE) {
                        break;
                    }
                }
                if (error != ErrorCode.NONE) {
                    finish(error);
                }
            }
        }
    };

    /**
     * The reply data of the reverse geocoder is parsed here. If there is a single location, then a single
     * PlaceCandidate is made.
     */
    class ReverseGeocodeListener implements ResultListener {
        private PlaceFinder parent = PlaceFinder.this;
        private GeoCoordinate coordinate;

        ReverseGeocodeListener(GeoCoordinate coordinate) {
            this.coordinate = coordinate;
        }

        @Override
        public void onCompleted(Object reverseGeocodeResult, ErrorCode error) {
            Location location = (Location) reverseGeocodeResult;
            // A failed or empty lookup adds no place, but still counts as a completion for its
            // coordinate.
            if (!parent.isCancelled() && error == ErrorCode.NONE && location != null) {
                // Make a new place and add it to the search
                PlaceCandidate candidate = new PlaceCandidate(location.getAddress(), coordinate);

                // With an empty subject or the reverse geocoding subject, the place title is used as subject.
                if (!NlpHelper.isNonEmpty(parent.subject)
                        || parent.subject.compareToIgnoreCase(Settings.s_revGeoCodingSearchSubject) == 0) {
                    candidate.setSubject(candidate.getTitle());
                }

                // The listener is attached before the place is added. placeCallback counts the
                // place as completed when the candidate raises an event.
                candidate.events.addListener(parent.placeCallback);
                parent.addPlace(candidate);

                // Load icon.
                candidate.loadIcon();
            } else if (!parent.isCancelled()) {
                parent.checkIfSearchDone();
            }
        }
    }

    /**
     * Main handler routine for place discovery queries.
     */
    private final Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            if (isCancelled()) {
                return;
            }
            new StringBuilder().append("SEARCH:").append(subject);

            synchronized (PlaceFinder.this) {
                // Make the request object and do the discovery search
                SearchRequest request = new SearchRequest(subject);
                // An empty box is a point, so the request uses its center. Otherwise, the box is
                // used as the viewport.
                if (searchArea.isEmpty()) {
                    request.setSearchCenter(searchArea.getCenter());
                } else {
                    request.setMapViewport(searchArea);
                }

                // The first request asks for at most one page. SearchResultListener requests
                // further pages while fewer places than the limit have been found.
                int pageSize = ((limit > Settings.s_searchPageSize) ? Settings.s_searchPageSize : limit);
                // The request is stored before it executes so cancel can reach it. finishSearch
                // treats a non-null request as still pending.
                currentRequest = request;
                currentRequest.setCollectionSize(pageSize);

                ErrorCode error = currentRequest.execute(searchListener);
                if (error != ErrorCode.NONE) {
                    finish(error);
                }
            }
        }
    };

    private Runnable exploreTask = new Runnable() {
        @Override
        public void run() {
            synchronized (PlaceFinder.this) {
                ErrorCode error = ErrorCode.GENERAL;
                try {
                    // Without a filter, the explore request covers this fixed set of top-level
                    // categories.
                    if (categoryFilter == null) {
                        categoryFilter = new CategoryFilter();
                        categoryFilter.add(Category.Global.ACCOMMODATION);
                        categoryFilter.add(Category.Global.ADMINISTRATIVE_AREAS_BUILDINGS);
                        categoryFilter.add(Category.Global.BUSINESS_SERVICES);
                        categoryFilter.add(Category.Global.EAT_DRINK);
                        categoryFilter.add(Category.Global.FACILITIES);
                        categoryFilter.add(Category.Global.GOING_OUT);
                        categoryFilter.add(Category.Global.LEISURE_OUTDOOR);
                        categoryFilter.add(Category.Global.NATURAL_GEOGRAPHICAL);
                        categoryFilter.add(Category.Global.SHOPPING);
                        categoryFilter.add(Category.Global.SIGHTS_MUSEUMS);
                        categoryFilter.add(Category.Global.TRANSPORT);
                    }

                    ExploreRequest request = new ExploreRequest();
                    if (searchArea.isEmpty()) {
                        request.setSearchCenter(searchArea.getCenter());
                    } else {
                        request.setSearchArea(searchArea);
                    }

                    // The explore request asks for the full limit in one request.
                    request.setCategoryFilter(categoryFilter).setCollectionSize(limit);
                    currentRequest = request;
                    error = currentRequest.execute(searchListener);
                } catch (IllegalArgumentException ex) {
                    // An IllegalArgumentException while building the request is reported as
                    // GENERAL.
                    finish(error);
                    return;
                }

                if (error != ErrorCode.NONE) {
                    finish(error);
                }
            }
        }
    };

    /**
     * The ways the collections are used in a search.
     */
    enum CollectionUsage {
        DontUseCollection,
        UseAnyCollectionAfterSearch,
        UseAnyCollectionWithoutSearch,
        UseSpecificCollectionWithoutSearch;

        public static CollectionUsage[] valuesCopy() {
            return values().clone();
        }
    }
}
