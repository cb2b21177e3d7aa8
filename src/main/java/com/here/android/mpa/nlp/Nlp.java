package com.here.android.mpa.nlp;

import android.content.Context;
import android.util.Pair;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapFragment;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.search.Address;
import com.here.android.mpa.search.CategoryFilter;
import com.here.android.mpa.search.PlaceLink;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.annotation.HybridPlus;
import com.nokia.maps.nlp.NlpImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * With the Natural Language Processing feature, users can issue commands to control the
 * application. The natural language statements can be entered acoustically or textually.
 *
 * Obtain the singleton with getInstance and initialize it with one of the init methods. Until
 * then, all other methods do nothing or return default values.
 */
@HybridPlus
public final class Nlp {

    static {
        // Runs once, when Nlp is initialized. It lets NlpImpl read the private impl of the Nlp
        // instance.
        NlpImpl.setImplFactory(new ImplLookup<Nlp, NlpImpl>() {
            @Override
            public NlpImpl get(Nlp t) {
                return t.impl;
            }
        });
    }

    /**
     * OnInitializationListener interface for callback to be invoked when Nlp initialization
     * is completed.
     *
     * @see #init(Context, Map, MapGesture, CollectionProvider, SpeechToTextProvider,
     * OnInitializationListener)
     * @see #init(Context, MapFragment, CollectionProvider, SpeechToTextProvider,
     * OnInitializationListener)
     */
    @HybridPlus
    public interface OnInitializationListener {
        /**
         * Called when initialization of Nlp completed.
         *
         * @param error A kind of error.
         */
        public void onComplete(Error error);
    }

    /**
     * Enum representing values of Reply, returned from OnIntentListener.
     *
     * @see OnIntentListener
     */
    @HybridPlus
    public enum Reply {
        PROCEED,
        CONSUMED
    }

    /**
     * The base class for listener interfaces.
     *
     * @see OnResetListener
     * @see OnClearListener
     * @see OnRouteResultsAddedListener
     * @see OnPlaceFocusChangedListener
     * @see OnRemoveFromRouteListener
     * @see OnCurrentTimeListener
     * @see OnMapSchemeChangedListener
     * @see OnTravelTimeListener
     * @see OnTravelDistanceListener
     * @see OnSearchListener
     * @see OnSpeedWarningSwitchListener
     * @see OnTrafficModeListener
     * @see OnSendSMSListener
     * @see OnSendLocationListener
     * @see OnCurrentAddressListener
     * @see OnSpeedListener
     * @see OnBatteryLevelListener
     * @see OnRouteListener
     * @see OnNavigationListener
     * @see OnParameterListener
     * @see OnIntentListener
     */
    public static interface ListenerBase {
    }

    /**
     * The listener interface for being notified on calls to reset.
     */
    public static interface OnResetListener extends ListenerBase {
        /**
         * Callback for notifying on complete of the reset operation.
         */
        void onComplete();
    }

    /**
     * The listener interface for being notified on calls to clear.
     */
    public static interface OnClearListener extends ListenerBase {
        /**
         * Callback for notifying on complete of the clear operation.
         *
         * @param route The cleared route.
         */
        void onClear(Route route);

        /**
         * Callback for notifying on complete of the clear operation.
         *
         * @param place The cleared place.
         */
        void onClear(List<PlaceLink> place);

        /**
         * Callback for notifying on complete of the clear operation.
         */
        void onClear();
    }

    /**
     * The listener interface for being notified on complete of adding route results.
     */
    public static interface OnRouteResultsAddedListener extends ListenerBase {
        /**
         * Callback for notifying on complete of the add operation.
         *
         * @param error NONE for success, FAILED for failure.
         * @param route The added route.
         */
        void onRouteResultsAdded(Error error, Route route);
    }

    /**
     * The listener interface for being notified when place focus changed.
     */
    public static interface OnPlaceFocusChangedListener extends ListenerBase {
        /**
         * Callback for notifying when place focus changed.
         *
         * @param pl The focused place.
         */
        void onPlaceFocusChanged(PlaceLink pl);
    }

