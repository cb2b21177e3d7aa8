/*
 * Connects a native natural-language engine to application listeners. A static initialize call
 * creates one shared NlpImpl and checks permission natively. It then prepares resources on a
 * background thread and, on the UI thread, creates the native engine, an NlpDialog and an
 * NlpSession and attaches the callbacks to their events. Each callback casts the event's untyped
 * arguments, derives an Error where needed and calls every listener in the matching
 * CopyOnWriteArrayList. The static state, instance and pendingInitListeners are shared by all
 * callers, and init results reach listeners on the UI thread. Most public methods forward to the
 * dialog and do nothing, or return a fixed default, while core is still null.
 */
package com.nokia.maps.nlp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.nlp.CollectionProvider;
import com.here.android.mpa.nlp.Intention;
import com.here.android.mpa.nlp.Nlp;
import com.here.android.mpa.nlp.Nlp.Reply;
import com.here.android.mpa.nlp.Place;
import com.here.android.mpa.nlp.SpeechToTextProvider;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.search.Address;
import com.here.android.mpa.search.CategoryFilter;
import com.here.android.mpa.search.PlaceLink;
import com.nokia.maps.BaseNativeObject;
import com.nokia.maps.EventHandler;
import com.nokia.maps.ImplLookup;
import com.nokia.maps.ThreadDispatcher;
import com.nokia.maps.annotation.HybridPlusNative;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implementation of natural language processing.
 */
@HybridPlusNative
public class NlpImpl extends BaseNativeObject {

    /**
     * Lifecycle state shared by every caller, read through getState. initialize and the callbacks
     * move it to EInitializing, EInitialized, EError or EErrorNlpNotPermitted, and initialize
     * chooses its branch from this value together with instance.
     */
    static NlpState state;
    /**
     * Set from the application's FLAG_DEBUGGABLE bit each time initialize gets a non-null map and
     * context. It falls back to false when the package lookup throws NameNotFoundException.
     */
    private static boolean debuggable;

    /**
     * One monitor guards creating instance, the background resource preparation and the UI-thread
     * engine setup. Because the caller still holds it while starting the worker thread, the worker
     * cannot begin preparing resources until initialize leaves its synchronized block.
     */
    final static Object initLock = new Object();

    /**
     * The single shared object, or null before the first call and after any failure path.
     * Volatile, so the caller, the worker thread and the UI thread all see writes made on the
     * other threads.
     */
    volatile static NlpImpl instance = null;

    /**
     * The dialog is created on the UI thread during setup. Until that runs it is null, so public
     * methods test it first and fall back to a no-op or a default. Volatile because the field is
     * written on the UI thread and read from any caller's thread.
     */
    volatile NlpDialog core = null;

    /**
     * Private, so it can only be implemented inside this class; initListener is the object of this
     * type that setup registers. addListener sorts implementers into initCompleteListeners, which
     * initCompleteCallback walks on success.
     */
    private static interface InitCompleteListener extends Nlp.ListenerBase {
        public void onInitComplete();
    }

    /**
     * The NlpSession created during UI setup, whose events feed intentCallback. handleWords,
     * setLearningEnabled and isLearningEnabled return false, do nothing or return true while it is
     * still null.
     */
    NlpSession sessionHelper = null;

    /**
     * One list per listener interface, each filled by addListener and walked by the callback of
     * the same topic. CopyOnWriteArrayList iterates over a snapshot, so a listener may remove
     * itself during dispatch without breaking the loop. initListener relies on this when it
     * removes itself inside onInitComplete.
     */
    private final CopyOnWriteArrayList<Nlp.ListenerBase> batteryLevelListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> clearListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> currentAddressListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> currentTimeListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> initCompleteListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> intentListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> mapSchemeListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> navigationListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> parameterListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> placeFocusListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> resetListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> removeFromRouteListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> routeListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> routeResultsListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> searchListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> sendLocationListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> sendSmsListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> unusedListeners1 = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> speedListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> speedWarningListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> markerListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> trafficListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> travelDistanceListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();
    private final CopyOnWriteArrayList<Nlp.ListenerBase> travelTimeListeners = new CopyOnWriteArrayList<Nlp.ListenerBase>();

    /**
     * Plain static read with no lock, so it returns the last state this thread can see.
     */
    public static NlpState getState() { return state; }

    /**
     * A marker interface with no methods; addListener and removeListener use it only to select
     * markerListeners.
     */
    public interface MarkerListener2 extends Nlp.ListenerBase {
    }

    // Initialization listeners waiting to be notified.
    static CopyOnWriteArrayList<Object> pendingInitListeners = new CopyOnWriteArrayList<Object>();

    static {
        // Every process starts with no instance and ENotInitialized, which sends the first
        // initialize call down the creation branch.
        state = NlpState.ENotInitialized;
        debuggable = false;
        instance = null;
    }

    //callback
    final EventHandler batteryLevelEvent = new EventHandler();
    /**
     * Each EventHandler is raised by the dialog, the session or native code with untyped
     * arguments. Setup attaches one callback from this class to each event in its wiring list, and
     * resultEvent is raised by onResult.
     */
    final EventHandler clearEvent = new EventHandler();
    final EventHandler currentAddressEvent = new EventHandler();
    final EventHandler currentTimeEvent = new EventHandler();
    final EventHandler initCompleteEvent = new EventHandler();
    final EventHandler mapSchemeEvent = new EventHandler();
    final EventHandler resultEvent = new EventHandler();
    final EventHandler parameterEvent = new EventHandler();
    final EventHandler placeFocusEvent = new EventHandler();
    final EventHandler removeFromRouteEvent = new EventHandler();
    final EventHandler resetEvent = new EventHandler();
    final EventHandler routeStartEvent = new EventHandler();
    final EventHandler routeCompleteEvent = new EventHandler();
    final EventHandler routeResultsEvent = new EventHandler();
    final EventHandler searchCompleteEvent = new EventHandler();
    final EventHandler searchStartCoordEvent = new EventHandler();
    final EventHandler searchStartEvent = new EventHandler();
    final EventHandler searchStartStringEvent = new EventHandler();
    final EventHandler sendLocationEvent = new EventHandler();
    final EventHandler sendSmsEvent = new EventHandler();

    private EventHandler spareEvent1 = new EventHandler();
    private EventHandler spareEvent2 = new EventHandler();
    private EventHandler spareEvent3 = new EventHandler();
    private EventHandler spareEvent4 = new EventHandler();

    final EventHandler speedEvent = new EventHandler();
    final EventHandler speedWarningEvent = new EventHandler();
    final EventHandler navigationStartEvent = new EventHandler();
    final EventHandler navigationStopEvent = new EventHandler();
    final EventHandler markerEvent = new EventHandler();
    final EventHandler trafficModeEvent = new EventHandler();
    final EventHandler travelDistanceEvent = new EventHandler();
    final EventHandler travelTimeEvent = new EventHandler();

    /**
     * Expects arg1 to be an Error and arg2 a non-null Integer, since arg2 is unboxed. Each battery
     * listener gets both values unchanged.
     */
    EventHandler.CallbackO2 batteryLevelCallback = new EventHandler.CallbackO2() {

        @Override
        public Object callback(Object sender, Object arg1, Object arg2) {
            com.here.android.mpa.nlp.Error error = (com.here.android.mpa.nlp.Error) arg1;
            int batteryLevel = ((Integer) arg2).intValue();

            // Locking the list serializes dispatch with addListenerTo, which takes the same list's
            // monitor before adding.
            synchronized (batteryLevelListeners) {
                for (Nlp.ListenerBase x : batteryLevelListeners) {
                    ((Nlp.OnBatteryLevelListener) x).onBatteryLevel(error, batteryLevel);
                }
            }

            // Returned as an Object because CallbackO2 callbacks yield a value instead of a
            // boolean.
            return Reply.PROCEED;
        }

    };

