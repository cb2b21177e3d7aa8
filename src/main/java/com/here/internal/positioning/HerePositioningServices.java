/*
 * Keeps one process-wide connection to the HERE positioning client and hands out thin wrappers
 * over its location, radio-map, playback and test providers. getInstance creates the singleton
 * only when computeFeatureMask finds at least one licensed or overridden feature and the native
 * posclient library loads. connect then builds a HereLocationApiClient whose APIs, customer id and
 * options depend on the same license checks. The client's callbacks move connectionState and
 * notify weakly held Listener objects; each getXxxApi method returns null unless its provider is
 * ready, registers the caller's listener, and returns an object that rechecks readiness on every
 * call. Indoor-mode changes made while still connecting are parked in pendingAction and replayed
 * by onConnected.
 */
package com.here.internal.positioning;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.provider.Settings;

import com.here.android.mpa.common.LocationDataSourceHERE;
import com.here.internal.positioning.apis.FingerprintCollectionTestApi;
import com.here.internal.positioning.apis.HighAccuracyLocationApi;
import com.here.internal.positioning.apis.LocationTestApi;
import com.here.internal.positioning.apis.MeasurementPlaybackApi;
import com.here.internal.positioning.apis.NetworkLocationApi;
import com.here.internal.positioning.apis.TestTrackSimulationApi;
import com.here.posclient.ClientConfiguration;
import com.here.posclient.PositioningFeature;
import com.here.posclient.Status;
import com.here.posclient.analytics.PositioningCounters;
import com.here.posclient.analytics.PositioningCountersUtil;
import com.here.posclient.analytics.RadiomapCounters;
import com.here.posclient.analytics.Tracker;
import com.here.services.Api;
import com.here.services.HereLocationApiClient;
import com.here.services.location.LocationListener;
import com.here.services.location.LocationServices;
import com.here.services.location.hybrid.HybridLocationApi;
import com.here.services.playback.MeasurementPlaybackServices;
import com.here.services.positioning.analytics.UsageTrackingApi;
import com.here.services.positioning.analytics.UsageTrackingServices;
import com.here.services.radiomap.RadioMapServices;
import com.here.services.radiomap.common.GeoArea;
import com.here.services.radiomap.manager.RadioMapManagerListener;
import com.here.services.test.LocationTestServices;
import com.library.loader.LibraryLoader;
import com.nokia.maps.Analytics;
import com.nokia.maps.ApplicationContextImpl;
import com.nokia.maps.MapsEngine;
import com.nokia.maps.Version;
import com.nokia.maps.annotation.Internal;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

/**
 * Core entry point for accessing Positioning APIs.
 */