    /**
     * The listener interface for being notified on complete of removing places from route.
     */
    public static interface OnRemoveFromRouteListener extends ListenerBase {
        /**
         * Callback for notifying on complete of the remove operation.
         *
         * @param error NONE for success, FAILED for failure.
         * @param pl    The removed place.
         */
        void onRemovedFromRoute(Error error, PlaceLink pl);
    }

    /**
     * The listener interface for being notified on complete of getting current time.
     */
    public static interface OnCurrentTimeListener extends ListenerBase {
        /**
         * Callback for notifying on complete of the get current time operation.
         *
         * @param error NONE for success, FAILED for failure.
         * @param time  The current time.
         */
        void onCurrentTime(Error error, String time);
    }

    /**
     * The listener interface for being notified when the map scheme changed.
     */
    public static interface OnMapSchemeChangedListener extends ListenerBase {
        /**
         * Callback for obtaining map scheme when changed.
         *
         * @param scheme The current map scheme.
         */
        void onMapSchemeChanged(String scheme);
    }

    /**
     * The listener interface for being notified on complete of calculating travel time.
     */
    public static interface OnTravelTimeListener extends ListenerBase {
        /**
         * Callback for notifying on complete of the travel time calculation.
         *
         * @param error       NONE for success, FAILED for failure.
         * @param source      Source place of the travel.
         * @param destination Destination place of the travel.
         * @param timesec     Time to travel, in seconds.
         */
        void onTravelTime(Error error, Place source, Place destination, int timesec);
    }

    /**
     * The listener interface for being notified on complete of calculating travel distance.
     */
    public static interface OnTravelDistanceListener extends ListenerBase {
        /**
         * Callback for notifying on complete of the travel distance calculation.
         *
         * @param error       NONE for success, FAILED for failure.
         * @param source      Source place of the travel.
         * @param destination Destination place of the travel.
         * @param dist        Distance to travel, in meters.
         */
        void onTravelDistance(Error error, Place source, Place destination, int dist);
    }

    /**
     * The listener interface for being notified on complete of search.
     */
    public static interface OnSearchListener extends ListenerBase {
        /**
         * Callback for notifying on complete of the search operation.
         *
         * @param error    NONE for success, FAILED for failure.
         * @param category The category name of search.
         * @param query    The query of search.
         * @param near     The near place information of search.
         * @param list     The list of place links result.
         */
        void onComplete(Error error, String category, String query, String near, List<PlaceLink> list);

        /**
         * Callback for notifying when search started around given GeoCoordinate.
         * @param arg The GeoCoordinate.
         */
        void onStart(GeoCoordinate arg);

        /**
         * Callback for notifying when search started with given CategoryFilter and GeoBoundingBox.
         * @param category The CategoryFilter.
         * @param bb       The GeoBoundingBox.
         */
        void onStart(CategoryFilter category, GeoBoundingBox bb);

        /**
         * Callback for notifying when search started with given name and GeoBoundingBox.
         * @param name The name.
         * @param bb   The GeoBoundingBox.
         */
        void onStart(String name, GeoBoundingBox bb);
    }

    /**
     * The listener interface for being notified on switching speed warnings.
     */
    public static interface OnSpeedWarningSwitchListener extends ListenerBase {
        /**
         * Callback for notifying on complete of the operation.
         *
         * @param error  NONE for success, FAILED for failure.
         * @param active True if activated, otherwise false.
         */
        void onSpeedWarningSwitch(Error error, boolean active);
    }

    /**
     * The listener interface for being notified on complete of checking traffic mode.
     */
    public static interface OnTrafficModeListener extends ListenerBase {
        /**
         * Callback for notifying on complete of checking traffic mode.
         *
         * @param error    FAILED if the traffic mode checking fails, otherwise NONE.
         * @param isActive True if the traffic mode is active, otherwise false.
         * @param message  The message of enabling/disabling traffic mode.
         */
        void onTrafficMode(Error error, boolean isActive, String message);
    }