    /**
     * The argument picks which onClear overload each listener gets. A Route calls onClear(Route),
     * any ArrayList calls onClear(list), and anything else calls onClear(), including null because
     * instanceof is false for null.
     */
    EventHandler.CallbackO clearCallback = new EventHandler.CallbackO() {

        @Override
        public Object callback(Object sender, Object arg) {

            synchronized (clearListeners) {
                for (Nlp.ListenerBase x : clearListeners) {
                    if (arg instanceof Route) {
                        ((Nlp.OnClearListener) x).onClear((Route) arg);
                    } else if (arg instanceof ArrayList<?>) {
                        ((Nlp.OnClearListener) x).onClear((ArrayList) arg);
                    } else {
                        ((Nlp.OnClearListener) x).onClear();
                    }
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * arg1 must be an Error and arg2 an Address (or null). Both are passed through to every
     * current-address listener without checks.
     */
    EventHandler.CallbackO2 currentAddressCallback = new EventHandler.CallbackO2() {

        @Override
        public Object callback(Object sender, Object arg1, Object arg2) {
            com.here.android.mpa.nlp.Error error = (com.here.android.mpa.nlp.Error) arg1;
            Address address = (Address) arg2;

            synchronized (currentAddressListeners) {
                for (Nlp.ListenerBase x : currentAddressListeners) {
                    ((Nlp.OnCurrentAddressListener) x).onCurrentAddress(error, address);
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * The time arrives already formatted as a String in arg2 and is forwarded with the Error from
     * arg1 unchanged.
     */
    EventHandler.CallbackO2 currentTimeCallback 	= new EventHandler.CallbackO2() {
        @Override
        public Object callback(Object sender, Object arg1, Object arg2) {
            com.here.android.mpa.nlp.Error error = (com.here.android.mpa.nlp.Error) arg1;
            String currentTime = (String) arg2;

            synchronized (currentTimeListeners) {
                for (Nlp.ListenerBase x : currentTimeListeners) {
                    ((Nlp.OnCurrentTimeListener) x).onCurrentTime(error, currentTime);
                }
            }

            return Nlp.Reply.PROCEED;
        }

    };

    /**
     * Fired by initCompleteEvent, which setup wires near the end of its list. On success it calls
     * the InitCompleteListener objects, which include initListener; that listener sets
     * EInitialized and drains the queued init listeners. Both branches return false.
     */
    EventHandler.Callback initCompleteCallback = new EventHandler.Callback() {

        @Override
        public boolean callback(Object sender, Object arg) {
            // arg must be a non-null Boolean since it is unboxed; false fails the initialization
            // and no init-complete listener is called.
            Boolean status = ((Boolean) arg).booleanValue();
            if (!status) {
                // On failure the shared instance is dropped so the next initialize call builds a
                // new one. Passing a null listener means only the queued pendingInitListeners
                // learn of the failure.
                NlpImpl.state = NlpState.EError;
                instance = null;
                notifyInitialized(com.here.android.mpa.nlp.Error.create(com.here.android.mpa.nlp.Error.FAILED, Strings.s_initErrorFailed), null);
                return false;
            }

            // initListener removes itself from this list while the loop runs; the snapshot
            // iterator still finishes the loop over the original elements.
            synchronized (initCompleteListeners) {
                for (Nlp.ListenerBase x : initCompleteListeners) {
                    ((InitCompleteListener) x).onInitComplete();
                }
            }
            return false;
        }

    };

    /**
     * Attached to the session's events. It drops any event that has no sender or whose extra is
     * not an IntentionQuery, and returns false without doing anything else.
     */
    EventHandler.UICallback2 intentCallback = new EventHandler.UICallback2() {

        @Override
        public boolean callback(Object sender, Object extra, Object arg2) {
            if (sender == null) {
                return false;
            }
            IntentionQuery query = null;
            if (extra != null && extra instanceof IntentionQuery) {
                query = (IntentionQuery) extra;
            } else {
                return false;
            }
            SocketServer.ClientHandler server = null;
            NlpDialog core = NlpImpl.this.core;
            // When arg2 is a socket client handler, a ResultTask is started on its own thread to
            // answer that client. The spoken message and intent dispatch below still run in the
            // same call.
            if (arg2 != null) {
                // An arg2 that is a SpeechToTextProvider is never treated as a socket client, even
                // if it also implements ClientHandler.
                if (!(arg2 instanceof SpeechToTextProvider) && arg2 instanceof SocketServer.ClientHandler) {
                    server = (SocketServer.ClientHandler) arg2;
                    ThreadUtils.startThread(new ResultTask(core, server, query), "nlp_socket_server_response", 1);
                }
            }

            String message = null;

            // The error field takes precedence: its values are joined with ", " and put into the
            // apology template. For values "a" and "b" the template receives "a, b". Without an
            // error, a query lacking the vendor field makes the engine speak the no-database
            // message; otherwise nothing is spoken.
            if (query.isFieldSet(Intention.Field.ERROR)) {
                message = String.format(Strings.s_sorryCantUnderstand, TextUtils.join(", ", query.getValues(Intention.Field.ERROR)));
            } else {
                if (!query.isFieldSet(Intention.Field.VENDOR)) {
                    message = Strings.s_itSeemsThereIsNoDbInstalled;
                }
            }
            if (message != null) {
                NlpImpl.this.core.getSpeechOutput().speak(message);
            }

            // Listeners receive an Intention built from a new IntentionQuery made from query. The
            // dialog acts on the original query only when dispatchIntent yields PROCEED, so any
            // listener whose reply is last among the non-null replies can stop it.
            if (NlpImpl.this.dispatchIntent(IntentionQuery.toIntention(new IntentionQuery(query))) == Reply.PROCEED) {
                NlpImpl.this.core.onIntent(query);
            }
            return false;
        }

    };

    /**
     * arg must be a String scheme name or null; it is passed to each scheme listener as is.
     */
    EventHandler.CallbackO mapSchemeCallback = new EventHandler.CallbackO() {

        @Override
        public Object callback(Object sender, Object arg) {
            String schemeName = (String) arg;

            synchronized (mapSchemeListeners) {
                for (Nlp.ListenerBase x : mapSchemeListeners) {
                    ((Nlp.OnMapSchemeChangedListener) x).onMapSchemeChanged(schemeName);
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * arg must be a non-null NlpDialog.ParamChangeEvent, since its fields are read directly. The
     * parameter, value and extra fields go to each parameter listener in that order.
     */
    EventHandler.Callback parameterCallback = new EventHandler.Callback() {

        @Override
        public boolean callback(Object sender, Object arg) {
            NlpDialog.ParamChangeEvent args = (NlpDialog.ParamChangeEvent) arg;

            synchronized (parameterListeners) {
                for (Nlp.ListenerBase x : parameterListeners) {
                    ((Nlp.OnParameterListener) x).onParameterChanged(args.parameter, args.value, args.extra);
                }
            }
            return false;
        }

    };

    /**
     * The focused PlaceLink, or null, is forwarded to every place-focus listener.
     */
    EventHandler.CallbackO placeFocusCallback = new EventHandler.CallbackO() {

        @Override
        public Object callback(Object sender, Object arg) {
            PlaceLink placeLinkFocused = (PlaceLink) arg;

            synchronized (placeFocusListeners) {
                for (Nlp.ListenerBase x : placeFocusListeners) {
                    ((Nlp.OnPlaceFocusChangedListener) x).onPlaceFocusChanged(placeLinkFocused);
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * A null argument means the removal failed: listeners then get FAILED with a null PlaceLink.
     * Any non-null PlaceLink is reported with NONE.
     */
    EventHandler.CallbackO removeFromRouteCallback = new EventHandler.CallbackO() {

        @Override
        public Object callback(Object sender, Object arg) {
            com.here.android.mpa.nlp.Error error = com.here.android.mpa.nlp.Error.NONE;
            if (arg == null) {
                error = com.here.android.mpa.nlp.Error.FAILED;
            }
            final com.here.android.mpa.nlp.Error finalError = error;
            PlaceLink placeLink = (PlaceLink) arg;

            synchronized (removeFromRouteListeners) {
                for (Nlp.ListenerBase x : removeFromRouteListeners) {
                    ((Nlp.OnRemoveFromRouteListener) x).onRemovedFromRoute(finalError, placeLink);
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * Each reset listener only learns that a reset finished; no argument is read.
     */
    EventHandler.CallbackO resetCallback = new EventHandler.CallbackO() {

        @Override
        public Object callback(Object sender, Object arg) {

            synchronized (resetListeners) {
                for (Nlp.ListenerBase x : resetListeners) {
                    ((Nlp.OnResetListener) x).onComplete();
                }
            }
            return Reply.PROCEED;
        }

    };

    /**
     * Route calculation start carries no data; every route listener's onStart is called.
     */
    EventHandler.Callback routeStartCallback = new EventHandler.Callback() {

        @Override
        public boolean callback(Object sender, Object arg) {

            synchronized (routeListeners) {
                for (Nlp.ListenerBase x : routeListeners) {
                    ((Nlp.OnRouteListener) x).onStart();
                }
            }
            return false;
        }

    };

    /**
     * The sender must be a RouteManager. A null sender returns at once and no route listener is
     * called.
     */
    EventHandler.CallbackO routeCompleteCallback = new EventHandler.CallbackO() {

        @Override
        public Object callback(Object sender, Object arg) {
            if (sender == null) {
                return Reply.PROCEED;
            }

            RouteManager entry = (RouteManager) sender;
            Route route = entry.getRoute();
            RouteCalculation group = FinderRegistry.findRouteGroupOf(entry);
            // routeGroup stays null both when no calculation group is found for the entry and when
            // the group returns no routes.
            List<Route> routeGroup = group == null ? null : group.getRoutes();
            PlaceCandidate origin = entry.getOrigin();
            ArrayList<PlaceCandidate> waypoints = entry.getWaypoints();
            List<Place> places = NlpHelper.toPlaces(waypoints);
            // The error depends only on the group lookup, not on the route itself. An entry with a
            // route but no group is reported as FAILED while still passing that route and its
            // places.
            com.here.android.mpa.nlp.Error error = routeGroup == null ? com.here.android.mpa.nlp.Error.FAILED : com.here.android.mpa.nlp.Error.NONE;

            synchronized (routeListeners) {
                for (Nlp.ListenerBase x : routeListeners) {
                    ((Nlp.OnRouteListener) x).onComplete(error, route, places, origin == null ? null : origin.getTitle(), routeGroup);
                }
            }
            return Reply.PROCEED;
        }

    };

    /**
     * A null argument is reported as FAILED with a null route. A non-null argument is cast to
     * Route and reported with NONE.
     */
    EventHandler.CallbackO routeResultsCallback = new EventHandler.CallbackO() {

        @Override
        public Object callback(Object sender, Object arg) {
            com.here.android.mpa.nlp.Error error = com.here.android.mpa.nlp.Error.NONE;
            if (arg == null) {
                error = com.here.android.mpa.nlp.Error.FAILED;
            }
            final com.here.android.mpa.nlp.Error finalError = error;
            Route result = (Route) arg;

            synchronized (routeResultsListeners) {
                for (Nlp.ListenerBase x : routeResultsListeners) {
                    ((Nlp.OnRouteResultsAddedListener) x).onRouteResultsAdded(finalError, result);
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * arg1 must be a CategoryFilter and arg2 a GeoBoundingBox; they select the category overload
     * of onStart.
     */
    EventHandler.CallbackO2 searchStartCallback = new EventHandler.CallbackO2() {

        @Override
        public Object callback(Object sender, Object arg1, Object arg2) {

            synchronized (searchListeners) {
                for (Nlp.ListenerBase x : searchListeners) {
                    ((Nlp.OnSearchListener) x).onStart((CategoryFilter) arg1, (GeoBoundingBox) arg2);
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * The sender is the PlaceFinder that ran the search, arg1 the query and arg2 a message. With
     * no finder, listeners get FAILED, an empty category and null links.
     */
    EventHandler.CallbackO2 searchCompleteCallback = new EventHandler.CallbackO2() {

        @Override
        public Object callback(Object sender, Object arg1, Object arg2) {
            PlaceFinder entry = (PlaceFinder)sender;
            String query = (String)arg1;
            String message = (String)arg2;

            com.here.android.mpa.nlp.Error error = entry == null ? com.here.android.mpa.nlp.Error.FAILED : com.here.android.mpa.nlp.Error.NONE;

            List<PlaceLink> links = null;
            String category = "";
            if (entry != null) {
                links = entry.getPlaceLinks();
                category = entry.getSubject();
                // When a finder exists, its own error replaces the NONE chosen above, so a
                // finished finder can still report a failure.
                error = entry.getError();
            }

            synchronized (searchListeners) {
                for (Nlp.ListenerBase x : searchListeners) {
                    ((Nlp.OnSearchListener) x).onComplete(error, category, query, message, links);
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * Only arg2 is read, as a GeoCoordinate, and it selects the coordinate overload of onStart.
     */
    EventHandler.CallbackO2 searchStartCoordCallback = new EventHandler.CallbackO2() {

        @Override
        public Object callback(Object sender, Object arg1, Object arg2) {

            synchronized (searchListeners) {
                for (Nlp.ListenerBase x : searchListeners) {
                    ((Nlp.OnSearchListener) x).onStart((GeoCoordinate) arg2);
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * arg1 is the search text and arg2 the area; together they select the string overload of
     * onStart.
     */
    EventHandler.CallbackO2 searchStartStringCallback = new EventHandler.CallbackO2() {

        @Override
        public Object callback(Object sender, Object arg1, Object arg2) {

            synchronized (searchListeners) {
                for (Nlp.ListenerBase x : searchListeners) {
                    ((Nlp.OnSearchListener) x).onStart((String) arg1, (GeoBoundingBox) arg2);
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * arg must be a non-null LocationSmsEvent. Its error, recipient and location fields are
     * forwarded unchanged.
     */
    EventHandler.Callback sendLocationCallback = new EventHandler.Callback() {

        @Override
        public boolean callback(Object sender, Object arg) {
            NlpDialog.LocationSmsEvent locationSms = (NlpDialog.LocationSmsEvent) arg;
            synchronized (sendLocationListeners) {
                for (Nlp.ListenerBase x : sendLocationListeners) {
                    ((Nlp.OnSendLocationListener) x).onSendLocation(locationSms.error, locationSms.recipient, locationSms.location);
                }
            }
            return false;
        }

    };

    /**
     * arg must be a non-null MessageEvent. Its error, recipient and message text are forwarded to
     * each SMS listener.
     */
    EventHandler.Callback sendSmsCallback = new EventHandler.Callback() {

        @Override
        public boolean callback(Object sender, Object arg) {
            NlpDialog.MessageEvent messageEvent = (NlpDialog.MessageEvent) arg;

            synchronized (sendSmsListeners) {
                for (Nlp.ListenerBase x : sendSmsListeners) {
                    ((Nlp.OnSendSMSListener) x).onSendSMS(messageEvent.error, messageEvent.recipient, messageEvent.message);
                }
            }
            return false;
        }

    };

    /**
     * arg must be a non-null Integer. A negative speed marks failure: -1 gives FAILED with speed
     * -1 still passed on, while 0 gives NONE.
     */
    EventHandler.Callback speedCallback = new EventHandler.Callback() {

        @Override
        public boolean callback(Object sender, Object arg) {
            int speed = ((Integer)arg).intValue();
            com.here.android.mpa.nlp.Error error;

            if (speed >= 0) {
                error = com.here.android.mpa.nlp.Error.NONE;
            } else {
                error = com.here.android.mpa.nlp.Error.FAILED;
            }

            synchronized (speedListeners) {
                for (Nlp.ListenerBase x : speedListeners) {
                    ((Nlp.OnSpeedListener) x).onSpeed(error, speed);
                }
            }

            return false;
        }

    };

    /**
     * arg1 is the switch state as a non-null Boolean and arg2 the Error. Listeners receive the
     * error first and the flag second.
     */
    EventHandler.Callback2 speedWarningCallback = new EventHandler.Callback2() {

        @Override
        public boolean callback(Object sender, Object arg1, Object arg2) {
            boolean useSpeedWarnings = ((Boolean)arg1).booleanValue();
            com.here.android.mpa.nlp.Error error = (com.here.android.mpa.nlp.Error)arg2;

            synchronized (speedWarningListeners) {
                for (Nlp.ListenerBase x : speedWarningListeners) {
                    ((Nlp.OnSpeedWarningSwitchListener) x).onSpeedWarningSwitch(error, useSpeedWarnings);
                }
            }

            return false;
        }

    };

    /**
     * The error comes from arg and the route data from the sender RouteManager. A null sender
     * still notifies listeners, with null routes, name and places.
     */
    EventHandler.CallbackO navigationStartCallback = new EventHandler.CallbackO() {

        @Override
        public Object callback(Object sender, Object arg) {
            com.here.android.mpa.nlp.Error error = (com.here.android.mpa.nlp.Error) arg;
            RouteManager entry = (RouteManager) sender;
            List<Route> route = null;
            List<Place> places = null;
            String name = null;

            if (entry != null) {
                route = entry.getRoutes();
                ArrayList<PlaceCandidate> waypoints = entry.getWaypoints();
                places = NlpHelper.toPlaces(waypoints);
                PlaceCandidate origin = entry.getOrigin();
                if (origin != null) {
                    name = origin.getTitle();
                }
            }

            synchronized (navigationListeners) {
                for (Nlp.ListenerBase x : navigationListeners) {
                    ((Nlp.OnNavigationListener) x).onStart(error, route, name, places);
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * Stopping carries no data; every navigation listener's onStop is called.
     */
    EventHandler.CallbackO navigationStopCallback = new EventHandler.CallbackO() {

        @Override
        public Object callback(Object sender, Object arg) {

            synchronized (navigationListeners) {
                for (Nlp.ListenerBase x : navigationListeners) {
                    ((Nlp.OnNavigationListener) x).onStop();
                }
            }
            return Reply.PROCEED;
        }

    };

    EventHandler.Callback markerCallback = new EventHandler.Callback() {

        @Override
        public boolean callback(Object sender, Object arg) {

            synchronized (markerListeners) {
                for (Nlp.ListenerBase x : markerListeners) {
                }
            }
            return false;
        }

    };

    /**
     * arg must be a non-null TrafficEvent2. Its error, mode and extra fields are forwarded in that
     * order.
     */
    EventHandler.CallbackO trafficModeCallback = new EventHandler.CallbackO() {

        @Override
        public Object callback(Object sender, Object arg) {
            NlpDialog.TrafficEvent2 trafficEvent = (NlpDialog.TrafficEvent2) arg;

            synchronized (trafficListeners) {
                for (Nlp.ListenerBase x : trafficListeners) {
                    ((Nlp.OnTrafficModeListener) x).onTrafficMode(trafficEvent.error, trafficEvent.mode, trafficEvent.extra);
                }
            }

            return Reply.PROCEED;
        }

    };

    /**
     * arg must be a non-null RouteDistanceEvent. The result counts as failed unless there is a
     * destination and the distance is not negative; a missing origin alone never fails it. With a
     * destination, origin null and distance 0, listeners get NONE.
     */
    EventHandler.Callback travelDistanceCallback = new EventHandler.Callback() {

        @Override
        public boolean callback(Object sender, Object arg) {
            NlpDialog.RouteDistanceEvent event = (NlpDialog.RouteDistanceEvent) arg;
            PlaceCandidate origin = event.origin;
            PlaceCandidate destination = event.destination;
            int distance = event.distance;

            Place originPlace = origin == null ? null : origin.toPlace();
            Place destinationPlace = destination == null ? null : destination.toPlace();

            com.here.android.mpa.nlp.Error error;

            if (destinationPlace != null && distance >= 0) {
                error = com.here.android.mpa.nlp.Error.NONE;
            } else {
                error = com.here.android.mpa.nlp.Error.FAILED;
            }

            synchronized (travelDistanceListeners) {
                for (Nlp.ListenerBase x : travelDistanceListeners) {
                    ((Nlp.OnTravelDistanceListener) x).onTravelDistance(error, originPlace, destinationPlace, distance);
                }
            }

            return false;
        }

    };

    /**
     * The same rule as the distance callback, applied to the time. A destination with time 5 gives
     * NONE, while a missing destination or time -1 gives FAILED, and the raw time is passed either
     * way.
     */
    EventHandler.Callback travelTimeCallback = new EventHandler.Callback() {

        @Override
        public boolean callback(Object sender, Object arg) {
            NlpDialog.RouteTimeEvent event = (NlpDialog.RouteTimeEvent) arg;
            PlaceCandidate origin = event.origin;
            PlaceCandidate destination = event.destination;
            int time = event.time;
            Place originPlace = origin == null ? null : origin.toPlace();
            Place destinationPlace = destination == null ? null : destination.toPlace();

            com.here.android.mpa.nlp.Error error;

            if (destinationPlace != null && time >= 0) {
                error = com.here.android.mpa.nlp.Error.NONE;
            } else {
                error = com.here.android.mpa.nlp.Error.FAILED;
            }

            synchronized (travelTimeListeners) {
                for (Nlp.ListenerBase x : travelTimeListeners) {
                    ((Nlp.OnTravelTimeListener) x).onTravelTime(error, originPlace, destinationPlace, time);
                }
            }

            return false;
        }

    };

    /**
     * Created in the constructor and registered during UI setup. It turns the first init-complete
     * event into EInitialized and the notification of queued init listeners.
     */
    InitCompleteListener initListener;

    /**
     * Holds the factory handed to setImplFactory.
     */
    private static ImplLookup<Nlp, NlpImpl> implFactory = null;

    /**
     * Private, so initialize is the only way to create an instance. The constructor only builds
     * initListener; engine, dialog and session are created later on the UI thread.
     */
    private NlpImpl() {
        initListener = new InitCompleteListener() {

            @Override
            public final void onInitComplete() {
                // Locks the anonymous listener object, not the NlpImpl. It removes itself after
                // the first success, so later init-complete events no longer reach it.
                synchronized (this) {
                    state = NlpState.EInitialized;
                    NlpImpl.this.removeListener(initListener);
                    notifyInitialized(com.here.android.mpa.nlp.Error.NONE, null);
                }
            }

        };
    }

    /**
     * Initializes underlying NLP engine. The initialization is asynchronous.
     *
     * @param context
     *            a valid context object
     * @param map
     *            an initialized Map object
     * @param mapGesture
     *            the MapGesture object used by the map
     * @param collectionProvider
     *            A custom CollectionProvider used by the application.
     * @param speechToTextProvider
     *            A custom SpeechToTextProvider used by the application.
     * @param listener
     *            a listener to catch the initialization callback
     *
     * @return the NlpImpl instance, or null if the initialization failed
     */
    public static NlpImpl initialize(Context context, Map map, MapGesture mapGesture, CollectionProvider collectionProvider, SpeechToTextProvider speechToTextProvider, Nlp.OnInitializationListener listener) {
        // Invalid arguments mark an error only if no initialization was ever attempted. An
        // EInitialized engine stays usable, so a call with a null map still returns the existing
        // instance while its listener receives FAILED.
        if (map == null || context == null) {
            if (NlpImpl.state == NlpState.ENotInitialized) {
                NlpImpl.state = NlpState.EError;
                instance = null;
            }
            notifyInitialized(com.here.android.mpa.nlp.Error.create(com.here.android.mpa.nlp.Error.FAILED, Strings.s_initErrorInvalidParameters), listener);
            return instance;
        }

        // The flag is read through the application context. The debuggable bit is non-zero only
        // for debuggable builds.
        final Context app_context = context.getApplicationContext();
        PackageManager pm = app_context.getPackageManager();
        try {
            final ApplicationInfo ai = pm.getApplicationInfo(app_context.getPackageName(), 0);
            debuggable = 0 != (ai.flags &= ApplicationInfo.FLAG_DEBUGGABLE);
        } catch (PackageManager.NameNotFoundException e) {
            debuggable = false;
        }
        // Only the first call, or a call after a failure cleared instance, builds a new engine.
        if (instance == null) {
            synchronized (initLock) {
                instance = new NlpImpl();
                if (map == null || context == null) {
                    NlpImpl.state = NlpState.EError;
                    notifyInitialized(com.here.android.mpa.nlp.Error.create(com.here.android.mpa.nlp.Error.FAILED, Strings.s_initErrorInvalidParameters),
                                      listener);
                    instance = null;
                    return instance;
                }

                // The permission check runs on the fresh instance before any resources are
                // prepared. A denial sets its own state and drops the instance.
                if (instance.hasNlpPermissionNative()) {
                    // Set before the worker thread starts, so concurrent calls see EInitializing
                    // and queue their listeners instead of creating a second engine.
                    NlpImpl.state = NlpState.EInitializing;
                    {
                        // Final copies let the anonymous Runnables below capture the arguments and
                        // the new instance.
                        final Context context_local = context;
                        final Map map_local = map;
                        final CollectionProvider collectionProvider_local = collectionProvider;
                        final SpeechToTextProvider speechToTextProvider_local = speechToTextProvider;
                        final NlpImpl impl_local = instance;
                        final Nlp.OnInitializationListener listener_local = listener;
                        final MapGesture mapGesture_local = mapGesture;
                        // The worker prepares resources off the calling thread. It takes initLock,
                        // so it waits until this synchronized block has ended.
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                synchronized (initLock) {
                                    com.here.android.mpa.nlp.Error error = com.here.android.mpa.nlp.Error.NONE;

                                    // A failed resource preparation drops the instance and reports
                                    // a database error to this call's listener.
                                    if (!NlpResourceManager.prepareResources(context_local)) {
                                        error = com.here.android.mpa.nlp.Error.create(com.here.android.mpa.nlp.Error.FAILED, Strings.s_initErrorDatabase);
                                        NlpImpl.state = NlpState.EError;
                                        instance = null;
                                        notifyInitialized(error, listener_local);
                                    }
                                    if (error == com.here.android.mpa.nlp.Error.NONE) {
                                        // Complete the initialization on the UI thread.
                                        ThreadDispatcher.runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                com.here.android.mpa.nlp.Error error = com.here.android.mpa.nlp.Error.NONE;
                                                // The native engine, the dialog and all event wiring
                                                // are created here, with or without a listener.
                                                {
                                                    synchronized (initLock) {
                                                        // The native engine is created from the database
                                                        // path before the dialog, which receives the shared
                                                        // instance.
                                                        impl_local.createNative(NlpHelper.getNlpDbPath(context_local));
                                                        impl_local.core = new NlpDialog(context_local, instance,
                                                                                        map_local, collectionProvider_local,
                                                                                        speechToTextProvider_local);
                                                        NlpDialog core = impl_local.core;
                                                        if (core != null) {
                                                            // initListener is registered first, and this call's
                                                            // listener is queued instead of being notified now.
                                                            // It is therefore called only once initCompleteEvent
                                                            // fires, through initListener and notifyInitialized.
                                                            impl_local.addListener(impl_local.initListener);
                                                            if (listener_local != null) {
                                                                pendingInitListeners.add(listener_local);
                                                            }

                                                            core.setGesture(mapGesture_local);
                                                        } else {
                                                            error = com.here.android.mpa.nlp.Error.create(com.here.android.mpa.nlp.Error.FAILED, Strings.s_initErrorFailed);
                                                            NlpImpl.state = NlpState.EError;
                                                            instance = null;
                                                            notifyInitialized(error, listener_local);
                                                            return;
                                                        }

                                                        // The session's events deliver recognized queries to
                                                        // intentCallback, and the session is kept for
                                                        // handleWords and the learning settings.
                                                        NlpSession session = new NlpSession(instance);
                                                        session.events.addListener(impl_local.intentCallback);
                                                        impl_local.sessionHelper = session;

                                                        // Events raised before this block runs find no
                                                        // callback from this class. The init-complete wiring
                                                        // sits near the end of the block, after the other
                                                        // callbacks.
                                                        impl_local.searchStartStringEvent.addListener(impl_local.searchStartStringCallback); //SEARCH_string
                                                        impl_local.searchStartEvent.addListener(impl_local.searchStartCallback); //SEARCH_category
                                                        impl_local.searchStartCoordEvent.addListener(impl_local.searchStartCoordCallback); //SEARCH_coord
                                                        impl_local.searchCompleteEvent.addListener(impl_local.searchCompleteCallback);
                                                        impl_local.routeStartEvent.addListener(impl_local.routeStartCallback);
                                                        impl_local.routeCompleteEvent.addListener(impl_local.routeCompleteCallback);
                                                        impl_local.routeResultsEvent.addListener(impl_local.routeResultsCallback);
                                                        impl_local.navigationStartEvent.addListener(impl_local.navigationStartCallback);
                                                        impl_local.currentAddressEvent.addListener(impl_local.currentAddressCallback);
                                                        impl_local.mapSchemeEvent.addListener(impl_local.mapSchemeCallback);
                                                        impl_local.trafficModeEvent.addListener(impl_local.trafficModeCallback);
                                                        impl_local.speedWarningEvent.addListener(impl_local.speedWarningCallback);
                                                        impl_local.speedEvent.addListener(impl_local.speedCallback);
                                                        impl_local.travelDistanceEvent.addListener(impl_local.travelDistanceCallback);
                                                        impl_local.travelTimeEvent.addListener(impl_local.travelTimeCallback);
                                                        impl_local.batteryLevelEvent.addListener(impl_local.batteryLevelCallback);
                                                        impl_local.currentTimeEvent.addListener(impl_local.currentTimeCallback);
                                                        impl_local.sendLocationEvent.addListener(impl_local.sendLocationCallback);
                                                        impl_local.sendSmsEvent.addListener(impl_local.sendSmsCallback);
                                                        impl_local.placeFocusEvent.addListener(impl_local.placeFocusCallback);
                                                        impl_local.clearEvent.addListener(impl_local.clearCallback);
                                                        impl_local.initCompleteEvent.addListener(impl_local.initCompleteCallback);
                                                        impl_local.navigationStopEvent.addListener(impl_local.navigationStopCallback);
                                                        impl_local.removeFromRouteEvent.addListener(impl_local.removeFromRouteCallback);
                                                        impl_local.parameterEvent.addListener(impl_local.parameterCallback);
                                                        impl_local.resetEvent.addListener(impl_local.resetCallback);
                                                        impl_local.markerEvent.addListener(impl_local.markerCallback);
                                                    }
                                                }
                                            }

                                        });

                                    } else {
                                        NlpImpl.state = NlpState.EError;
                                        instance = null;
                                        notifyInitialized(error, listener_local);
                                    }
                                }
                            }

                        }).start();
                    }
                } else {
                    // Without permission the caller's listener gets an access-denied error at
                    // once, and instance is dropped so a later call checks again.
                    NlpImpl.state = NlpState.EErrorNlpNotPermitted;
                    notifyInitialized(com.here.android.mpa.nlp.Error.create(com.here.android.mpa.nlp.Error.FAILED, Strings.s_errorAccessDenied),
                                      listener);
                    instance = null;
                    return instance;
                }

            }
            // this method was called for the first time, complete the init in background
        } else if (instance != null && NlpImpl.state == NlpState.EInitialized) {
            // already initialized, return directly
            notifyInitialized(com.here.android.mpa.nlp.Error.NONE, listener);
        } else if (instance != null && NlpImpl.state == NlpState.EInitializing) {
            // initializing is in progress still, just remember the listener for
            // callbacks
            if (listener != null) {
                // The listener waits in the shared queue and is called when initialization
                // succeeds or fails.
                pendingInitListeners.add(listener);
            }
        } else {
            // Any other combination of instance and state reports FAILED and clears instance, so
            // the next call starts a new initialization.
            notifyInitialized(com.here.android.mpa.nlp.Error.create(com.here.android.mpa.nlp.Error.FAILED, Strings.s_initErrorFailed), listener);
            instance = null;
        }

        // On the first call this returns before initialization has finished. Public methods guard
        // against the null core until the listener reports success.
        return instance;
    }

    /**
     * Sets factory used to create instance of this implementation.
     *
     * @param factory
     *            factory to be used.
     */
    public static void setImplFactory(ImplLookup<Nlp, NlpImpl> factory) {
        // Replaces any factory set before.
        implFactory = factory;
    }

    /**
     * Dispatch intent to registered listeners.
     *
     * @param intent
     * @return the last non-null reply of the listeners, or PROCEED
     */
    private Reply dispatchIntent(Intention intent) {
        // Every listener is called even after one returns a non-PROCEED reply, and the last
        // non-null reply wins. For replies null, X, null the result is X; with no listeners it is
        // PROCEED.
        Reply rv = Reply.PROCEED;
        synchronized (intentListeners) {
            for (Nlp.ListenerBase x : intentListeners) {
                Reply reply = ((Nlp.OnIntentListener) x).onIntent(intent);
                if (reply != null) {
                    rv = reply;
                }
            }
        }
        return rv;
    }

    // Hands the finder to the dialog on the UI thread.
    private void postEvent(final PlaceFinder finder) {
        // Without a dialog the finder built by the caller is dropped.
        if (core == null) {
            return;
        }

        if (finder != null) {
            // The finder is marked as the target field and cancelled before the dialog receives
            // it.
            finder.setField(Intention.Field.TARGET);
            finder.cancel();
        }

        // On the main thread the dialog gets the finder directly; from any other thread the call
        // is posted to the UI thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            core.onFinderSelected(finder);
        } else {
            ThreadDispatcher.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    core.onFinderSelected(finder);
                }

            });
        }
    }

    /**
     * Null lists or listeners are ignored. addIfAbsent keeps duplicates out, so a listener
     * registered twice is called once per event.
     */
    private void addListenerTo(CopyOnWriteArrayList<Nlp.ListenerBase> to, Nlp.ListenerBase ll) {
        if (to != null && ll != null) {
            synchronized (to) {
                to.addIfAbsent(ll);
            }
        }
    }

    /**
     * Runs the queued init listeners, then the listener passed in, always on the UI thread, and
     * does nothing when neither exists. From a worker thread the queue is read when the posted
     * runnable runs, so listeners queued before then are included.
     */
    private static void notifyInitialized(final com.here.android.mpa.nlp.Error code, final Nlp.OnInitializationListener listener) {
        if (listener != null || !pendingInitListeners.isEmpty()) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                for (Object x : pendingInitListeners) {
                    ((Nlp.OnInitializationListener) x).onComplete(code);
                }
                // Clearing after the loop ensures each queued listener receives only one
                // initialization result.
                pendingInitListeners.clear();
                if (listener != null) {
                    listener.onComplete(code);
                }
            } else {
                ThreadDispatcher.runOnUiThread(new Runnable() {

                    @Override
                    public final void run() {
                        for (Object x : pendingInitListeners) {
                            ((Nlp.OnInitializationListener) x).onComplete(code);
                        }
                        pendingInitListeners.clear();
                        if (listener != null) {
                            listener.onComplete(code);
                        }
                    }

                });
            }
        }
    }

    /**
     * Null lists or listeners are ignored, and only the list passed in loses the listener.
     */
    private void removeListenerFrom(CopyOnWriteArrayList<Nlp.ListenerBase> from, Nlp.ListenerBase ll) {
        if (from != null && ll != null) {
            synchronized (mapSchemeListeners) {
                from.remove(ll);
            }
        }
    }

    /**
     * Reports the flag from the last initialize call with valid arguments; false before any such
     * call.
     */
    static boolean isDebuggable() {
        return debuggable;
    }

    /**
     * This method creates native NLP engine.
     *
     * @param dbPath
     *            NLP resources used by native engine.
     */
    @HybridPlusNative
    final native void createNative(String dbPath);

    /**
     * This method destroys native NLP engine.
     */
    @HybridPlusNative
    private native void destroyNative();

    /**
     * Check whether HERE NLP is enabled for current application.
     *
     * @return true if NLP is allowed.
     */
    @HybridPlusNative
    private native boolean hasNlpPermissionNative();

    /**
     * Get a list of place objects for the specified route.
     *
     * @param r
     *            the route
     * @return the list of place objects of the route, null if the route or its
     *         places are unknown, or an empty list if NLP is not initialized
     */
    public final List<Place> getPlacesForRoute(Route r) {
        // Returns an empty list without a dialog, but null for a null route, an unknown route
        // entry or missing waypoints. Otherwise the route entry is found in FinderRegistry and its
        // waypoints are converted to Place objects.
        if (core == null) {
            return new ArrayList<Place>();
        }

        NlpDialog core = this.core;
        List<Place> rv = null;
        if (r != null) {
            RouteManager entry = FinderRegistry.findRouteEntry(r);
            if (entry != null) {
                ArrayList<PlaceCandidate> waypoints = entry.getWaypoints();
                if (waypoints != null) {
                    rv = NlpHelper.toPlaces(waypoints);
                }
            }
        }
        return rv;
    }

    /**
     * Select place by its index in the current search results.
     *
     * @param index
     *            index of place to be selected
     */
    public final void selectPlace(int index) {
        // The index goes to the registry's current finder unchecked; with no current finder or no
        // dialog nothing happens.
        if (core != null) {
            NlpDialog core = this.core;
            final PlaceFinder entry = FinderRegistry.getCurrentFinder();
            if (entry != null) {
                entry.selectPlace(index);
            }
        }
    }

    /**
     * Sets the context for the engine to show response and interact with the
     * user.
     *
     * @param context
     *            a context object to be used with NlpImpl.
     */
    public final void updateContext(final Context context) {
        if (core != null) {
            // Compares the calling thread with the main looper's thread. From any other thread the
            // resume is posted, and the runnable reads core when it runs.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                core.onResume(context);
            } else {
                ThreadDispatcher.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        core.onResume(context);
                    }

                });
            }
        }
    }

    /**
     * Sets the current address.
     *
     * @param geoCoordinate
     *            the current geographical coordinate
     * @param address
     *            the current address
     */
    public final void setCurrentAddress(GeoCoordinate geoCoordinate, Address address) {
        // The coordinate and address become a PlaceFinder that postEvent hands to the dialog as
        // the target.
        postEvent(new PlaceFinder(geoCoordinate, address));
    }

    /**
     * Sets or updates map-view used internally to evaluate commands on the map.
     *
     * @param map
     */
    public final void setMap(final Map map) {
        // Ignored until initialization has created the dialog.
        if (core != null) {
            core.setMap(map);
        }
    }

    /**
     * Sets or updates map gesture for NLP.
     *
     * @param gesture
     */
    public final void setMapGesture(MapGesture gesture) {
        // Ignored until the dialog exists; initialization itself applies the gesture passed to
        // initialize.
        if (core != null) {
            core.setGesture(gesture);
        }
    }

    /**
     * Adds listener to be notified by NLP engine states/actions change.
     *
     * @param listener
     *            the listener to be notified.
     */
    @SuppressWarnings({"serial","unchecked"})
    public final void addListener(Nlp.ListenerBase listener) {
        // Checks are independent rather than else-if. A listener implementing both OnRouteListener
        // and OnSearchListener is added to both lists and receives both kinds of events.
        if (listener instanceof Nlp.OnIntentListener) {
            addListenerTo(intentListeners, listener);
        }
        if (listener instanceof Nlp.OnRouteListener) {
            addListenerTo(routeListeners, listener);
        }
        if (listener instanceof Nlp.OnRouteResultsAddedListener) {
            addListenerTo(routeResultsListeners, listener);
        }
        if (listener instanceof Nlp.OnSearchListener) {
            addListenerTo(searchListeners, listener);
        }
        if (listener instanceof Nlp.OnCurrentAddressListener) {
            addListenerTo(currentAddressListeners, listener);
        }
        if (listener instanceof Nlp.OnMapSchemeChangedListener) {
            addListenerTo(mapSchemeListeners, listener);
        }
        if (listener instanceof Nlp.OnTrafficModeListener) {
            addListenerTo(trafficListeners, listener);
        }
        if (listener instanceof Nlp.OnSpeedWarningSwitchListener) {
            addListenerTo(speedWarningListeners, listener);
        }
        if (listener instanceof Nlp.OnSpeedListener) {
            addListenerTo(speedListeners, listener);
        }
        if (listener instanceof Nlp.OnTravelDistanceListener) {
            addListenerTo(travelDistanceListeners, listener);
        }
        if (listener instanceof Nlp.OnTravelTimeListener) {
            addListenerTo(travelTimeListeners, listener);
        }
        if (listener instanceof Nlp.OnBatteryLevelListener) {
            addListenerTo(batteryLevelListeners, listener);
        }
        if (listener instanceof Nlp.OnClearListener) {
            addListenerTo(clearListeners, listener);
        }
        if (listener instanceof Nlp.OnCurrentTimeListener) {
            addListenerTo(currentTimeListeners, listener);
        }
        // Only objects inside this class can implement this private type, so the init-complete
        // list holds only internal listeners.
        if (listener instanceof InitCompleteListener) {
            addListenerTo(initCompleteListeners, listener);
        }
        if (listener instanceof Nlp.OnNavigationListener) {
            addListenerTo(navigationListeners, listener);
        }
        if (listener instanceof Nlp.OnSendLocationListener) {
            addListenerTo(sendLocationListeners, listener);
        }
        if (listener instanceof Nlp.OnSendSMSListener) {
            addListenerTo(sendSmsListeners, listener);
        }
        if (listener instanceof Nlp.OnPlaceFocusChangedListener) {
            addListenerTo(placeFocusListeners, listener);
        }
        if (listener instanceof Nlp.OnRemoveFromRouteListener) {
            addListenerTo(removeFromRouteListeners, listener);
        }
        if (listener instanceof Nlp.OnParameterListener) {
            addListenerTo(parameterListeners, listener);
        }
        if (listener instanceof Nlp.OnResetListener) {
            addListenerTo(resetListeners, listener);
        }
        if (listener instanceof MarkerListener2) {
            addListenerTo(markerListeners, listener);
        }
    }

    /**
     * Sets the route over which commands such as stop, resume, jump or re-route
     * are executed.
     *
     * @param route
     *            a reference to a valid route, or null to disable the current
     *            route
     * @param destinationParts
     *            the list of named parts to be used as a destination location
     *            such as city, state, zip etc.
     *
     */
    public final void setRoute(Route route, List<Pair<String, String>> destinationParts) {
        // The route and its named destination parts, such as city or zip, go to the dialog's
        // onRouteReady.
        if (core != null) {
            core.onRouteReady(route, destinationParts);
        }
    }

    /**
     * Sets search result as current search context.
     *
     * @param category
     *            the search category
     * @param links
     *            the list of place links
     */
    public final void setCategoryResults(final CategoryFilter category, final ArrayList<PlaceLink> links) {
        // The category and its links are wrapped in a PlaceFinder and posted to the dialog as the
        // current search context.
        postEvent(new PlaceFinder(category, links));
    }

    /**
     * Select by the specified place link.
     *
     * @param placeLink
     *            the place link
     */
    public final void selectPlaceLink(PlaceLink placeLink) {
        if (core != null) {
            NlpDialog core = this.core;
            if (placeLink != null) {
                // Looks up the finder that holds the link and calls its indexOfLink. Null links,
                // unknown links or a missing dialog do nothing.
                PlaceFinder entry = FinderRegistry.findFinderByPlaceLink(placeLink);
                if (entry != null) {
                    entry.indexOfLink(placeLink);
                }
            }
        }
    }

    /**
     * Speaks the given message.
     *
     * @param message
     *            text of hint
     */
    public final void showMessage(String message) {
        // Speaks through the dialog's speech output; nothing happens before initialization.
        if (core != null) {
            core.getSpeechOutput().speak(message);
        }
    }

    /**
     * Set search string used as target. A known place with that name near the
     * coordinate is removed instead.
     *
     * @param what
     *            the search string
     * @param where
     *            the coordinate in focus as reference point
     */
    public final void setTarget(String what, GeoCoordinate where) {
        // A place already known by that name near the coordinate is removed from the registry.
        // Otherwise a new finder for the name and coordinate is stored as a target. A null name or
        // coordinate does nothing.
        if (core != null) {
            NlpDialog core = this.core;
            if (what != null && where != null) {
                PlaceCandidate place = FinderRegistry.findPlaceByNameNear(what, where);
                if (place != null) {
                    FinderRegistry.removePlace(place);
                } else {
                    final PlaceFinder finder = PlaceFinder.createFromPlace(new PlaceCandidate(what, where));
                    finder.setField(Intention.Field.TARGET);
                    FinderRegistry.storeFinder(finder);
                }
            }
        }
    }

    /**
     * Sets search results as delivered from search operations.
     *
     * @param query
     *            the actual string used by the user
     * @param links
     *            the PlaceLinks found
     */
    public final void setQueryResults(String query, ArrayList<PlaceLink> links) {
        // The query string and its links become a PlaceFinder posted to the dialog.
        postEvent(new PlaceFinder(query, links));
    }

    /**
     * @param enable
     *            enable or disable the setting
     */
    public final void setAudio(boolean enable) {
        // Forwards the flag to the dialog's setAutoLocate.
        if (core != null) {
            core.setAutoLocate(enable);
        }
    }

    /**
     * Handle list of spoken words.
     *
     * @param words
     *            the list of words to interpret
     * @param context
     *            context of operation
     * @return true if words have been handled, false otherwise
     */
    public final boolean handleWords(ArrayList<String> words, Object context) {
        // Returns false until the session exists; otherwise the session's answer is returned.
        if (sessionHelper != null) {
            return sessionHelper.handleWords(words, context);
        } else {
            return false;
        }
    }

    /**
     * Sets current speaker volume level.
     *
     * @param level
     *            the volume level
     */
    public final void setVolumeLevel(int level) {
        // The level goes to the dialog as a volume percentage, without a range check here.
        if (core != null) {
            core.setVolumePercent(level);
        }
    }

    /**
     * Un-registers listener to be notified by NLP engine.
     *
     * @param listener
     *            the listener to be notified.
     */
    @SuppressWarnings({"serial","unchecked"})
    public final void removeListener(Nlp.ListenerBase listener) {
        // Mirrors addListener: the listener leaves every list whose interface it implements.
        if (listener instanceof Nlp.OnIntentListener) {
            removeListenerFrom(intentListeners, listener);
        }
        if (listener instanceof Nlp.OnRouteListener) {
            removeListenerFrom(routeListeners, listener);
        }
        if (listener instanceof Nlp.OnRouteResultsAddedListener) {
            removeListenerFrom(routeResultsListeners, listener);
        }
        if (listener instanceof Nlp.OnSearchListener) {
            removeListenerFrom(searchListeners, listener);
        }
        if (listener instanceof Nlp.OnCurrentAddressListener) {
            removeListenerFrom(currentAddressListeners, listener);
        }
        if (listener instanceof Nlp.OnMapSchemeChangedListener) {
            removeListenerFrom(mapSchemeListeners, listener);
        }
        if (listener instanceof Nlp.OnTrafficModeListener) {
            removeListenerFrom(trafficListeners, listener);
        }
        if (listener instanceof Nlp.OnSpeedWarningSwitchListener) {
            removeListenerFrom(speedWarningListeners, listener);
        }
        if (listener instanceof Nlp.OnSpeedListener) {
            removeListenerFrom(speedListeners, listener);
        }
        if (listener instanceof Nlp.OnTravelDistanceListener) {
            removeListenerFrom(travelDistanceListeners, listener);
        }
        if (listener instanceof Nlp.OnTravelTimeListener) {
            removeListenerFrom(travelTimeListeners, listener);
        }
        if (listener instanceof Nlp.OnBatteryLevelListener) {
            removeListenerFrom(batteryLevelListeners, listener);
        }
        if (listener instanceof Nlp.OnClearListener) {
            removeListenerFrom(clearListeners, listener);
        }
        if (listener instanceof Nlp.OnCurrentTimeListener) {
            removeListenerFrom(currentTimeListeners, listener);
        }
        if (listener instanceof InitCompleteListener) {
            removeListenerFrom(initCompleteListeners, listener);
        }
        if (listener instanceof Nlp.OnNavigationListener) {
            removeListenerFrom(navigationListeners, listener);
        }
        if (listener instanceof Nlp.OnSendLocationListener) {
            removeListenerFrom(sendLocationListeners, listener);
        }
        if (listener instanceof Nlp.OnSendSMSListener) {
            removeListenerFrom(sendSmsListeners, listener);
        }
        if (listener instanceof Nlp.OnPlaceFocusChangedListener) {
            removeListenerFrom(placeFocusListeners, listener);
        }
        if (listener instanceof Nlp.OnRemoveFromRouteListener) {
            removeListenerFrom(removeFromRouteListeners, listener);
        }
        if (listener instanceof Nlp.OnParameterListener) {
            removeListenerFrom(parameterListeners, listener);
        }
        if (listener instanceof Nlp.OnResetListener) {
            removeListenerFrom(resetListeners, listener);
        }
        if (listener instanceof MarkerListener2) {
            removeListenerFrom(markerListeners, listener);
        }
    }

    /**
     * Sets the route over which commands such as stop, resume, re-route are
     * executed.
     *
     * @param route
     *            a reference to a valid route, or null to disable the current
     *            route
     *
     */
    public final void setActiveRoute(Route route) {
        // Unlike setRoute, this passes only the route, to the dialog's setRoute.
        if (core != null) {
            core.setRoute(route);
        }
    }

    /**
     * Sets flag to prefer kilometers or miles as measure units.
     *
     * @param kilometers
     *            sets kilometers as primary measure unit, false sets miles
     */
    public final void setKilometers(boolean kilometers) {
        // true maps to KILOMETER and false to MILE for the DISTANCE_MEASURE setting.
        if (core != null) {
            core.applySetting(Intention.Field.DISTANCE_MEASURE, kilometers ? Intention.Value.KILOMETER : Intention.Value.MILE);
        }
    }

    /**
     * Starts tracking of movements.
     */
    public final void startTracking() {
        // Forwards to the dialog's onPause.
        if (core != null) {
            core.onPause();
        }
    }

    /**
     * Enables or disables learnability of associations.
     *
     * @param enable
     *            enable or disable the setting
     */
    public final void setLearningEnabled(boolean enable) {
        // Ignored until the session exists.
        if (sessionHelper != null) {
            sessionHelper.setLearningEnabled(enable);
        }
    }

    /**
     * Stops current tracking.
     */
    public final void stopTracking() {
        // Forwards to the dialog's onReset.
        if (core != null) {
            core.onReset();
        }
    }

    /**
     * Enables or disables traffic state reading and parsing.
     *
     * @param enable
     */
    public final void setTrafficEnabled(boolean enable) {
        // Forwards the flag to the dialog's setReadMessages, which isActive reads back.
        if (core != null) {
            core.setReadMessages(enable);
        }
    }

    /**
     * Enables or disables automatic re-routing after user route deviation.
     *
     * @param enable
     *            enable or disable the setting
     *
     */
    public final void setAutoReroute(boolean enable) {
        // Forwards the flag to the dialog's setNavigatorEnabled.
        if (core != null) {
            core.setNavigatorEnabled(enable);
        }
    }

    /**
     * Checks whether currently used session is auto-located session or
     * manually-located session.
     *
     * @return true means current session is auto-located, also when NLP is not
     *         initialized
     */
    public final boolean isNavigating() {
        // Returns the dialog's auto-locate flag, or true before initialization.
        if (core != null) {
            return core.isAutoLocate();
        } else {
            return true;
        }
    }

    /**
     * Returns measure unit setting.
     *
     * @return true if kilometers are selected, false miles.
     */
    public final boolean isDistanceInKilometers() {
        // Returns true before initialization. Afterwards the stored DISTANCE_MEASURE value is
        // compared by reference with KILOMETER, so any other value counts as miles.
        return core == null ? true : core.readSetting(Intention.Field.DISTANCE_MEASURE) == Intention.Value.KILOMETER;
    }

    @Override
    protected void finalize() {
        // The native engine is destroyed only if the native pointer from BaseNativeObject is
        // non-zero.
        if (nativeptr != 0) {
            destroyNative();
        }
    }

    /**
     * Checks current status of the learning policy.
     *
     * @return true if system learning is enabled
     *
     * @see #setLearningEnabled(boolean)
     */
    public final boolean isLearningEnabled() {
        // Returns true before the session exists.
        if (sessionHelper != null) {
            return sessionHelper.isLearningEnabled();
        } else {
            return true;
        }
    }

    /**
     * Returns current status of tracking.
     *
     * @return true means that tracking updates are active.
     */
    public final boolean isActive() {
        // Returns the dialog's read-messages flag, set by setTrafficEnabled, or false before
        // initialization.
        if (core != null) {
            return core.isReadMessages();
        } else {
            return false;
        }
    }

    /**
     * Gets voice enabled status for user alerts.
     *
     * @return true if voice is enabled for user messages.
     */
    public final boolean isVoiceEnabled() {
        // Returns the dialog's isNavigating result, or false before initialization.
        if (core != null) {
            return core.isNavigating();
        } else {
            return false;
        }
    }

    /**
     * Gets the current volume level.
     *
     * @return the volume level, or 0 if NLP is not initialized.
     */
    public final int getDistanceLevel() {
        // Returns the dialog's volume percentage, or 0 without a dialog.
        if (core != null) {
            return core.getVolumePercent();
        } else {
            return 0;
        }
    }

    /**
     * Resume from a previous call to pause() and start listening to message
     * input.
     *
     * @see #pause()
     */
    public final void resume() {
        // Ignored until the dialog exists.
        if (core != null) {
            core.startListening();
        }
    }

    /**
     * Pause the engine and stop listening to message input.
     *
     * @see #resume()
     */
    public final void pause() {
        // Ignored until the dialog exists.
        if (core != null) {
            core.stopListening();
        }
    }

    /**
     * Associates two keywords.
     *
     * @param primaryKey
     *            string to be associated
     * @param associateKey
     *            string to associate with
     * @param caseSensitive
     * @return result of the native engine
     */
    @HybridPlusNative
    public native boolean learnAssociationNative(String primaryKey, String associateKey, boolean caseSensitive);

    /**
     * @hide
     */
    @HybridPlusNative
    public native boolean reloadDbNative();

    /**
     * Interpret text string.
     *
     * @param text
     * @return result of the native engine
     * @hide
     */
    @HybridPlusNative
    public native String understandNative(String text);

    /**
     * Called from native code with a result message, which is raised on resultEvent with this
     * object as sender.
     */
    @HybridPlusNative
    void onResult(String message) {
        resultEvent.onEvent(this, message);
    }

    /**
     * ENotInitialized is the start state and EInitializing lasts from the permission check until
     * the init result. EInitialized follows the first init-complete event, while EError and
     * EErrorNlpNotPermitted mark failed attempts.
     */
    public enum NlpState {
        ENotInitialized,
        EInitializing,
        EInitialized,
        EError,
        EErrorNlpNotPermitted
    }
}
