package com.here.android.mpa.guidance;

import android.os.Handler;
import android.os.Looper;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.MatchedGeoPosition;
import com.here.android.mpa.common.PositioningManager;
import com.here.android.mpa.common.RoadElement;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.routing.Maneuver;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteElement;
import com.here.android.mpa.routing.RouteTta;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

/**
 * Stand-in for the map SDK's NavigationManager: guidance along a Route of the stand-in router.
 * Simulation drives the route at the given speed, one step a second on the main thread, and feeds
 * the positions to the PositioningManager as the SDK's simulation does. Real navigation places
 * each Android fix on the route (the nearest point of its legs); tracking passes fixes on. Either
 * way it reports the position, the next maneuver and its distance, the remaining distance, the
 * ETA at the route's speed, each stopover reached and the end, and moves an attached map in road
 * view. No audio is played.
 */
public class NavigationManager {
    public enum Error { NONE, INVALID_PARAMETERS, OPERATION_NOT_ALLOWED }

    /**
     * Only two modes exist here; the SDK's MapUpdateMode also has others, such as POSITION.
     */
    public enum MapUpdateMode { NONE, ROADVIEW }

    public enum NavigationState { IDLE, RUNNING, PAUSED }

    public enum NavigationMode { NONE, NAVIGATION, SIMULATION, TRACKING }

    public enum UnitSystem { METRIC, IMPERIAL, IMPERIAL_US }

    public enum AudioEvent { MANEUVER, ROUTE, SPEED_LIMIT, SAFETY_SPOT, GPS, VIBRATION }

    public abstract static class NavigationManagerEventListener {
        public void onNavigationModeChanged() {}

        public void onRouteUpdated(Route route) {}

        public void onEnded(NavigationMode mode) {}

        public void onRunningStateChanged() {}

        public void onStopoverReached(int index) {}
    }

    public abstract static class NewInstructionEventListener {
        public void onNewInstructionEvent() {}
    }

    public abstract static class PositionListener {
        public void onPositionUpdated(GeoPosition position) {}
    }

    /** The map-following view of guidance; active while it moves an attached map. */
    public class RoadView {
        public interface Listener {
            void onPositionChanged(GeoCoordinate coordinate);
        }

        private final List<WeakReference<Listener>> listeners = new ArrayList<>();

        public void addListener(WeakReference<Listener> listener) { listeners.add(listener); }

        public void removeListener(Listener listener) { remove(listeners, listener); }

        public void zoomIn() {
            if (map != null) map.setZoomLevel(map.getZoomLevel() + 1);
        }

        public void zoomOut() {
            if (map != null) map.setZoomLevel(map.getZoomLevel() - 1);
        }

        public boolean isActive() {
            return map != null && mapUpdateMode == MapUpdateMode.ROADVIEW && state != NavigationState.IDLE;
        }
    }

    public enum NaturalGuidanceMode { JUNCTION, STOP_SIGN, TRAFFIC_LIGHT }

    public enum TrafficAvoidanceMode { DISABLE, DYNAMIC, MANUAL }

    /** Told when a voice prompt starts and ends; the stand-in plays none. */
    public abstract static class AudioFeedbackListener {
        public void onAudioStart() {}

        public void onAudioEnd() {}
    }

    public abstract static class GpsSignalListener {
        public void onGpsLost() {}

        public void onGpsRestored() {}
    }

    /** Lane information is not known to the stand-in. */
    public abstract static class LaneInformationListener {
        public void onLaneInformation(List<LaneInformation> lanes, RoadElement roadElement) {}
    }

    public abstract static class ManeuverEventListener {
        public void onManeuverEvent() {}
    }

    /** The stand-in never reroutes: a route is followed as it was planned. */
    public abstract static class RerouteListener {
        public void onRerouteBegin() {}

        public void onRerouteEnd(Route route) {}

        public void onRerouteFailed() {}
    }