    /**
     * The listener interface for being notified on complete of sending SMS.
     */
    public static interface OnSendSMSListener extends ListenerBase {
        /**
         * Callback for notifying on complete of sending SMS.
         *
         * @param error   NONE for success, FAILED for failure.
         * @param contact The contact.
         * @param message The sent message.
         */
        void onSendSMS(Error error, String contact, String message);
    }

    /**
     * The listener interface for being notified on complete of sending location.
     */
    public static interface OnSendLocationListener extends ListenerBase {
        /**
         * Callback for notifying on complete of the send location operation.
         *
         * @param error   NONE for success, FAILED for failure.
         * @param loc     The send location (geo coordinate).
         * @param message The send location message.
         */
        void onSendLocation(Error error, GeoCoordinate loc, String message);
    }

    /**
     * The listener interface for being notified on complete of getting current address.
     */
    public static interface OnCurrentAddressListener extends ListenerBase {
        /**
         * Callback for notifying on complete of getting current address.
         *
         * @param error   NONE for success, FAILED for failure.
         * @param address The current address.
         */
        void onCurrentAddress(Error error, Address address);
    }

    /**
     * The listener interface for being notified on complete of getting speed.
     */
    public static interface OnSpeedListener extends ListenerBase {
        /**
         * Callback for notifying on complete of getting speed.
         *
         * @param error NONE for success, FAILED for failure.
         * @param speed The current speed.
         */
        void onSpeed(Error error, int speed);
    }

    /**
     * The listener interface for being notified on complete of battery level checking.
     */
    public static interface OnBatteryLevelListener extends ListenerBase {
        /**
         * Callback for notifying on complete of the battery level checking.
         *
         * @param error NONE for success, FAILED for failure.
         * @param level The battery level.
         */
        void onBatteryLevel(Error error, int level);
    }

    /**
     * The listener interface for being notified on complete of calculating route.
     */
    public static interface OnRouteListener extends ListenerBase {
        /**
         * Callback for notifying on complete of calculating route.
         *
         * @param error   NONE for success, FAILED for failure.
         * @param route   The route.
         * @param list    The route place list.
         * @param message The calculated route details.
         * @param routes  The route results.
         */
        void onComplete(
                Error error,
                Route route,
                List<Place> list,
                String message,
                List<Route> routes);

        /**
         * Callback for notifying on start of calculating route.
         */
        void onStart();
    }

    /**
     * The listener interface for being notified on start or stop of navigation.
     */
    public static interface OnNavigationListener extends ListenerBase {
        /**
         * Callback for notifying on start of the navigation.
         *
         * @param error       NONE for success, FAILED for failure.
         * @param routes      The routes.
         * @param navCommands The available navigation commands.
         * @param places      The available places.
         */
        void onStart(
                Error error,
                List<Route> routes,
                String navCommands,
                List<Place> places);

        /**
         * Callback for notifying on stop of the navigation.
         */
        void onStop();
    }

    /**
     * The listener interface for being notified on complete of changing parameters.
     */
    public static interface OnParameterListener extends ListenerBase {
        /**
         * Callback for notifying on complete of changing parameters.
         *
         * @param error     FAILED if the specified parameter setup operation fails,
         *                  otherwise NONE.
         * @param parameter The specified parameter for changing.
         * @param value     The new value assigned to the specified parameter.
         */
        void onParameterChanged(
                Error error, Intention.Field parameter, Intention.Value value);
    }

    /**
     * The listener interface for being notified of deduced intentions.
     */
    public static interface OnIntentListener extends ListenerBase {
        /**
         * Callback for handling a deduced intention.
         *
         * @param intention The deduced intention.
         * @return The reply telling how the intention was handled.
         */
        Reply onIntent(Intention intention);
    }

    /**
     * impl stays null until init is called. Every instance method below checks it. Before init,
     * setters and actions have no effect, and getters return fixed defaults.
     */
    private NlpImpl impl;

    /**
     * Private: the only instance is the one in LazyHolder.
     */
    private Nlp() {
    }

    /**
     * The holder class is initialized on the first getInstance call. The JVM runs that
     * initialization once, so all threads see the same Nlp.
     */
    private static class LazyHolder {
        static final Nlp instance = new Nlp();
    }

