/*
 * Wraps the shared NavigationManager for voice-driven navigation: it holds the current route,
 * starts real or simulated guidance, and turns manager callbacks into EventHandler events for
 * other code. A session begins with setRoute then start (or startRoute), which marks the navigator
 * active and posts the actual start to ThreadDispatcher; a failed start stops the manager and runs
 * endNavigation. Most methods synchronize on the instance, and callbacks that touch session state
 * lock it too. The navigating flag tracks the session as this class sees it, while isNavigating
 * asks the manager; pause, resume, stopAudio and repeatVoiceCommand act only on the latter.
 */
package com.nokia.maps.nlp;

import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.RoadElement;
import com.here.android.mpa.guidance.LaneInformation;
import com.here.android.mpa.guidance.NavigationManager;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.routing.Maneuver;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RouteTta;
import com.nokia.maps.EventHandler;
import com.nokia.maps.NavigationManagerImpl;
import com.nokia.maps.ThreadDispatcher;

import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;

public class NlpNavigator
{
    /**
     * Shared singleton obtained in the constructor; every listener below is registered on it.
     */
    NavigationManager navigationManager = null;
    NlpDialog host = null;
    Map map = null;
    private RouteManager currentRoute = null;
    /**
     * Set by start and cleared only by endNavigation; stop2 leaves it alone, so callers pair stop2
     * with endNavigation or restart a route.
     */
    boolean navigating = false;
    /**
     * Read inside the posted start task to choose between simulate and startNavigation; volatile
     * as well as guarded by the instance lock.
     */
    private volatile boolean simulating = false;


    /**
     * Camera captured when following is turned off; CameraFollower flies back to it. A savedZoom
     * of 0 means nothing has been saved, so the follower switches to road view without a fly.
     */
    double savedZoom = 0;
    float savedOrientation = 0;
    float savedTilt = 0;
    /**
     * Last plausible speed from position updates; readings of 10000 or more are ignored, so an
     * outlier leaves the previous value in place.
     */
    private double currentSpeed = 0;

    /**
     * Events for other code: audio start and end with true and false, reroute with the old
     * RouteManager and the new Route, entry into RUNNING, and session end.
     */
    final EventHandler audioEvent = new EventHandler();
    final EventHandler rerouteEvent = new EventHandler();
    final EventHandler runningStateEvent = new EventHandler();
    final EventHandler navigationEndedEvent = new EventHandler();

    /**
     * Created during field initialization, before the constructor body runs, and kept as one
     * instance so setCameraFollowing can cancel a pending post of it.
     */
    private Runnable cameraRunnable = new CameraFollower(this);
    /**
     * The manager receives these listeners only through WeakReference, so these fields are the
     * strong references that keep them alive as long as this navigator.
     */
    private final NavigationManager.AudioFeedbackListener audioFeedbackListener;
    private final NavigationManager.GpsSignalListener gpsSignalListener;
    private final NavigationManager.NewInstructionEventListener newInstructionListener;
    private final NavigationManager.LaneInformationListener laneInformationListener;
    private final NavigationManager.ManeuverEventListener maneuverEventListener;
    private final NavigationManager.NavigationManagerEventListener navigationManagerEventListener;
    private final NavigationManager.PositionListener positionListener;
    private final NavigationManager.RerouteListener rerouteListener;