@Internal
public class HerePositioningServices
        implements HereLocationApiClient.ConnectionCallbacks,
        MapsEngine.ForcedOnlineChangeListener {

    final static String TAG = HerePositioningServices.class.getSimpleName();

    /**
     * Settings read once per connect call: isOfflineMode only ever switches offline mode on, and
     * getCustomerId is consulted only under the private-license branch, where a null result falls
     * back to the application id.
     */
    public interface ClientSettings {
        boolean isOfflineMode();

        String getCustomerId();
    }

    /**
     * Connection callbacks fanned out by setConnectionState. Listeners are held only through
     * WeakReference, so a caller must keep its own strong reference or it silently stops receiving
     * them.
     */
    public interface Listener {
        void onConnected();

        void onConnectionFailed(final HereLocationApiClient.Reason reason);

        void onDisconnected();
    }

    /**
     * Callback that setConnectionState applies to each still-reachable listener after a state
     * change; each transition passes the matching Listener method.
     */
    private interface ListenerAction {
        void accept(final Listener listener);
    }

    /**
     * Connecting is set by connect, Connected by onConnected, and NotConnected by
     * onConnectionFailed, onDisconnected and close.
     */
    enum ConnectionState {
        NotConnected,
        Connecting,
        Connected
    }

    /**
     * Volatile so that the unlocked first read in getInstance sees a fully constructed object once
     * another thread has published it.
     */
    private static volatile HerePositioningServices instance;

    private final Context context;

    /**
     * Tracked apart from the client's own isConnected(): isConnected and isConnecting read this
     * field, while the provider readiness checks ask the client through isServiceConnected.
     */
    private ConnectionState connectionState = ConnectionState.NotConnected;
    /**
     * Weak references to registered listeners; additions and removals hold this object's monitor,
     * and entries whose referent was collected are pruned by setConnectionState and
     * removeListener.
     */
    private final List<WeakReference<Listener>> listeners = new ArrayList<>();
    /**
     * Null until connect builds it, and set back to null on connection failure, disconnection and
     * close; every provider call made by the wrappers passes this field.
     */
    private HereLocationApiClient locationClient;
    /**
     * Static bit masks that only ever accumulate through disableFeatures and enableFeatures;
     * computeFeatureMask applies them only when Version.allowsFeatureOverrides() is true.
     */
    @Internal
    private static volatile long disabledFeatures = PositioningFeature.None.value;
    @Internal
    private static volatile long enabledFeatures = PositioningFeature.None.value;
    /**
     * At most one deferred action: a newer setIndoorPositioningMode call made while connecting
     * replaces the older one. onConnected runs it once, while onDisconnected and close drop it.
     */
    private Runnable pendingAction;

    /**
     * Returns null when no feature is available or the native library fails to load. A failed load
     * is not remembered, so the next call tries to load again.
     */
    public static HerePositioningServices getInstance(final Context context) {
        if (!isAvailable()) {
            return null;
        }

        // Double-checked creation: the second null check inside the lock keeps two threads that
        // both saw null from each building an instance.
        if (instance == null) {
            synchronized ("YOUR_CLIENT_KEY") {
                if (instance == null && loadPosclientLibrary(context)) {
                    instance = new HerePositioningServices(context);
                }
            }
        }

        return instance;
    }

    /**
     * A null context is rejected with IllegalArgumentException; the context is stored as given and
     * used later for the client builder and manifest lookups.
     */
    private HerePositioningServices(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException();
        }

        this.context = context;

        isDraftAccessAllowed(this.context);
    }

    /**
     * Reads one entry of the application's manifest meta-data. A String is returned as is and a
     * Boolean as "true" or "false"; any other type, a missing key, missing meta-data or an unknown
     * package gives null.
     */
    private String readMetaDataString(final Context context, final String key) {
        String result = null;

        try {
            final PackageManager packageManager = context.getPackageManager();
            int flags = PackageManager.GET_META_DATA;
            ApplicationInfo appinfo =
                    packageManager.getApplicationInfo(context.getPackageName(), flags);

            if (appinfo != null && appinfo.metaData != null) {
                final Object metaData = appinfo.metaData.get(key);

                if (metaData instanceof String) {
                    result = (String) metaData;
                } else if (metaData instanceof Boolean) {
                    result = metaData.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return result;
    }

    /**
     * Notifies only on a real transition: two onDisconnected calls in a row notify listeners once.
     * The listener list is copied under the lock and callbacks iterate the copy, so a listener
     * that calls addListener or removeListener doesn't change the list being walked.
     */
    private void setConnectionState(final ConnectionState connectionState,
                                    final ListenerAction action) {
        if (this.connectionState != connectionState) {
            this.connectionState = connectionState;

            if (action != null) {
                final List<WeakReference<Listener>> listenersCopy;

                synchronized (HerePositioningServices.this) {
                    listenersCopy = new ArrayList<>(this.listeners);
                }

                // Collected during the pass and removed afterwards in one locked step, so the
                // shared list is never changed mid-iteration.
                final List<WeakReference<Listener>> deadListeners = new ArrayList<>();

                for (WeakReference<Listener> ref : listenersCopy) {
                    final Listener l = ref.get();

                    if (l != null) {
                        action.accept(l);
                    } else {
                        deadListeners.add(ref);
                    }
                }

                //Remove the dead listeners
                synchronized (HerePositioningServices.this) {
                    this.listeners.removeAll(deadListeners);
                }
            }
        }
    }

    // Returns true if the HERE Positioning APIs
    // can be used, otherwise returns false
    public static boolean isAvailable() {
        // With no allowed license type and no override, the mask is None and this returns false,
        // which also makes getInstance return null.
        return computeFeatureMask() != PositioningFeature.None.value;
    }

    /**
     * Bits are ORed into a static mask and nothing here clears them. They matter only on the next
     * computeFeatureMask call, such as the next connect or isAvailable, and only when overrides
     * are allowed.
     */
    @Internal
    public static void disableFeatures(final PositioningFeature... features) {
        for (PositioningFeature feature : features) {
            disabledFeatures |= feature.value;
        }
    }

    /**
     * Applied after the disabled bits in computeFeatureMask, so a feature passed both here and to
     * disableFeatures ends up enabled.
     */
    @Internal
    public static void enableFeatures(final PositioningFeature... features) {
        for (PositioningFeature feature : features) {
            enabledFeatures |= feature.value;
        }
    }

    /**
     * Each readiness check pairs the connection with a non-null static provider.
     * isServiceAvailable also accepts the Connecting state, so wrappers can be handed out before
     * the connection completes.
     */
    private boolean isHybridProviderReady() {
        return isServiceAvailable() &&
                LocationServices.HybridLocationProvider != null;
    }

    private boolean isHighAccuracyProviderReady() {
        return isServiceAvailable() &&
                LocationServices.HighAccuracyLocationProvider != null;
    }

    private boolean isNetworkProviderReady() {
        return isServiceAvailable() &&
                LocationServices.NetworkLocationProvider != null;
    }

    private boolean isPlaybackReady() {
        return isServiceAvailable() &&
                MeasurementPlaybackServices.MeasurementPlayback != null;
    }

    private boolean isTestTrackReady() {
        return isServiceAvailable() &&
                MeasurementPlaybackServices.TestTrackSimulation != null;
    }

    private boolean isRadioMapReady() {
        return isServiceAvailable() &&
                com.here.services.radiomap.RadioMapServices.RadioMapManager != null;
    }

    private boolean isLocationTestReady() {
        return isServiceAvailable() &&
                LocationTestServices.LocationTest != null;
    }

    private boolean isFingerprintTestReady() {
        return isServiceAvailable() &&
                LocationTestServices.FingerprintCollectionTest != null;
    }

    /**
     * Asks the client itself rather than connectionState; false whenever the client hasn't been
     * built or has been dropped.
     */
    private boolean isServiceConnected() {
        return locationClient != null &&
                locationClient.isConnected();
    }

    /**
     * True while connected or still connecting; the wrappers rely on this to refuse work once the
     * connection is gone.
     */
    private boolean isServiceAvailable() {
        return isServiceConnected() || isConnecting();
    }

    /**
     * True when either the private or the community license check passes; used to gate AUTOMATIC
     * and DRAFT indoor modes.
     */
    public static boolean hasAutomaticLicense() {
        return hasPrivateLicense() || hasCommunityLicense();
    }

    /**
     * Each license query builds a fresh LicenseChecker and asks about one feature type number, so
     * no result carries over between queries.
     */
    public static boolean hasPrivateLicense() {
        return new LicenseChecker().isFeatureAllowed(39);
    }

    public static boolean hasCommunityLicense() {
        return new LicenseChecker().isFeatureAllowed(38);
    }

    public static boolean hasOnlineLicense() {
        return new LicenseChecker().isFeatureAllowed(35);
    }

    public static boolean hasOfflineLicense() {
        return new LicenseChecker().isFeatureAllowed(37);
    }

    public static boolean hasRadioMapLicense() {
        return new LicenseChecker().isFeatureAllowed(36);
    }

    public static boolean hasRadioMapDownloadApiLicense() {
        return new LicenseChecker().isFeatureAllowed(60);
    }

    public static boolean hasCollectorLicense() {
        return new LicenseChecker().isFeatureAllowed(40);
    }

    /**
     * @param context Application context
     * @return True if the posclient library is successfully loaded otherwise, it returns false
     */
    private static boolean loadPosclientLibrary(Context context) {
        // Only Exception subclasses are turned into false; a thrown Error is not caught and
        // reaches the caller.
        try {
            LibraryLoader.loadLibrary(context, "posclient");
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Builds the union of feature groups whose license type is allowed. For example, if only types
     * 35 and 37 pass, the result is Online, Cache, RadioMapDownload, RadioMapDownloadApi and
     * Offline; if none pass it stays None before overrides.
     */
    private static long computeFeatureMask() {
        long result = PositioningFeature.None.value;
        final long onlineFeatures = PositioningFeature.Online.value |
                PositioningFeature.Cache.value;
        final long downloadFeatures = PositioningFeature.RadioMapDownload.value |
                PositioningFeature.RadioMapDownloadApi.value;

        result |= new FeatureMask(onlineFeatures).valueIfAllowed(35);
        result |= new FeatureMask(downloadFeatures |
                PositioningFeature.Offline.value).valueIfAllowed(37);

        // Types 38 and 39 grant the same download and online bits and differ only in HighAccuracy
        // versus HighAccuracyCustom.
        result |= new FeatureMask(downloadFeatures | onlineFeatures |
                PositioningFeature.HighAccuracy.value).valueIfAllowed(38);
        result |= new FeatureMask(downloadFeatures | onlineFeatures |
                PositioningFeature.HighAccuracyCustom.value).valueIfAllowed(39);
        result |= new FeatureMask(PositioningFeature.Collector.value).valueIfAllowed(40);

        // Types 36 and 60 both contribute only RadioMapDownloadApi, so either one alone is enough
        // to make isAvailable true.
        result |= new FeatureMask(PositioningFeature.RadioMapDownloadApi.value)
                .valueIfAllowed(36);

        result |= new FeatureMask(PositioningFeature.RadioMapDownloadApi.value)
                .valueIfAllowed(60);

        //To enable/disable features at runtime
        if (Version.allowsFeatureOverrides()) {
            // Disabled bits are cleared first and enabled bits are set after. This lets an
            // override add a feature that no license granted, and can make isAvailable true with
            // no license at all.
            result &= ~disabledFeatures;
            result |= enabledFeatures;
        }

        return result;
    }

    /**
     * Returns early only when the client reports connected. A call made while still connecting
     * passes this check, then builds and connects a new client that replaces the current one.
     */
    public final void connect(final ClientSettings clientSettings) {
        if (isServiceConnected()) {
            return;
        }

        // Looper.prepare throws if the thread already has a Looper, so one is prepared only when
        // the calling thread lacks one.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        final HereLocationApiClient.Builder builder =
                new HereLocationApiClient.Builder(this.context,
                        "YOUR_CLIENT_KEY", this);

        // The mask is captured now; later enableFeatures or disableFeatures calls don't reach this
        // client until connect builds a new one.
        builder.setSdkOptions(new HereLocationApiClient.SdkOptions(computeFeatureMask()));
        builder.addApi(LocationServices.API);

        builder.addApi(UsageTrackingServices.API);

        // The radio-map API is added only when one of these three license checks passes.
        if (hasOfflineLicense() || hasRadioMapLicense() || hasRadioMapDownloadApiLicense()) {
            builder.addApi(RadioMapServices.API);
        }

        builder.addApi(MeasurementPlaybackServices.API);

        // if we have license to use SDK customerId then we check about forcing the public
        // radio map provider, otherwise we use the customerId provided by the app.
        if (hasPrivateLicense()) {
            // Trace: with both private and community licenses and the meta-data flag "true", no
            // customer id is set. With the private license but no community license, the flag is
            // never read and the customer id is always set. A missing flag parses as false.
            boolean existsPrivateRM = hasCommunityLicense();
            boolean forcePublicRM = existsPrivateRM && Boolean.parseBoolean(
                    readMetaDataString(this.context, "com.here.location.force_public_rm"));

            if (!existsPrivateRM || !forcePublicRM) {
                String resolvedCustomerId = clientSettings.getCustomerId();

                // Falls back to the application id when the settings give no customer id.
                if (resolvedCustomerId == null) {
                    resolvedCustomerId = ApplicationContextImpl.getAppId();
                }

                builder.setCustomerId(resolvedCustomerId);
            }
        }

        // Options are set only for offline mode; otherwise the builder keeps its defaults.
        if (clientSettings.isOfflineMode()) {
            builder.setOptions(
                    new HereLocationApiClient.Options().setOfflineMode(true));
        }

        builder.setHereAppId(ApplicationContextImpl.getAppId());
        builder.setHereAppCode(ApplicationContextImpl.getAppToken());

        this.locationClient = builder.build();
        // Set before connect() so that a callback arriving during connect() isn't overwritten. If
        // it were set afterwards, an onConnected fired inside connect() would be turned back into
        // Connecting.
        this.connectionState = ConnectionState.Connecting;
        this.locationClient.connect();
    }

    /**
     * Reports connectionState rather than the client; it becomes true only after onConnected has
     * run.
     */
    @Internal
    public boolean isConnected() {
        return this.connectionState == ConnectionState.Connected;
    }

    @Internal
    public boolean isConnectedOrConnecting() {
        return isConnected() || isConnecting();
    }

    @Internal
    public boolean isConnecting() {
        return this.connectionState == ConnectionState.Connecting;
    }

    @Override
    public synchronized void onConnected() {
        if (isServiceAvailable() && UsageTrackingServices.UsageTrackingProvider != null) {
            final EnumSet<Tracker> supportedTrackers =
                    UsageTrackingServices.UsageTrackingProvider.getSupportedTrackers(this.locationClient);
            // No subscription is made when the provider reports no supported trackers; the
            // returned Status is not inspected.
            if (!supportedTrackers.isEmpty()) {
                final Status status = UsageTrackingServices.UsageTrackingProvider.subscribe(this.locationClient,
                        new UsageTrackingApi.Listener() {
                            @Override
                            public void onPositioningCountersUpdated(final PositioningCounters counters) {
                                Analytics.getInstance();
                                PositioningCountersUtil.getSessionName(counters);
                                PositioningCountersUtil.convertToAnalyticsBundle(counters);

                                // Copied into a local so that a concurrent change of the field to
                                // null between the check and the call can't cause a
                                // NullPointerException.
                                final UsageTrackingApi.Listener listener = usageTrackerListener;
                                if (listener != null)
                                    listener.onPositioningCountersUpdated(counters);

                            }

                            @Override
                            public void onRadiomapCountersUpdated(final RadiomapCounters counters) {
                                Analytics.getInstance();
                                PositioningCountersUtil.getSessionName(counters);
                                PositioningCountersUtil.convertToAnalyticsBundle(counters);

                                // Same local-copy pattern as for positioning counters.
                                final UsageTrackingApi.Listener listener = usageTrackerListener;
                                if (listener != null)
                                    listener.onRadiomapCountersUpdated(counters);
                            }
                        },
                        supportedTrackers.toArray(new Tracker[0]));
            }
        }

        // Listeners hear onConnected only if the state actually changes to Connected.
        setConnectionState(ConnectionState.Connected, new ListenerAction() {
            @Override
            public void accept(final Listener l) {
                l.onConnected();
            }
        });

        if (this.pendingAction != null) {
            // Cleared before running so the action runs once, even if it leads back into code that
            // reads pendingAction.
            final Runnable pendingActionCopy = this.pendingAction;
            this.pendingAction = null;
            pendingActionCopy.run();
        }
    }

    @Override
    public void onConnectionFailed(final HereLocationApiClient.Reason reason) {
        this.locationClient = null;

        setConnectionState(ConnectionState.NotConnected, new ListenerAction() {
            @Override
            public void accept(final Listener l) {
                l.onConnectionFailed(reason);
            }
        });
    }

    @Override
    public synchronized void onDisconnected() {
        this.pendingAction = null;
        this.locationClient = null;

        setConnectionState(ConnectionState.NotConnected, new ListenerAction() {
            @Override
            public void accept(final Listener l) {
                l.onDisconnected();
            }
        });
    }

    /**
     * Failures of a single API are ignored here; connection state and listeners are untouched.
     */
    @Override
    public void onInitializationFailed(final Api<? extends Api.Options> api) {
    }

    @Override
    public void onForcedOnlineChanged(boolean forcedOnline) {
        boolean isOfflineMode = !forcedOnline;

        if (isServiceConnected()) {
            this.locationClient.changeOptions(
                    new HereLocationApiClient.Options().setOfflineMode(isOfflineMode));
        }
    }

    /**
     * Each listener is held at most once: an equal listener is removed first, then a fresh weak
     * reference is appended, which moves that listener to the end of the notification order.
     */
    @Internal
    public synchronized void addListener(final Listener l) {
        // Ignore null listeners
        if (l == null) {
            return;
        }

        // Call removeListener to remove the same listener if it was already added to our listener
        // list since we do not want the same listener to be registered twice
        removeListener(l);

        // Now add the weak reference to the listeners
        this.listeners.add(new WeakReference<>(l));
    }

    @Internal
    public synchronized boolean removeListener(final Listener l) {
        // Walks the list, pruning collected references it passes, and stops at the first entry
        // equal to l. It returns whether such an entry was found.
        final Iterator<WeakReference<Listener>> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            // Get the current reference of listener in iterator
            Listener currentListener = iterator.next().get();

            // Handle the cases when reference returned is null or is the same as the listener
            // we are trying to remove
            if (currentListener == null) {
                iterator.remove();
            } else if (currentListener.equals(l)) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the provider isn't ready. Otherwise it registers l (null is ignored) and
     * returns a wrapper whose methods recheck readiness on each call, because the connection can
     * drop after the wrapper is handed out.
     */
    @Internal
    public HighAccuracyLocationApi getHighAccuracyLocationApi(
            final Listener l) {

        if (!isHighAccuracyProviderReady()) {
            return null;
        }

        addListener(l);

        return new HighAccuracyLocationApi() {
            @Override
            public int availableFeatures() {
                if (isHighAccuracyProviderReady()) {
                    return LocationServices.HighAccuracyLocationProvider.availableFeatures(
                            locationClient);
                }
                // When not ready, feature queries report None narrowed to int, getLastLocation
                // gives null and control calls give false.
                return (int) PositioningFeature.None.value;
            }

            @Override
            public int enabledFeatures() {
                if (isHighAccuracyProviderReady()) {
                    return LocationServices.HighAccuracyLocationProvider.enabledFeatures(
                            locationClient);
                }
                return (int) PositioningFeature.None.value;
            }

            @Override
            public Location getLastLocation() {
                if (isHighAccuracyProviderReady()) {
                    return LocationServices.HighAccuracyLocationProvider.getLastLocation(
                            locationClient);
                }
                return null;
            }

            @Override
            public boolean startLocationUpdates(
                    final com.here.services.location.highaccuracy.HighAccuracyLocationApi.Options options,
                    final LocationListener locationListener) {
                if (isHighAccuracyProviderReady()) {
                    return LocationServices.HighAccuracyLocationProvider.startLocationUpdates(
                            locationClient, options, locationListener);
                }
                return false;
            }

            @Override
            public boolean stopLocationUpdates(final LocationListener locationListener) {
                if (isHighAccuracyProviderReady()) {
                    LocationServices.HighAccuracyLocationProvider.stopLocationUpdates(
                            locationClient, locationListener);
                    // True means the stop request was forwarded, not that the provider confirmed
                    // it.
                    return true;
                }
                return false;
            }

            @Override
            public void toggleFeature(PositioningFeature feature, boolean enable) {
                if (isHighAccuracyProviderReady()) {
                    LocationServices.HighAccuracyLocationProvider.toggleFeature(
                            locationClient, feature, enable);
                }
            }
        };
    }

    /**
     * Same shape as the high-accuracy wrapper. requestSingleUpdate and startLocationUpdates return
     * the provider's own result, while stopLocationUpdates returns true once forwarded.
     */
    @Internal
    public NetworkLocationApi getNetworkLocationApi(
            final Listener l) {

        if (!isNetworkProviderReady()) {
            return null;
        }

        addListener(l);

        return new NetworkLocationApi() {
            @Override
            public int availableFeatures() {
                if (isNetworkProviderReady()) {
                    return LocationServices.NetworkLocationProvider.availableFeatures(
                            locationClient);
                }
                return (int) PositioningFeature.None.value;
            }

            @Override
            public int enabledFeatures() {
                if (isNetworkProviderReady()) {
                    return LocationServices.NetworkLocationProvider.enabledFeatures(
                            locationClient);
                }
                return (int) PositioningFeature.None.value;
            }

            @Override
            public Location getLastLocation() {
                if (isNetworkProviderReady()) {
                    return LocationServices.NetworkLocationProvider.getLastLocation(locationClient);
                }
                return null;
            }

            @Override
            public boolean requestSingleUpdate(
                    com.here.services.location.network.NetworkLocationApi.Options options,
                    LocationListener locationListener) {
                if (isNetworkProviderReady()) {
                    return LocationServices.NetworkLocationProvider.requestSingleUpdate(
                            locationClient, options, locationListener);
                }
                return false;
            }

            @Override
            public boolean startLocationUpdates(
                    final com.here.services.location.network.NetworkLocationApi.Options options,
                    final LocationListener locationListener) {
                if (isNetworkProviderReady()) {
                    return LocationServices.NetworkLocationProvider.startLocationUpdates(
                            locationClient, options, locationListener);
                }
                return false;
            }

            @Override
            public boolean stopLocationUpdates(final LocationListener locationListener) {
                if (isNetworkProviderReady()) {
                    LocationServices.NetworkLocationProvider.stopLocationUpdates(
                            locationClient, locationListener);
                    return true;
                }
                return false;
            }

            @Override
            public void toggleFeature(PositioningFeature feature, boolean enable) {
                if (isNetworkProviderReady()) {
                    LocationServices.NetworkLocationProvider.toggleFeature(
                            locationClient, feature, enable);
                }
            }
        };
    }

    /**
     * Wraps the hybrid provider with the same readiness rules. setIndoorPositioningMode and
     * getIndoorPositioningMode use this provider too.
     */
    @Internal
    public com.here.internal.positioning.apis.HybridLocationApi getHybridLocationApi(
            final Listener l) {

        if (!isHybridProviderReady()) {
            return null;
        }

        addListener(l);

        return new com.here.internal.positioning.apis.HybridLocationApi() {
            @Override
            public int availableFeatures() {
                if (isHybridProviderReady()) {
                    return LocationServices.HybridLocationProvider.availableFeatures(locationClient);
                }
                return (int) PositioningFeature.None.value;
            }

            @Override
            public int enabledFeatures() {
                if (isHybridProviderReady()) {
                    return LocationServices.HybridLocationProvider.enabledFeatures(locationClient);
                }
                return (int) PositioningFeature.None.value;
            }

            @Override
            public Location getLastLocation() {
                if (isHybridProviderReady()) {
                    return LocationServices.HybridLocationProvider.getLastLocation(locationClient);
                }
                return null;
            }

            @Override
            public boolean startLocationUpdates(final HybridLocationApi.Options options,
                                                final LocationListener locationListener) {
                if (isHybridProviderReady()) {
                    return LocationServices.HybridLocationProvider.startLocationUpdates(
                            locationClient, options, locationListener);
                }
                return false;
            }

            @Override
            public boolean stopLocationUpdates(final LocationListener locationListener) {
                if (isHybridProviderReady()) {
                    LocationServices.HybridLocationProvider.stopLocationUpdates(
                            locationClient, locationListener);
                    return true;
                }
                return false;
            }

            @Override
            public void toggleFeature(PositioningFeature feature, boolean enable) {
                if (isHybridProviderReady()) {
                    LocationServices.HybridLocationProvider.toggleFeature(
                            locationClient, feature, enable);
                }
            }
        };
    }

    /**
     * Each radio-map operation returns true once forwarded to the manager and false when not
     * ready; outcomes arrive through the given RadioMapManagerListener.
     */
    @Internal
    public com.here.internal.positioning.apis.RadioMapManagerApi getRadiomapManagerApi(
            final Listener l) {
        if (!isRadioMapReady()) {
            return null;
        }

        addListener(l);

        return new com.here.internal.positioning.apis.RadioMapManagerApi() {

            @Override
            public boolean refresh(List<GeoArea> areas,
                                   com.here.services.radiomap.manager.RadioMapManagerApi.Options options,
                                   RadioMapManagerListener listener) {
                if (isRadioMapReady()) {
                    com.here.services.radiomap.RadioMapServices.RadioMapManager.refresh(locationClient, areas, options, listener);
                    return true;
                }

                return false;
            }

            @Override
            public boolean query(List<GeoArea> areas,
                                 com.here.services.radiomap.manager.RadioMapManagerApi.QueryOptions options,
                                 RadioMapManagerListener listener) {
                if (isRadioMapReady()) {
                    com.here.services.radiomap.RadioMapServices.RadioMapManager.query(locationClient, areas, options, listener);
                    return true;
                }

                return false;
            }

            @Override
            public boolean update(List<GeoArea> areas,
                                  com.here.services.radiomap.manager.RadioMapManagerApi.Options options,
                                  RadioMapManagerListener listener) {
                if (isRadioMapReady()) {
                    com.here.services.radiomap.RadioMapServices.RadioMapManager.update(locationClient, areas, options, listener);
                    return true;
                }

                return false;
            }

            @Override
            public boolean clear(List<GeoArea> areas,
                                 com.here.services.radiomap.manager.RadioMapManagerApi.Options options,
                                 RadioMapManagerListener listener) {
                if (isRadioMapReady()) {
                    com.here.services.radiomap.RadioMapServices.RadioMapManager.clear(locationClient, areas, options, listener);
                    return true;
                }

                return false;
            }

            @Override
            public boolean clearAll(com.here.services.radiomap.manager.RadioMapManagerApi.Options options,
                                    RadioMapManagerListener listener) {
                if (isRadioMapReady()) {
                    com.here.services.radiomap.RadioMapServices.RadioMapManager.clearAll(locationClient, options, listener);
                    return true;
                }

                return false;
            }

            @Override
            public boolean extend(List<GeoArea> areas,
                                  com.here.services.radiomap.manager.RadioMapManagerApi.Options options,
                                  RadioMapManagerListener listener) {
                if (isRadioMapReady()) {
                    com.here.services.radiomap.RadioMapServices.RadioMapManager.extend(locationClient, areas, options, listener);
                    return true;
                }

                return false;
            }

            @Override
            public boolean stop(RadioMapManagerListener listener) {
                if (isRadioMapReady()) {
                    com.here.services.radiomap.RadioMapServices.RadioMapManager.stop(locationClient, listener);
                    return true;
                }

                return false;
            }
        };
    }

    /**
     * playback returns true once forwarded, and stop does nothing when the provider isn't ready.
     */
    @Internal
    public MeasurementPlaybackApi getMeasurementPlaybackApi(
            final Listener l) {

        if (!isPlaybackReady()) {
            return null;
        }

        addListener(l);

        return new MeasurementPlaybackApi() {
            @Override
            public boolean playback(final com.here.services.playback.MeasurementPlaybackApi.Options options,
                                    final com.here.services.playback.MeasurementPlaybackApi.Listener callback) {
                if (isPlaybackReady()) {
                    MeasurementPlaybackServices.MeasurementPlayback.playback(
                            locationClient, options, callback);
                    return true;
                }
                return false;
            }

            @Override
            public void stop() {
                if (isPlaybackReady()) {
                    MeasurementPlaybackServices.MeasurementPlayback.stop(locationClient);
                }
            }
        };
    }

    /**
     * Unlike playback, startSimulation returns the provider's own result; stopSimulation does
     * nothing when not ready.
     */
    @Internal
    public TestTrackSimulationApi getTestTrackSimulationApi(
            final Listener l) {

        if (!isTestTrackReady()) {
            return null;
        }

        addListener(l);

        return new TestTrackSimulationApi() {
            @Override
            public boolean startSimulation(final com.here.services.playback.TestTrackSimulationApi.Options options,
                                           final com.here.services.playback.TestTrackSimulationApi.Listener callback) {
                if (isTestTrackReady()) {
                    return MeasurementPlaybackServices.TestTrackSimulation.startSimulation(
                            locationClient, options, callback);
                }
                return false;
            }

            @Override
            public void stopSimulation() {
                if (isTestTrackReady()) {
                    MeasurementPlaybackServices.TestTrackSimulation.stopSimulation(locationClient);
                }
            }
        };
    }

    /**
     * When not ready, dump, clear, toggle and log calls do nothing, count and feature queries give
     * 0, and getClientConfiguration gives null.
     */
    @Internal
    public LocationTestApi getLocationTestApi(
            final Listener l) {

        if (!isLocationTestReady()) {
            return null;
        }

        addListener(l);

        return new LocationTestApi() {

            @Override
            public void dumpData() {
                if (isLocationTestReady()) {
                    LocationTestServices.LocationTest.dumpData(locationClient);
                }
            }

            @Override
            public void dumpCachedData() {
                if (isLocationTestReady()) {
                    LocationTestServices.LocationTest.dumpCachedData(locationClient);
                }
            }

            @Override
            public void dumpHeapData() {
                if (isLocationTestReady()) {
                    LocationTestServices.LocationTest.dumpHeapData(locationClient);
                }
            }

            @Override
            public void clearData(final int flag) {
                if (isLocationTestReady()) {
                    LocationTestServices.LocationTest.clearData(locationClient, flag);
                }
            }

            @Override
            public int availableFeatures() {
                if (isLocationTestReady()) {
                    return LocationTestServices.LocationTest.availableFeatures(locationClient);
                }
                return 0;
            }

            @Override
            public int enabledFeatures() {
                if (isLocationTestReady()) {
                    return LocationTestServices.LocationTest.enabledFeatures(locationClient);
                }
                return 0;
            }

            @Override
            public void toggleFeature(PositioningFeature feature, boolean enable) {
                if (isLocationTestReady()) {
                    LocationTestServices.LocationTest.toggleFeature(locationClient, feature, enable);
                }
            }

            @Override
            public void toggleTechnology(int technology, boolean enable) {
                if (isLocationTestReady()) {
                    LocationTestServices.LocationTest.toggleTechnology(locationClient, technology, enable);
                }
            }

            @Override
            public int enabledTechnologies() {
                if (isLocationTestReady()) {
                    return LocationTestServices.LocationTest.enabledTechnologies(locationClient);
                }
                return 0;
            }

            @Override
            public ClientConfiguration getClientConfiguration() {
                if (isLocationTestReady()) {
                    return LocationTestServices.LocationTest.getClientConfiguration(locationClient);
                }
                return null;
            }

            @Override
            public void logLta(String s) {
                if (isLocationTestReady()) {
                    LocationTestServices.LocationTest.logLta(locationClient, s);
                }
            }
        };
    }

    /**
     * When not ready, boolean queries give false, counts give 0, getCollectionStats gives
     * Status.GeneralError and the remaining calls do nothing.
     */
    @Internal
    public FingerprintCollectionTestApi
    getFingerprintCollectionTestApi(
            final Listener l) {

        if (!isFingerprintTestReady()) {
            return null;
        }

        addListener(l);

        return new FingerprintCollectionTestApi() {
            @Override
            public boolean getCollectionStatus() {
                if (isFingerprintTestReady()) {
                    return LocationTestServices.FingerprintCollectionTest.getCollectionStatus(
                            locationClient);
                }
                return false;
            }

            @Override
            public boolean getActiveCollection() {
                if (isFingerprintTestReady()) {
                    return LocationTestServices.FingerprintCollectionTest.getActiveCollection(
                            locationClient);
                }
                return false;
            }

            @Override
            public boolean setActiveCollection(boolean active) {
                if (isFingerprintTestReady()) {
                    return LocationTestServices.FingerprintCollectionTest.setActiveCollection(
                            locationClient, active);
                }
                return false;
            }

            @Override
            public boolean setAutoUpload(boolean active) {
                if (isFingerprintTestReady()) {
                    return LocationTestServices.FingerprintCollectionTest.setAutoUpload(
                            locationClient, active);
                }
                return false;
            }

            @Override
            public void sendFingerprints() {
                if (isFingerprintTestReady()) {
                    LocationTestServices.FingerprintCollectionTest.sendFingerprints(locationClient);
                }
            }

            @Override
            public void setUsername(String username) {
                if (isFingerprintTestReady()) {
                    LocationTestServices.FingerprintCollectionTest.setUsername(locationClient, username);
                }
            }

            @Override
            public boolean getAutoUpload() {
                if (isFingerprintTestReady()) {
                    return LocationTestServices.FingerprintCollectionTest.getAutoUpload(
                            locationClient);
                }
                return false;
            }

            @Override
            public long getGnssFingerprintCount() {
                if (isFingerprintTestReady()) {
                    return LocationTestServices.FingerprintCollectionTest.
                            getGnssFingerprintCount(locationClient);
                }
                return 0;
            }

            @Override
            public long getNonGnssFingerprintCount() {
                if (isFingerprintTestReady()) {
                    return LocationTestServices.FingerprintCollectionTest.
                            getNonGnssFingerprintCount(locationClient);
                }
                return 0;
            }

            @Override
            public void dumpFingerprints() {
                if (isFingerprintTestReady()) {
                    LocationTestServices.FingerprintCollectionTest.dumpFingerprints(locationClient);
                }
            }

            @Override
            public Status getCollectionStats(final
                                             com.here.services.test.fingerprint.FingerprintCollectionTestApi.StatsListener callback) {
                if (isFingerprintTestReady()) {
                    return LocationTestServices.FingerprintCollectionTest.getCollectionStats(
                            locationClient, callback);
                }
                return Status.GeneralError;
            }
        };
    }

    /**
     * Checks readiness, checks the license for the requested mode, parks the request if still
     * connecting, and otherwise toggles hybrid-provider features only when the current mode
     * differs. A null mode makes the switch throw NullPointerException.
     */
    public final LocationDataSourceHERE.IndoorPositioningModeSetResult setIndoorPositioningMode(
            final LocationDataSourceHERE.IndoorPositioningMode newMode) {

        if (!isHybridProviderReady()) {
            return LocationDataSourceHERE.IndoorPositioningModeSetResult.INTERNAL_ERROR;
        }

        // COMMUNITY, PRIVATE and AUTOMATIC fail with FEATURE_NOT_LICENSED, but DRAFT fails with
        // MODE_NOT_ALLOWED when either the license or the device list check fails. NONE and any
        // other mode reach the default branch.
        switch (newMode) {
            case COMMUNITY:
                if (!hasCommunityLicense()) {
                    return LocationDataSourceHERE.IndoorPositioningModeSetResult.
                            FEATURE_NOT_LICENSED;
                }

                break;

            case PRIVATE:
                if (!hasPrivateLicense()) {
                    return LocationDataSourceHERE.IndoorPositioningModeSetResult.
                            FEATURE_NOT_LICENSED;
                }

                break;

            case AUTOMATIC:
                if (!hasAutomaticLicense()) {
                    return LocationDataSourceHERE.IndoorPositioningModeSetResult.
                            FEATURE_NOT_LICENSED;
                }

                break;

            case DRAFT:
                if (!hasAutomaticLicense() || !isDraftAccessAllowed(context)) {
                    return LocationDataSourceHERE.IndoorPositioningModeSetResult.
                            MODE_NOT_ALLOWED;
                }

                break;

            default:
                return LocationDataSourceHERE.IndoorPositioningModeSetResult.MODE_NOT_ALLOWED;
        }

        if (isConnecting()) {
            // The outer check avoids locking in the common case. The inner one runs under the same
            // monitor as onConnected, so onConnected either ran first and the change applies
            // directly, or runs afterwards and replays the parked action.
            synchronized (this) {
                if (isConnecting()) {
                    // The client isn't ready yet, so set the mode once the connection
                    // has been established
                    this.pendingAction = new Runnable() {
                        @Override
                        public void run() {
                            // The replay runs the whole method again, including license checks and
                            // the current-mode comparison; its result is discarded.
                            setIndoorPositioningMode(newMode);
                        }
                    };
                    return LocationDataSourceHERE.IndoorPositioningModeSetResult.PENDING;
                }
            }
        }

        // When the current mode already matches, no toggles are sent and OK is returned.
        final LocationDataSourceHERE.IndoorPositioningMode mode = getIndoorPositioningMode();

        if (mode != newMode) {
            final HybridLocationApi provider = LocationServices.HybridLocationProvider;

            // Each case switches other features off before switching its own on. COMMUNITY leaves
            // only HighAccuracy set, which reads back as COMMUNITY. AUTOMATIC with only the
            // community license sets just HighAccuracy and therefore reads back as COMMUNITY.
            // DRAFT sets only HighAccuracyDraft and leaves the others as they were.
            switch (newMode) {
                case COMMUNITY:
                    provider.toggleFeature(
                            this.locationClient, PositioningFeature.HighAccuracyDraft, false);
                    provider.toggleFeature(
                            this.locationClient, PositioningFeature.HighAccuracyCustom, false);
                    provider.toggleFeature(
                            this.locationClient, PositioningFeature.HighAccuracy, true);
                    break;
                case PRIVATE:
                    provider.toggleFeature(
                            this.locationClient, PositioningFeature.HighAccuracyDraft, false);
                    provider.toggleFeature(
                            this.locationClient, PositioningFeature.HighAccuracy, false);
                    provider.toggleFeature(
                            this.locationClient, PositioningFeature.HighAccuracyCustom, true);
                    break;

                case AUTOMATIC:
                    provider.toggleFeature(
                            this.locationClient, PositioningFeature.HighAccuracyDraft, false);
                    provider.toggleFeature(
                            this.locationClient, PositioningFeature.HighAccuracyCustom,
                            hasPrivateLicense());
                    provider.toggleFeature(
                            this.locationClient, PositioningFeature.HighAccuracy,
                            hasCommunityLicense());
                    break;

                case DRAFT:
                    provider.toggleFeature(
                            this.locationClient, PositioningFeature.HighAccuracyDraft, true);
                    break;

                default:
                    break;
            }
        }

        // OK means the toggles were issued or the mode already matched; the provider's response to
        // each toggle is not checked.
        return LocationDataSourceHERE.IndoorPositioningModeSetResult.OK;
    }

    /**
     * Reads the hybrid provider's enabled flags with Draft taking priority. For example,
     * HighAccuracyCustom plus HighAccuracy gives AUTOMATIC, HighAccuracyCustom alone gives
     * PRIVATE, and no relevant bit gives NONE.
     */
    public final LocationDataSourceHERE.IndoorPositioningMode getIndoorPositioningMode() {
        if (!isHybridProviderReady()) {
            return LocationDataSourceHERE.IndoorPositioningMode.NONE;
        }

        final int flags = LocationServices.HybridLocationProvider.enabledFeatures(locationClient);

        if (PositioningFeature.isFeatureSet(flags, PositioningFeature.HighAccuracyDraft)) {
            return LocationDataSourceHERE.IndoorPositioningMode.DRAFT;
        }

        boolean enabledPrivate =
                PositioningFeature.isFeatureSet(flags, PositioningFeature.HighAccuracyCustom);
        boolean enabledCommunity =
                PositioningFeature.isFeatureSet(flags, PositioningFeature.HighAccuracy);

        if (enabledPrivate && enabledCommunity) {
            return LocationDataSourceHERE.IndoorPositioningMode.AUTOMATIC;
        }

        if (enabledPrivate) {
            return LocationDataSourceHERE.IndoorPositioningMode.PRIVATE;
        }

        if (enabledCommunity) {
            return LocationDataSourceHERE.IndoorPositioningMode.COMMUNITY;
        }

        return LocationDataSourceHERE.IndoorPositioningMode.NONE;
    }

    @Internal
    public void close() {
        this.pendingAction = null;
        if (this.isServiceConnected()) {
            this.locationClient.disconnect();
            this.locationClient = null;

            setConnectionState(ConnectionState.NotConnected, new ListenerAction() {
                @Override
                public void accept(final Listener l) {
                    l.onDisconnected();
                }
            });

            this.listeners.clear();
        }
    }

    /**
     * False when nothing is available or when the mask is exactly Collector and nothing else; for
     * example, Collector plus Online gives true.
     */
    public static boolean isLicensedForCore() {
        final long mask = computeFeatureMask();

        return mask != PositioningFeature.None.value &&
                mask != PositioningFeature.Collector.value;
    }

    @Internal
    public void setUsageTrackerListener(final UsageTrackingApi.Listener listener) {
        this.usageTrackerListener = listener;
    }

    /**
     * Target for counters that the subscription made in onConnected forwards.
     */
    UsageTrackingApi.Listener usageTrackerListener;


    /**
     * The manifest meta-data int under this key is used as a string-array resource id, and a
     * missing value defaults to -1, which gives false. A list of more than MAX_DEVICE ids is
     * refused, so 11 ids fail while 10 pass; otherwise the device's ANDROID_ID must equal one
     * entry exactly.
     */
    private static boolean isDraftAccessAllowed(Context context) {
        final String CONFIG_MAX_DEVICES_KEY = "com.here.location.indoor_draft_access";
        int res = -1;
        try {
            ApplicationInfo appinfo =
                    context.getPackageManager().getApplicationInfo(
                            context.getPackageName(),
                            PackageManager.GET_META_DATA);

            if (appinfo != null && appinfo.metaData != null) {
                res = appinfo.metaData.getInt(CONFIG_MAX_DEVICES_KEY, /* defaultValue */ -1);
            }

            if (res == -1) {
                return false;
            }

            // An id that doesn't resolve makes getStringArray throw Resources.NotFoundException,
            // which this method does not catch.
            String[] authorized_ids = context.getResources().getStringArray(res);
            if (authorized_ids == null || MAX_DEVICE < authorized_ids.length) {
                return false;
            }

            String androidId = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);

            if (androidId == null) {
                return false;
            }

            for (String id : authorized_ids) {
                if (androidId.equals(id)) return true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return false;
    }

    /**
     * Upper bound on the authorized id list read by isDraftAccessAllowed; a list of exactly this
     * many entries is still accepted.
     */
    private final static int MAX_DEVICE = 10;

    /**
     * Pairs a group of feature bits with a license check: valueIfAllowed returns the whole group
     * when the type is allowed and 0 otherwise, so computeFeatureMask can OR the results together.
     */
    static class FeatureMask {

        private final long mask;

        FeatureMask(final long mask) {
            this.mask = mask;
        }

        final long valueIfAllowed(int featureType) {
            return new LicenseChecker().isFeatureAllowed(featureType) ? mask : 0;
        }
    }

    /**
     * isFeatureAllowed is only meaningful if check calls one of the callbacks before returning. If
     * neither runs, a fresh checker reports false, the field's default; every caller here uses a
     * fresh instance per query.
     */
    public static class LicenseChecker implements ApplicationContextImpl.LicenseCallback {
        private boolean allowed;

        public final boolean isFeatureAllowed(int featureType) {
            ApplicationContextImpl.getInstance().check(featureType, this);
            return allowed;
        }

        @Override
        public void onFeatureAllowed() {
            allowed = true;
        }

        @Override
        public void onFeatureDenied() {
            allowed = false;
        }
    }
}