    /**
     * Gets singleton instance of Nlp, this instance is used to process natural
     * language processing function of this service.
     *
     * @return singleton instance of Nlp.
     */
    @HybridPlus
    public static Nlp getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Tells whether Nlp has been initialized.
     *
     * @return True if Nlp is initialized.
     */
    @HybridPlus
    public static boolean isInitialized() {
        // This reads NlpImpl's state, not the impl field. A non-null impl therefore does not by
        // itself make this return true, and the null checks in the instance methods do not consult
        // this state.
        return NlpImpl.getState() == NlpImpl.NlpState.EInitialized;
    }


    /**
     * Adds a listener to receive NLP events.
     *
     * @param listener ListenerBase an instance of listener to be added.
     */
    public final void addListener(ListenerBase listener) {
        // A listener passed before init is dropped, not queued. It must be added again after init.
        if (impl != null) {
            impl.addListener(listener);
        }
    }

    /**
     * Gets the places of the given route.
     *
     * @param route The route whose places to get.
     * @return A list of places, or null if Nlp is not initialized.
     */
    public final List<Place> getRoutePlaces(Route route) {
        // Returns null before init, so callers must handle null as well as an empty list.
        return (impl != null) ? impl.getPlacesForRoute(route) : null;
    }

    /**
     * Gets the speech volume.
     *
     * @return The current volume level, or 10 if Nlp is not initialized.
     */
    public final int getSpeechVolume() {
        // Fixed value of 10 before init, whatever was passed to setSpeechVolume earlier, since
        // that call had no effect without impl.
        return (impl != null) ? impl.getDistanceLevel() : 10;
    }

    /**
     * Initializes Nlp.
     *
     * @param context               The application context.
     * @param myMap                 The Map instance. If set to null, cannot control map view.
     * @param mapGesture            A gesture object. If set to null, cannot get information from
     *                              gesture.
     * @param collectionProvider    A CollectionProvider object.
     * @param speechToTextProvider  A SpeechToTextProvider object.
     * @param onNlpInitializeListener An OnInitializationListener object.
     */
    public final void init(Context context,
            Map myMap,
            MapGesture mapGesture,
            CollectionProvider collectionProvider,
            SpeechToTextProvider speechToTextProvider,
            Nlp.OnInitializationListener onNlpInitializeListener) {
        // Each call replaces impl with a fresh result from NlpImpl.initialize. This class adds no
        // earlier listeners, map or route settings to the new impl.
        impl = NlpImpl.initialize(context, myMap, mapGesture,
                collectionProvider, speechToTextProvider,
                onNlpInitializeListener);
    }


    /**
     * Initializes Nlp with the map and gesture of the given map fragment.
     *
     * @param context               The application context.
     * @param mapFragment           The map fragment instance. If set to null, cannot control map view.
     * @param collectionProvider    A CollectionProvider object.
     * @param speechToTextProvider  A SpeechToTextProvider object.
     * @param onNlpInitializeListener An OnInitializationListener object.
     */
    public final void init(Context context,
            MapFragment mapFragment,
            CollectionProvider collectionProvider,
            SpeechToTextProvider speechToTextProvider,
            Nlp.OnInitializationListener onNlpInitializeListener) {
        // A null fragment leaves both map and gesture null. Initialization still runs, just
        // without map control or gesture input.
        Map myMap = null;
        MapGesture mapGesture = null;
        if (mapFragment != null) {
            myMap = mapFragment.getMap();
            mapGesture = mapFragment.getMapGesture();
        }
        // Both init overloads end here, so initialization has a single path.
        this.init(context, myMap, mapGesture, collectionProvider, speechToTextProvider,
                onNlpInitializeListener);
    }

    /**
     * Tells if location tracking is enabled.
     *
     * @return a boolean value of the location tracking flag; true if Nlp is not initialized.
     */
    public final boolean isLocationTrackingEnabled() {
        // Defaults to true before init.
        return (impl != null) ? impl.isNavigating() : true;
    }