    NlpNavigator(NlpDialog host, Map map)
    {
        final NlpNavigator owner = this;
        audioFeedbackListener = new NavigationManager.AudioFeedbackListener() {
            @Override
            public void onAudioEnd() {
                owner.audioEvent.onEvent(owner, Boolean.valueOf(false));
            }

            @Override
            public void onAudioStart() {
                owner.audioEvent.onEvent(owner, Boolean.valueOf(true));
            }
        };
        gpsSignalListener = new NavigationManager.GpsSignalListener() {
            public void onGpsLost() {
            }

            public void onGpsRestored() {
            }
        };
        newInstructionListener = new NavigationManager.NewInstructionEventListener() {
            public void onNewInstructionEvent() {
            }
        };
        laneInformationListener = new NavigationManager.LaneInformationListener() {
            @Override
            public void onLaneInformation(List<LaneInformation> list, RoadElement roadElement) {

            }
        };
        maneuverEventListener = new NavigationManager.ManeuverEventListener() {
            public void onManeuverEvent() {
                // Null when no maneuver is pending, in which case the event is ignored.
                Maneuver nextManeuver = owner.navigationManager.getNextManeuver();
                if (nextManeuver != null) {
                    Maneuver.Action action = nextManeuver.getAction();
                    Maneuver.Turn turn = nextManeuver.getTurn();
                    StringBuilder sb = new StringBuilder();
                    sb.append("Turn:");
                    sb.append(turn.name());
                    sb.append(" Action:");
                    sb.append(action.name());
                }
            }
        };
        navigationManagerEventListener = new NavigationManager.NavigationManagerEventListener() {
            public void onEnded(NavigationManager.NavigationMode navigationMode) {
                // Locks the navigator so ending cannot interleave with start, stop or setSimulate.
                synchronized (owner) {
                    if (owner.currentRoute != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("*** Navigation stopped. Destination :");
                        sb.append(owner.currentRoute.getDestinationName());
                    }
                    // Runs whether or not a route is set; endNavigation itself checks the
                    // navigating flag, so an end after a session is already closed does nothing.
                    endNavigation(owner);
                }
            }

            public void onRunningStateChanged() {
                synchronized (owner) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("*** Navigation STATE changed to :");
                    sb.append(owner.navigationManager.getRunningState().toString());
                    // Only a transition into RUNNING is reported; every other state raises no
                    // event.
                    if (owner.navigationManager.getRunningState() == NavigationManager.NavigationState.RUNNING) {
                        owner.runningStateEvent.onEvent(owner, null);
                    }
                }
            }

            public void onStopoverReached(int index) {
                // The index from the manager is used only for the text; the first remaining
                // waypoint is removed, so later stopovers move down to position 0.
                if (NlpHelper.isValidDetail(owner.currentRoute)) {
                    // Stopovers are assumed to be reached in order, so the first waypoint is the one reached
                    PlaceCandidate wp = owner.currentRoute.getWaypoint(0);
                    StringBuilder sb;
                    String message;
                    if (!owner.currentRoute.removeWaypointObject(wp))
                    {
                        sb = new StringBuilder();
                        message = "Failed to remove stopover ";
                    }
                    else
                    {
                        sb = new StringBuilder();
                        message = "Reached stopover ";
                    }
                    sb.append(message).append(index).append(": ").append(wp.getTitle());
                }
            }
        };
        positionListener = new NavigationManager.PositionListener() {
            public void onPositionUpdated(GeoPosition geoPosition) {
                double currSpeed = geoPosition.getSpeed();
                if (currSpeed < 10000) {
                    owner.currentSpeed = currSpeed;
                }
            }
        };
        rerouteListener = new NavigationManager.RerouteListener() {
            public void onRerouteBegin() {
            }

            public void onRerouteEnd(Route route) {
                // A reroute that arrives after endNavigation has cleared the route is not
                // reported.
                if (owner.currentRoute != null) {
                    owner.rerouteEvent.onEventO(owner, owner.currentRoute, route);
                }
            }

            @Override
            public void onRerouteFailed() {
            }
        };
        
        this.host = host;
        this.navigationManager = NavigationManager.getInstance();
        // currentRoute is still null here, so the pause and resume inside setMap do nothing and
        // only the manager's map is set.
        this.setMap(map);