    /**
     * Listeners in these five lists are only stored and never called here; the SDK calls such
     * listeners, for example when GPS is lost or restored and at maneuvers.
     */
    private final List<WeakReference<AudioFeedbackListener>> audioFeedbackListeners = new ArrayList<>();
    private final List<WeakReference<GpsSignalListener>> gpsSignalListeners = new ArrayList<>();
    private final List<WeakReference<LaneInformationListener>> laneInformationListeners = new ArrayList<>();
    private final List<WeakReference<ManeuverEventListener>> maneuverEventListeners = new ArrayList<>();
    private final List<WeakReference<RerouteListener>> rerouteListeners = new ArrayList<>();
    private EnumSet<NaturalGuidanceMode> naturalGuidanceMode = EnumSet.noneOf(NaturalGuidanceMode.class);
    private TrafficAvoidanceMode trafficAvoidanceMode = TrafficAvoidanceMode.DISABLE;
    private boolean speedWarningEnabled;

    public void addAudioFeedbackListener(WeakReference<AudioFeedbackListener> l) { audioFeedbackListeners.add(l); }

    public void addGpsSignalListener(WeakReference<GpsSignalListener> l) { gpsSignalListeners.add(l); }

    public void addLaneInformationListener(WeakReference<LaneInformationListener> l) { laneInformationListeners.add(l); }

    public void addManeuverEventListener(WeakReference<ManeuverEventListener> l) { maneuverEventListeners.add(l); }

    public void addRerouteListener(WeakReference<RerouteListener> l) { rerouteListeners.add(l); }

    /**
     * The mode is stored but never read, so guidance here gives none of the SDK's natural-guidance
     * hints, and every call returns NONE.
     */
    public Error setNaturalGuidanceMode(EnumSet<NaturalGuidanceMode> mode) {
        naturalGuidanceMode = EnumSet.copyOf(mode);
        return Error.NONE;
    }

    public Error setTrafficAvoidanceMode(TrafficAvoidanceMode mode) {
        trafficAvoidanceMode = mode;
        return Error.NONE;
    }

    /** The stand-in knows no speed limits, so it can keep the switch but never warns. */
    public boolean setSpeedWarningEnabled(boolean enabled) {
        speedWarningEnabled = enabled;
        return true;
    }

    /** The time left at the route's own speed (see getEta); null while not guiding. */
    public RouteTta getTta(Route.TrafficPenaltyMode mode, boolean wholeRoute) {
        Date eta = getEta(wholeRoute, mode);
        return eta == null ? null
                : new RouteTta((int) Math.max(0, (eta.getTime() - System.currentTimeMillis()) / 1000));
    }

    private static final long STEP_MS = 1000;
    /** A fix this close to the destination ends real navigation. */
    private static final double ARRIVAL_METERS = 20;
    private static final NavigationManager INSTANCE = new NavigationManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<WeakReference<NavigationManagerEventListener>> eventListeners = new ArrayList<>();
    private final List<WeakReference<NewInstructionEventListener>> instructionListeners = new ArrayList<>();
    private final List<WeakReference<PositionListener>> positionListeners = new ArrayList<>();
    private final RoadView roadView = new RoadView();
    private final AudioPlayer audioPlayer = new AudioPlayer();
    private EnumSet<AudioEvent> enabledAudioEvents = EnumSet.allOf(AudioEvent.class);
    private UnitSystem distanceUnit = UnitSystem.METRIC;
    private MapUpdateMode mapUpdateMode = MapUpdateMode.NONE;
    private VoiceSkin voiceSkin;
    private Map map;