    /**
     * Tells if the application is using metric system (kilometers and meters) or imperial system
     * (miles and yards).
     *
     * @return True if metric system is enabled.
     */
    public final boolean isMetricSystemEnabled() {
        // Defaults to true before init.
        return (impl != null) ? impl.isDistanceInKilometers() : true;
    }

    /**
     * Tells if online deduction is enabled.
     *
     * @return True if online deduction is enabled.
     */
    public final boolean isOnlineDeductionEnabled() {
        // Defaults to true before init.
        return (impl != null) ? impl.isLearningEnabled() : true;
    }

    /**
     * Tells if repeat-after-me mode is enabled.
     *
     * @return True if repeat after me mode is enabled.
     */
    public final boolean isRepeatAfterMeEnabled() {
        // Defaults to false before init.
        return (impl != null) ? impl.isActive() : false;
    }

    /**
     * True if voice output is enabled.
     *
     * @return True if voice output is enabled.
     */
    public final boolean isTalkBackEnabled() {
        // Defaults to false before init.
        return (impl != null) ? impl.isVoiceEnabled() : false;
    }

    /**
     * Pause speech recognition.
     */
    public final void pause() {
        if (impl != null) {
            impl.startTracking();
        }
    }

    /**
     * Removes a listener from receiving NLP events.
     *
     * @param listener The listener to be removed.
     */
    public final void removeListener(ListenerBase listener) {
        if (impl != null) {
            impl.removeListener(listener);
        }
    }

    /**
     * Resets NLP internal state.
     */
    public final void reset() {
        if (impl != null) {
            impl.stopTracking();
        }
    }

    /**
     * Restores the context of the NLP. Call this function when the activity is resumed.
     *
     * @param context The context object.
     */
    public final void resume(Context context) {
        if (impl != null) {
            impl.updateContext(context);
        }
    }

    /**
     * Sets the focus to the place specified by the index.
     *
     * @param targetIndex The index of the place to focus on in the POI list after recent query result.
     */
    public final void setFocusToPlace(int targetIndex) {
        // The index refers to the POI list of the most recent query result. No range check is done
        // here, so out-of-range handling lies with impl.
        if (impl != null) {
            impl.selectPlace(targetIndex);
        }
    }

    /**
     * Sets NLP focus to the place specified by the provided place link.
     *
     * @param p The place link.
     */
    public final void setFocusToPlace(PlaceLink p) {
        if (impl != null) {
            impl.selectPlaceLink(p);
        }
    }

    /**
     * Sets the focus to specified place.
     *
     * @param query            The search query.
     * @param mapCenterCordinate The map center coordinate.
     */
    public final void setFocusToPlace(String query, GeoCoordinate mapCenterCordinate) {
        if (impl != null) {
            impl.setTarget(query, mapCenterCordinate);
        }
    }

    /**
     * Enables or disables the location tracking of the application.
     *
     * @param isTracking True if enabling location tracking, otherwise false.
     */
    public final void setLocationTrackingEnabled(boolean isTracking) {
        if (impl != null) {
            impl.setAudio(isTracking);
        }
    }

    /**
     * Sets the Map used for camera/viewport commands.
     *
     * @param myMap The Map.
     */
    public final void setMap(Map myMap) {
        // The Map is passed through as given, so null is forwarded too. Compare setMapFragment,
        // which ignores a null fragment.
        if (impl != null) {
            impl.setMap(myMap);
        }
    }

    /**
     * Sets map fragment for NLP to operate on.
     *
     * @param mapFragment The map fragment instance. If set to null, nothing is changed.
     */
    public final void setMapFragment(MapFragment mapFragment) {
        // Both impl and the fragment must be non-null. A null fragment changes neither map nor
        // gesture. Otherwise the map and gesture are replaced together, from the same fragment.
        if (impl != null && mapFragment != null) {
            impl.setMap(mapFragment.getMap());
            impl.setMapGesture(mapFragment.getMapGesture());
        }
    }

    /**
     * Sets the map gesture.
     *
     * @param mapGesture The gesture
     */
    public final void setMapGesture(MapGesture mapGesture) {
        // The gesture is passed through as given, so null is forwarded.
        if (impl != null) {
            impl.setMapGesture(mapGesture);
        }
    }