        this.navigationManager.addNavigationManagerEventListener(new WeakReference<>(this.navigationManagerEventListener));
        this.navigationManager.addPositionListener(new WeakReference(this.positionListener));
        this.navigationManager.addLaneInformationListener(new WeakReference(this.laneInformationListener));
        this.navigationManager.addManeuverEventListener(new WeakReference(this.maneuverEventListener));
        this.navigationManager.addNewInstructionEventListener(new WeakReference(this.newInstructionListener));
        this.navigationManager.addGpsSignalListener(new WeakReference(this.gpsSignalListener));
        this.navigationManager.addRerouteListener(new WeakReference(this.rerouteListener));
        this.navigationManager.addAudioFeedbackListener(new WeakReference(this.audioFeedbackListener));
        // When the setting is on, each ttsTextEvent from the voice output passes through
        // ttsCallback.
        if (Settings.s_useTtsCorrection)
        {
            // ttsCallback is declared below, but as an instance field initializer it is assigned
            // before this constructor body runs, so it is not null here.
            NavigationManagerImpl.getInstance().getVoiceOutput().ttsTextEvent.addListener(this.ttsCallback);
        }
    }
    /**
     * Rewrites the sentence in place: the event data is the sender's StringBuilder itself, so
     * clearing it and appending the result of NlpHelper.applyTtsReplacements changes the text the
     * sender sees.
     */
    private EventHandler.Callback ttsCallback = new EventHandler.Callback()
    {
        @Override
        public boolean callback(Object sender, Object data)
        {
            StringBuilder sb = (StringBuilder)data;
            // Here we get full sentence - as much as possible
            String fullText = sb.toString();
            // Remove full text
            sb.delete(0, fullText.length());
            // Put a corrected text
            sb.append(NlpHelper.applyTtsReplacements(fullText));

            return true;
        }
    };

    /**
     * Associates navigation with a map
     */
    private synchronized NlpNavigator setMap(Map map) {
        this.map = map;
        // Pauses before the map swap and resumes after it; both calls do nothing unless
        // isNavigating is true.
        pause();
        navigationManager.setMap(map);
        resume();
        return this;
    }

    /*
    * Ends the navigation session if one is active and notifies listeners
    */
    static void endNavigation(NlpNavigator navigator)
    {
        // Fires navigationEndedEvent before clearing state, so listeners still see an active flag
        // and the route; a repeat call does nothing. Not synchronized itself, and both shown
        // callers already hold the navigator's lock.
        if (navigator.navigating)
        {
            navigator.navigationEndedEvent.onEvent(navigator, null);
            navigator.navigating = false;
            navigator.currentRoute = null;
        }
    }

    /*
    * Starts navigation, if a route has been provided
    */
    private synchronized void startGuidance() {

        // Without a route nothing is configured or started.
        if (currentRoute == null) return;
        map.setTilt((float)Settings.s_defaultMapTilt);
        // natural guidance mode
        EnumSet<NavigationManager.NaturalGuidanceMode> ngm = EnumSet.of(
                NavigationManager.NaturalGuidanceMode.JUNCTION, NavigationManager.NaturalGuidanceMode.TRAFFIC_LIGHT,
                NavigationManager.NaturalGuidanceMode.STOP_SIGN);
        navigationManager.setNaturalGuidanceMode(ngm);

        // traffic avoidance mode
        navigationManager.setTrafficAvoidanceMode(Settings.s_trafficAvoidanceMode);
        // Audio player
        navigationManager.getAudioPlayer().setVolume(-1f);

        // start real or simulated navigation
        ThreadDispatcher.post(new Runnable() {
            public void run() {
                synchronized (NlpNavigator.this) {
                    if (NlpNavigator.this.simulating ? !startSimulation() : !startRealNavigation()) {
                        stop2();
                        endNavigation(NlpNavigator.this);
                    }
                }
            }
        });
    }

    // Start a real navigation
    private synchronized boolean startRealNavigation() {
        // Re-checked because the route can change between startGuidance posting the task and the
        // task running.
        if (currentRoute == null) return false;
        NavigationManager.Error nmESimRet = navigationManager.startNavigation(currentRoute.getRoute());
        StringBuilder sb = new StringBuilder();
        sb.append("Started REAL NAVIGATION mode error:");
        sb.append(nmESimRet.toString());
        // Only OPERATION_NOT_ALLOWED counts as failure: the user hears the access-denied message,
        // and false makes the posted task end the session. Any other error value returns true.
        if (nmESimRet == NavigationManager.Error.OPERATION_NOT_ALLOWED)
        {
            host.getSpeechOutput().speak(Strings.s_errorAccessDenied);
            return false;
        }
        return true;
    }

    // Start a simulated navigation
    private synchronized boolean startSimulation() {
        if (currentRoute == null) return false;
        int speed;
        RouteOptions.TransportMode transportMode = currentRoute.getRoute().getRoutePlan().getRouteOptions().getTransportMode();
        // CAR uses the drive speed setting; every other transport mode uses the walking speed.
        if (transportMode == RouteOptions.TransportMode.CAR) {
            speed = Settings.s_defaultDriveSpeedMpS;
        } else {
            speed = Settings.s_defaultWalkSpeedMpS;
        }
        NavigationManager.Error nmESimRet = navigationManager.simulate(currentRoute.getRoute(), speed);
        StringBuilder sb = new StringBuilder();
        sb.append("Start SIMULATION mode error:");
        sb.append(nmESimRet.toString());
        return true;
    }

    /**
     * Returns the travel-time duration, or -1 when the route detail is not valid or no RouteTta is
     * available.
     */
    final synchronized int getTtaDuration(int destinationNumber, Route.TrafficPenaltyMode trafficPenaltyMode) {
        if (!NlpHelper.isValidDetail(currentRoute)) {
            return -1;
        } else if (destinationNumber == 268435455) {
            RouteTta routeTta = navigationManager.getTta(trafficPenaltyMode, true);
            if (routeTta == null) {
                return -1;
            }
            return routeTta.getDuration();
        } else {
            RouteTta routeTta = currentRoute.getRoute().getTta(trafficPenaltyMode, destinationNumber);
            if (routeTta == null) {
                return -1;
            }
            return routeTta.getDuration();
        }
    }

    /*
    * Use this flag for real vs simulated navigation.
    * Changing this value while a navigation is in progress will cause the current navigation
    * to switch between real or simulated.
    */
    public final synchronized NlpNavigator setSimulate(boolean newSimValue) {
        // When no session is active or the value is unchanged, only the flag changes and the next
        // start uses it. Otherwise the same route is stopped and started again so the new mode
        // takes effect; navigating stays true across stop2, and startRoute posts a fresh start
        // task.
        if (!this.navigating || this.simulating == newSimValue) {
            this.simulating = newSimValue;
        } else {
            this.simulating = newSimValue;
            RouteManager route = this.currentRoute;
            stop2();
            startRoute(route);
        }
        return this;
    }

    /*
    * Returns the route used for navigation
    */
    final synchronized RouteManager getRoute() {
        return currentRoute;
    }

    public final void setSpeechRate(float v)
    {
        navigationManager.getAudioPlayer().setTtsSpeechRate(v);
    }

    /* Sets a new route to navigate on.
     */
    final synchronized void setRoute(RouteManager route) {
        // Only stores the route; guidance begins with start or startRoute.
        currentRoute = route;
    }

    final synchronized void setCameraFollowing(boolean enabled, int duration) {
        // Ignored outside a session, so saved camera state is only taken while navigating.
        if (!this.navigating) return;
        // Drops any pending follower so at most one is queued and a later disable cannot be
        // overridden by an earlier enable.
        ThreadDispatcher.removeCallbacks(this.cameraRunnable);
        if (enabled) {
            // Following resumes after the given delay; CameraFollower restores the saved camera
            // before switching to ROADVIEW.
            ThreadDispatcher.postDelayed(this.cameraRunnable, duration);
        } else {
            // Saves the user's current camera and stops the manager moving the map, so free map
            // interaction lasts until following is re-enabled.
            this.savedZoom = this.map.getZoomLevel();
            this.savedOrientation = this.map.getOrientation();
            this.savedTilt = this.map.getTilt();
            this.navigationManager.setMapUpdateMode(NavigationManager.MapUpdateMode.NONE);
        }
    }

    /*
    * Start Navigation
    */
    public final synchronized void start() {
        if (currentRoute == null) return;
        // Marked active before the asynchronous start, so isActive and stop2 already treat the
        // session as running while the start task is pending.
        this.navigating = true;
        startGuidance();
    }

    final synchronized void zoomIn(float coeff) {
        NavigationManager.RoadView rv = this.navigationManager.getRoadView();
        // With a road view the zoom steps through it; otherwise coeff is applied as an absolute
        // zoom level with linear animation.
        if (rv != null) {
            rv.zoomIn();
        } else {
            map.setZoomLevel(coeff, Map.Animation.LINEAR);
        }
    }

    public final synchronized void startRoute(RouteManager route) {
        // Both steps run under one lock, so no other synchronized call can see the new route
        // before start runs.
        setRoute(route);
        start();
    }

    public final synchronized boolean setSpeedWarning(boolean enabled ) {
        return navigationManager.setSpeedWarningEnabled(enabled);
    }

    public final void stopAudio() {
        // Stops speech only while the manager reports a route in NAVIGATION mode.
        if (isNavigating()) {
            navigationManager.getAudioPlayer().stop();
        }
    }

    final synchronized void zoomOut(float coeff) {
        NavigationManager.RoadView rv = this.navigationManager.getRoadView();
        // Same fallback as zoomIn: only the road view gives a direction, and without one coeff
        // simply becomes the new level.
        if (rv != null) {
            rv.zoomOut();
        } else {
            map.setZoomLevel(coeff, Map.Animation.LINEAR);
        }
    }

    final synchronized double getAverageSpeed() {
        return navigationManager.getAverageSpeed();
    }

    final synchronized int getDestinationDistance() {
        // The manager's distance is cast to int, dropping any fraction.
        return (int) navigationManager.getDestinationDistance();
    }

    final synchronized int getElapsedDistance() {
        return (int) navigationManager.getElapsedDistance();
    }

    final synchronized PlaceCandidate getNextManeuverInfo() {
        if (isNavigating() && navigationManager.getNextManeuver() != null) {
            // Pairs the next maneuver with its distance; null when not navigating or when no
            // maneuver is pending.
            return new PlaceCandidate(navigationManager.getNextManeuver(), navigationManager.getNextManeuverDistance());
        } else {
            return null;
        }
    }

    final synchronized boolean isActive() {
        return navigating;
    }

    final synchronized boolean isNavigating() {
        // True only with a route, a running state other than IDLE and NAVIGATION mode; any other
        // mode makes it false even while navigating is set.
        return currentRoute != null
                && navigationManager.getRunningState() != NavigationManager.NavigationState.IDLE
                && navigationManager.getNavigationMode() == NavigationManager.NavigationMode.NAVIGATION;
    }

    final synchronized void pause() {
        if (!isNavigating()) {
        } else {
            navigationManager.pause();
        }
    }

    final synchronized void repeatVoiceCommand() {
        if (isNavigating()) {
            navigationManager.repeatVoiceCommand();
        }
    }

    /*
    * Continue Navigation, if paused
    */
    final synchronized void resume() {
        if (!isNavigating()) {
        } else {
            navigationManager.resume();
        }
    }

    /*
    * Stops the current navigation
    */
    final synchronized boolean stop2() {
        // Checks the navigating flag rather than isNavigating, so it also stops a session in
        // another mode or one not yet running. Audio stops before the manager; the result says
        // whether anything was stopped, and navigating and currentRoute are left unchanged.
        if (isActive()) {
            navigationManager.getAudioPlayer().stop();
            navigationManager.stop();
            return true;
        }
        return false;
    }
}
