/*
 * In this stub the dialog only stores what it is given: the settings go into an EnumMap keyed by
 * Intention.Field, and the map, gesture, route, volume and flags are kept as they are. No
 * EventHandler here is ever fired. onIntent, onFinderSelected, handleRouteResult, onPause,
 * onResume and understandSentences have empty bodies. Speech.isRunning always returns false and
 * userAnswerCallback always returns false.
 */
package com.nokia.maps.nlp;

import android.content.Context;
import android.util.Pair;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.PositioningManager;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.nlp.CollectionProvider;
import com.here.android.mpa.nlp.Error;
import com.here.android.mpa.nlp.Intention;
import com.here.android.mpa.nlp.SpeechToTextProvider;
import com.here.android.mpa.routing.Route;
import com.nokia.maps.EventHandler;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Stand-in for the voice assistant's dialog core, which the engine runs natively: it keeps the
 * settings the assistant is given (Intention fields, volume, auto-locate, read-messages), the map,
 * the route and the speech objects, and it holds the events the Java side listens to. The dialog
 * logic itself (what to answer, when to search or route) is native: the stand-in fires none of
 * its events.
 */
public class NlpDialog {

    /** The native dialog engine: its events and the sentence input. */
    public static class Engine {
        public final EventHandler notifyEvent = new EventHandler();
        public final EventHandler searchEvent = new EventHandler();

        public void understandSentences(ArrayList<String> sentences, Object sender) {
        }
    }

    /** The speech being spoken; finishedEvent fires when it ends. */
    public static class Speech {
        public final EventHandler finishedEvent = new EventHandler();

        public boolean isRunning() {
            return false;
        }
    }

    /** Where the user is: the positioning manager's last position. */
    public static class LocationProvider {
        public GeoCoordinate getPosition() {
            return PositioningManager.getInstance().getPosition() == null ? null
                    : PositioningManager.getInstance().getPosition().getCoordinate();
        }
    }

    // Event payloads, fields in the order the native events carry them.
    public static class ParamChangeEvent {
        public Error parameter;
        public Intention.Field value;
        public Intention.Value extra;
    }

    public static class LocationSmsEvent {
        public Error error;
        public GeoCoordinate recipient;
        public String location;
    }

    public static class MessageEvent {
        public Error error;
        public String recipient;
        public String message;
    }

    public static class TrafficEvent2 {
        public Error error;
        public boolean mode;
        public String extra;
    }

    public static class RouteDistanceEvent {
        public PlaceCandidate origin;
        public PlaceCandidate destination;
        public int distance;
    }

    public static class RouteTimeEvent {
        public PlaceCandidate origin;
        public PlaceCandidate destination;
        public int time;
    }

    /**
     * Each NlpDialog constructor overwrites this static field, so it always refers to the
     * navigator of the dialog built last.
     */
    static NlpNavigator navigator;

    final Engine impl = new Engine();
    final Speech speech = new Speech();
    final TtsSpeaker speechOutput;
    volatile boolean stickyKeyPending;
    final EventHandler.Callback userAnswerCallback = new EventHandler.Callback() {
        @Override
        public boolean callback(Object sender, Object data) {
            return false;
        }
    };

    private final NlpImpl nlp;
    private final SpeechToTextProvider speechToText;
    private final LocationProvider locationProvider = new LocationProvider();
    private final java.util.Map<Intention.Field, Object> settings = new EnumMap<>(Intention.Field.class);
    private Map map;
    private MapGesture gesture;
    private Route route;
    private int volumePercent = 100;
    private boolean autoLocate;
    private boolean readMessages;
    private boolean navigatorEnabled;
    private boolean listening;

    public NlpDialog(Context context, NlpImpl nlp, Map map, CollectionProvider collections,
                     SpeechToTextProvider speechToText) {
        this.nlp = nlp;
        this.map = map;
        this.speechToText = speechToText;
        this.speechOutput = new TtsSpeaker(context, this);
        navigator = new NlpNavigator(this, map);
    }

    /**
     * A field that was never set gives an empty string, not null.
     */
    static String getFieldText(NlpDialog dialog, Intention.Field field) {
        Object value = dialog.settings.get(field);
        return value == null ? "" : value.toString();
    }

    static void handleRouteResult(NlpDialog dialog, RouteCalculation calculation) {
    }

    static void onRouteReady(NlpDialog dialog, Route route, ArrayList<PlaceCandidate> places) {
        dialog.route = route;
    }

    public void onRouteReady(Route route, List<Pair<String, String>> destinationParts) {
        this.route = route;
    }

    public void onIntent(IntentionQuery query) {
    }

    public void onFinderSelected(PlaceFinder finder) {
    }

    public void applySetting(Intention.Field field, Object value) {
        settings.put(field, value);
    }

    /**
     * This gives null unless the stored value is an Intention.Value, so a value of any other type
     * that applySetting stored cannot be read back here.
     */
    public Intention.Value readSetting(Intention.Field field) {
        Object value = settings.get(field);
        return value instanceof Intention.Value ? (Intention.Value) value : null;
    }

    public TtsSpeaker getSpeechOutput() {
        return speechOutput;
    }

    public TtsSpeaker getSpeechSynthesizer() {
        return speechOutput;
    }

    public SpeechToTextProvider getSpeechToText() {
        return speechToText;
    }

    public LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public void setGesture(MapGesture gesture) {
        this.gesture = gesture;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    /**
     * This is true only while the navigator flag is set and a route is held, so onReset, which
     * clears the route, makes it false.
     */
    public boolean isNavigating() {
        return navigatorEnabled && route != null;
    }

    public void setNavigatorEnabled(boolean enabled) {
        navigatorEnabled = enabled;
    }

    public int getVolumePercent() {
        return volumePercent;
    }

    public void setVolumePercent(int percent) {
        volumePercent = percent;
    }

    public boolean isAutoLocate() {
        return autoLocate;
    }

    public void setAutoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
    }

    public boolean isReadMessages() {
        return readMessages;
    }

    public void setReadMessages(boolean readMessages) {
        this.readMessages = readMessages;
    }

    public void startListening() {
        listening = true;
    }

    public void stopListening() {
        listening = false;
    }

    public void onPause() {
    }

    public void onResume(Context context) {
    }

    public void onReset() {
        settings.clear();
        route = null;
    }
}