    /**
     * Sets whether to use metric system or not. Metric system uses kilometers and meters,
     * imperial system miles and yards.
     *
     * @param flag The flag.
     */
    public final void setMetricSystemEnabled(boolean flag) {
        if (impl != null) {
            impl.setKilometers(flag);
        }
    }

    /**
     * Enables or disables online deduction.
     *
     * @param flag Whether to enable or not.
     */
    public final void setOnlineDeductionEnabled(boolean flag) {
        if (impl != null) {
            impl.setLearningEnabled(flag);
        }
    }

    /**
     * Sets NLP focus to the place specified by the given route.
     *
     * @param route The preferred route.
     */
    public final void setPreferredRoute(Route route) {
        if (impl != null) {
            impl.setActiveRoute(route);
        }
    }

    /**
     * Enables and disables repeat after me mode.
     *
     * @param flag Whether to enable or not.
     */
    public final void setRepeatAfterMeEnabled(boolean flag) {
        if (impl != null) {
            impl.setTrafficEnabled(flag);
        }
    }

    /**
     * Sets the route results.
     *
     * @param route   The route to be displayed.
     * @param options The options of the route.
     */
    public final void setRouteResult(Route route, List<Pair<String, String>> options) {
        // The route and option pairs are passed to impl unchanged, with no validation here.
        if (impl != null) {
            impl.setRoute(route, options);
        }
    }

    /**
     * Sets the search results of current address.
     *
     * @param geoCoordinate The reverse-geocoded geo coordinate.
     * @param address       The reverse-geocoded address.
     */
    public final void setSearchResults(GeoCoordinate geoCoordinate, Address address) {
        if (impl != null) {
            impl.setCurrentAddress(geoCoordinate, address);
        }
    }

    /**
     * Sets the search results of given CategoryFilter.
     *
     * @param category The category to search.
     * @param res      The list of PlaceLink.
     */
    public final void setSearchResults(CategoryFilter category, ArrayList<PlaceLink> res) {
        // The ArrayList is handed to impl as is, so later changes the caller makes to res may be
        // seen by impl.
        if (impl != null) {
            impl.setCategoryResults(category, res);
        }
    }

    /**
     * Sets the search results of given query.
     *
     * @param query The query to search.
     * @param res   The list of PlaceLink.
     */
    public final void setSearchResults(String query, ArrayList<PlaceLink> res) {
        // Same as the category overload: res is handed over as is.
        if (impl != null) {
            impl.setQueryResults(query, res);
        }
    }

    /**
     * Controls the volume level of NLP text-to-speech.
     *
     * @param level The volume level.
     */
    public final void setSpeechVolume(int level) {
        // No range check here: any int level reaches impl.
        if (impl != null) {
            impl.setVolumeLevel(level);
        }
    }

    /**
     * Enables or disables voice output.
     *
     * @param flag Whether to enable.
     */
    public final void setTalkBackEnabled(boolean flag) {
        if (impl != null) {
            impl.setAutoReroute(flag);
        }
    }

    /**
     * Speaks the given message.
     *
     * @param message The message to be spoken.
     */
    public final void speak(String message) {
        if (impl != null) {
            impl.showMessage(message);
        }
    }

    /**
     * Starts listening for speech.
     */
    public final void startListening() {
        if (impl != null) {
            impl.resume();
        }
    }

    /**
     * Stops speech recognition.
     */
    public final void stopListening() {
        if (impl != null) {
            impl.pause();
        }
    }

    /**
     * Parses the given text and invokes the application callback.
     *
     * @param text The text to understand.
     * @return False if Nlp is not initialized or the text is null, otherwise the result of
     * processing the text.
     */
    public final boolean understand(String text) {
        // Stays false when Nlp is not initialized or text is null. In that case impl is never
        // called.
        boolean result = false;
        if (impl != null && text != null) {
            // handleWords takes a list of candidate strings, so the single text is wrapped as a
            // one-element list.
            ArrayList<String> list = new ArrayList<String>();
            list.add(text);
            result = impl.handleWords(list, null);
        }
        return result;
    }
}