    private NavigationState state = NavigationState.IDLE;
    private NavigationMode mode = NavigationMode.NONE;
    private Route route;
    private List<Double> legStarts = new ArrayList<>();
    private double elapsed;
    private double speed;
    private int nextManeuver = -1;
    private int stopoversReached;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (mode != NavigationMode.SIMULATION) return;
            handler.postDelayed(this, STEP_MS);
            if (state != NavigationState.RUNNING) return;
            double distance = Math.min(route.getLength(), elapsed + speed * STEP_MS / 1000.0);
            GeoPosition position = positionAt(distance);
            PositioningManager.getInstance().feed(position);
            advance(distance, position);
        }
    };

    private final PositioningManager.OnPositionChangedListener fixes = new PositioningManager.OnPositionChangedListener() {
        @Override
        public void onPositionUpdated(PositioningManager.LocationMethod method, GeoPosition position, boolean matched) {
            if (state != NavigationState.RUNNING || matched) return;
            if (mode == NavigationMode.TRACKING) {
                reportPosition(position);
            } else if (mode == NavigationMode.NAVIGATION) {
                if (position.getSpeed() != GeoPosition.UNKNOWN) speed = position.getSpeed();
                advance(Math.max(elapsed, project(position.getCoordinate())), position);
            }
        }

        @Override
        public void onPositionFixChanged(PositioningManager.LocationMethod method, PositioningManager.LocationStatus status) {}
    };

    private NavigationManager() {}

    public static NavigationManager getInstance() { return INSTANCE; }

    public Error simulate(Route route, long speedMetersPerSecond) {
        if (route == null || speedMetersPerSecond <= 0) return Error.INVALID_PARAMETERS;
        begin(route, NavigationMode.SIMULATION, speedMetersPerSecond);
        handler.postDelayed(step, STEP_MS);
        return Error.NONE;
    }

    public Error startNavigation(Route route) {
        if (route == null) return Error.INVALID_PARAMETERS;
        begin(route, NavigationMode.NAVIGATION, 0);
        PositioningManager.getInstance().addListener(new WeakReference<>(fixes));
        return Error.NONE;
    }

    public Error startTracking() {
        begin(null, NavigationMode.TRACKING, 0);
        PositioningManager.getInstance().addListener(new WeakReference<>(fixes));
        return Error.NONE;
    }

    public Error pause() {
        if (state != NavigationState.RUNNING) return Error.OPERATION_NOT_ALLOWED;
        setState(NavigationState.PAUSED);
        return Error.NONE;
    }

    public Error resume() {
        if (state != NavigationState.PAUSED) return Error.OPERATION_NOT_ALLOWED;
        setState(NavigationState.RUNNING);
        return Error.NONE;
    }

    public void stop() {
        if (state == NavigationState.IDLE) return;
        end();
    }

    public NavigationState getRunningState() { return state; }

    public NavigationMode getNavigationMode() { return mode; }

    public Maneuver getNextManeuver() {
        return route != null && nextManeuver >= 0 ? route.getManeuvers().get(nextManeuver) : null;
    }

    public long getNextManeuverDistance() {
        Maneuver next = getNextManeuver();
        return next == null ? Long.MAX_VALUE : Math.round(next.getDistanceFromStart() - elapsed);
    }

    public long getElapsedDistance() { return Math.round(elapsed); }

    public long getDestinationDistance() { return route == null ? 0 : Math.round(route.getLength() - elapsed); }

    public double getAverageSpeed() { return state == NavigationState.RUNNING ? speed : 0; }

    /** Now plus the time left at the route's own speed, to the destination or the next stopover. */
    public Date getEta(boolean wholeRoute, Route.TrafficPenaltyMode mode) {
        if (route == null || state == NavigationState.IDLE) return null;
        int seconds = route.getTta(mode, Route.WHOLE_ROUTE).getDuration();
        double routeSpeed = seconds > 0 ? route.getLength() / (double) seconds : 1;
        double target = route.getLength();
        if (!wholeRoute) {
            for (Maneuver m : route.getManeuvers()) {
                if (m.getAction() != Maneuver.Action.JUNCTION && m.getDistanceFromStart() > elapsed) {
                    target = m.getDistanceFromStart();
                    break;
                }
            }
        }
        return new Date(System.currentTimeMillis() + Math.round((target - elapsed) / routeSpeed * 1000));
    }

    public Map getMap() { return map; }

    public void setMap(Map map) { this.map = map; }

    public MapUpdateMode getMapUpdateMode() { return mapUpdateMode; }

    public void setMapUpdateMode(MapUpdateMode mode) { mapUpdateMode = mode; }

    public RoadView getRoadView() { return roadView; }

    public UnitSystem getDistanceUnit() { return distanceUnit; }

    public void setDistanceUnit(UnitSystem unit) { distanceUnit = unit; }

    public AudioPlayer getAudioPlayer() { return audioPlayer; }

    /**
     * Empty here; the SDK's NavigationManager repeats the last voice instruction.
     */
    public void repeatVoiceCommand() {}

    public EnumSet<AudioEvent> getEnabledAudioEvents() { return enabledAudioEvents; }

    /**
     * The set is only stored; the SDK uses it to choose which prompts to play, and none play here.
     */
    public void setEnabledAudioEvents(EnumSet<AudioEvent> events) { enabledAudioEvents = events; }

    public VoiceSkin getVoiceSkin() { return voiceSkin; }

    /**
     * The skin is only stored; the SDK speaks its prompts with it, and nothing is spoken here.
     */
    public void setVoiceSkin(VoiceSkin skin) { voiceSkin = skin; }

    public void addNavigationManagerEventListener(WeakReference<NavigationManagerEventListener> l) { eventListeners.add(l); }

    public void removeNavigationManagerEventListener(NavigationManagerEventListener l) { remove(eventListeners, l); }

    public void addNewInstructionEventListener(WeakReference<NewInstructionEventListener> l) { instructionListeners.add(l); }

    public void removeNewInstructionEventListener(NewInstructionEventListener l) { remove(instructionListeners, l); }

    public void addPositionListener(WeakReference<PositionListener> l) { positionListeners.add(l); }

    public void removePositionListener(PositionListener l) { remove(positionListeners, l); }

    /** Starting while running switches to the new route, reported as a route update. */
    private void begin(Route newRoute, NavigationMode newMode, double newSpeed) {
        boolean switching = state != NavigationState.IDLE;
        handler.removeCallbacks(step);
        PositioningManager.getInstance().removeListener(fixes);
        route = newRoute;
        mode = newMode;
        speed = newSpeed;
        elapsed = 0;
        stopoversReached = 0;
        nextManeuver = -1;
        legStarts = new ArrayList<>();
        if (route != null) {
            double start = 0;
            List<GeoCoordinate> g = route.getRouteGeometry();
            for (int i = 0; i + 1 < g.size(); i++) {
                legStarts.add(start);
                start += route.getRouteElements().getElements().get(i).getRoadElement().getGeometryLength();
            }
        }
        setState(NavigationState.RUNNING);
        for (NavigationManagerEventListener l : live(eventListeners)) {
            l.onNavigationModeChanged();
            if (switching && route != null) l.onRouteUpdated(route);
        }
        if (route != null) advance(0, positionAt(0));
    }

    private void end() {
        handler.removeCallbacks(step);
        PositioningManager.getInstance().removeListener(fixes);
        mode = NavigationMode.NONE;
        nextManeuver = -1;
        route = null;
        setState(NavigationState.IDLE);
    }

    private void setState(NavigationState newState) {
        state = newState;
        for (NavigationManagerEventListener l : live(eventListeners)) l.onRunningStateChanged();
    }

    /** Moves guidance to the given distance along the route and reports what that passes. */
    private void advance(double distance, GeoPosition position) {
        elapsed = distance;
        reportPosition(position);
        List<Maneuver> maneuvers = route.getManeuvers();
        for (int i = stopoversReached + 1; i < maneuvers.size(); i++) {
            Maneuver m = maneuvers.get(i);
            if (m.getAction() != Maneuver.Action.STOPOVER || m.getDistanceFromStart() > elapsed) break;
            stopoversReached = i;
            for (NavigationManagerEventListener l : live(eventListeners)) l.onStopoverReached(i);
        }
        int next = -1;
        for (int i = 0; i < maneuvers.size(); i++) {
            if (maneuvers.get(i).getDistanceFromStart() > elapsed) { next = i; break; }
        }
        if (next != -1 && next != nextManeuver) {
            nextManeuver = next;
            for (NewInstructionEventListener l : live(instructionListeners)) l.onNewInstructionEvent();
        }
        double left = route.getLength() - elapsed;
        if (left <= 0 || (mode == NavigationMode.NAVIGATION && left < ARRIVAL_METERS)) {
            NavigationMode ended = mode;
            for (NavigationManagerEventListener l : live(eventListeners)) l.onEnded(ended);
            end();
        }
    }

    private void reportPosition(GeoPosition position) {
        for (PositionListener l : live(positionListeners)) l.onPositionUpdated(position);
        if (roadView.isActive()) {
            map.setCenter(position.getCoordinate(), Map.Animation.LINEAR, -1,
                    position.getHeading() == GeoPosition.UNKNOWN ? map.getOrientation() : (float) position.getHeading(),
                    map.getTilt());
            for (RoadView.Listener l : live(roadView.listeners)) l.onPositionChanged(position.getCoordinate());
        }
    }

    /** The matched position at a distance along the route, heading along its leg. */
    private GeoPosition positionAt(double distance) {
        List<GeoCoordinate> g = route.getRouteGeometry();
        int leg = legAt(distance);
        if (leg < 0) return new MatchedGeoPosition(g.get(0), speed, 0, null);
        double legLength = route.getRouteElements().getElements().get(leg).getRoadElement().getGeometryLength();
        double f = legLength > 0 ? Math.min(1, (distance - legStarts.get(leg)) / legLength) : 1;
        RouteElement element = route.getRouteElements().getElements().get(leg);
        RoadElement road = element.getRoadElement();
        return new MatchedGeoPosition(g.get(leg).interpolate(g.get(leg + 1), f), speed,
                g.get(leg).bearingTo(g.get(leg + 1)), road);
    }

    private int legAt(double distance) {
        int leg = legStarts.size() - 1;
        while (leg > 0 && legStarts.get(leg) > distance) leg--;
        return leg;
    }

    /** Distance along the route of the point of its legs nearest to a coordinate. */
    private double project(GeoCoordinate c) {
        List<GeoCoordinate> g = route.getRouteGeometry();
        double best = 0, bestDistance = Double.MAX_VALUE;
        for (int i = 0; i + 1 < g.size(); i++) {
            GeoCoordinate a = g.get(i), b = g.get(i + 1);
            double scale = Math.cos(Math.toRadians(a.getLatitude()));
            double bx = (b.getLongitude() - a.getLongitude()) * scale, by = b.getLatitude() - a.getLatitude();
            double cx = (c.getLongitude() - a.getLongitude()) * scale, cy = c.getLatitude() - a.getLatitude();
            double len2 = bx * bx + by * by;
            double f = len2 > 0 ? Math.max(0, Math.min(1, (cx * bx + cy * by) / len2)) : 0;
            double d = a.interpolate(b, f).distanceTo(c);
            if (d < bestDistance) {
                bestDistance = d;
                best = legStarts.get(i) + f * a.distanceTo(b);
            }
        }
        return best;
    }

    private static <T> List<T> live(List<WeakReference<T>> refs) {
        List<T> result = new ArrayList<>();
        for (WeakReference<T> ref : new ArrayList<>(refs)) {
            if (ref.get() != null) result.add(ref.get());
        }
        return result;
    }

    private static <T> void remove(List<WeakReference<T>> refs, T listener) {
        for (int i = refs.size() - 1; i >= 0; i--) {
            T l = refs.get(i).get();
            if (l == null || l == listener) refs.remove(i);
        }
    }
}
