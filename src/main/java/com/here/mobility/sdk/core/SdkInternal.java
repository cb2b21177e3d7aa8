/*
 * Holds the SDK's process-wide singleton, which the static init methods build from an Application.
 * create wires up shared preferences named "here_sdk", the token auth objects and the probe
 * repository. initImpl then starts logging, events, crash handling, lifecycle tracking, the
 * logging id and the API key, and begins a token fetch. Other components reach the instance
 * through getInstance, which throws while no instance exists. The current user lives in shared
 * preferences and is re-read on each access; setUserAuthInfo replaces it and, when the user id
 * changes, resets verification and the disk event buffer.
 */
package com.here.mobility.sdk.core;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.here.mobility.sdk.common.util.AndroidUtils;
import com.here.mobility.sdk.common.util.PrefVar;
import com.here.mobility.sdk.core.auth.AuthClient;
import com.here.mobility.sdk.core.auth.BestAuth;
import com.here.mobility.sdk.core.auth.HereSdkUserAuthInfo;
import com.here.mobility.sdk.core.auth.TokenAuth;
import com.here.mobility.sdk.core.auth.UserTokenAuth;
import com.here.mobility.sdk.core.auth.VerifiedUserTokenAuth;
import com.here.mobility.sdk.core.log.EventDiskBuffer;
import com.here.mobility.sdk.core.log.Events;
import com.here.mobility.sdk.core.log.Logs;
import com.here.mobility.sdk.core.log.SdkEvent;
import com.here.mobility.sdk.core.log.SdkEventId;
import com.here.mobility.sdk.core.net.ResponseFuture;
import com.here.mobility.sdk.core.probes.ProbeRepository;

import java.util.UUID;

/**
 * SdkInternal is used internally by SDK components
 *
 * SdkInternal is used to initialize and configure SDK components at various SDK call sites.
 * {@link #getInstance()} throws an exception to indicate that the SDK was not properly initialized.
 */
public class SdkInternal {

    /**
     * Suffix that marks the agent process, matched with endsWith; for example
     * "com.example.app:agent" counts as an agent process and "com.example.app" does not.
     */
    private static final String AGENT_PROCESS_SUFFIX = ":agent";

    /**
     * Manifest meta-data key that initAppInfo reads when init is called without an explicit API
     * key.
     */
    private static final String API_KEY_METADATA_KEY = "com.here.mobility.sdk.API_KEY";

    /**
     * Assigned only by initAppInfo, so getApiKey returns null until init has run.
     */
    private String apiKey;

    /**
     * Cache value for {@link #isHereAgentProcess()}.
     */
    private Boolean isAgentProcess = null;

    @NonNull private final SharedPreferences prefs;
    @NonNull private final Application app;
    @NonNull private final UserTokenAuth auth;
    @NonNull private final VerifiedUserTokenAuth verifiedAuth;
    @NonNull private final BestAuth bestAuth;
    @NonNull private final AppContext appContext;
    @NonNull
    private final ProbeRepository probeRepository;
    private String packageName;
    private PrefVar<String> loggingId;
    /**
     * Assigned by create, and nothing here clears it; every init call replaces it with a new
     * SdkInternal.
     */
    static SdkInternal instance;
    private final Logs.Tagged LOG = Logs.tagged(SdkInternal.class);

    /**
     * Builds its own AppContext from app, so getAppContext returns this one and not the separate
     * context that create passes to ProbeRepository.
     */
    SdkInternal(@NonNull SharedPreferences prefs, @NonNull UserTokenAuth auth,
                @NonNull VerifiedUserTokenAuth verifiedAuth,
                @NonNull BestAuth bestAuth,
                @NonNull Application app,
                @NonNull ProbeRepository probeRepository) {
        this.prefs = prefs;
        this.auth = auth;
        this.verifiedAuth = verifiedAuth;
        this.bestAuth = bestAuth;
        this.app = app;
        this.appContext = new AppContext(app);
        this.probeRepository = probeRepository;
    }

    /**
     * Shares the class lock with getInstance, which keeps the instance assignment and the read
     * consistent across threads. It runs before initImpl, so the instance is published even if
     * initialization later throws.
     */
    private synchronized static SdkInternal create(Application app) {
        SharedPreferences prefs = app.getSharedPreferences("here_sdk", Application.MODE_PRIVATE);
        AppContext ctx = new AppContext(app);
        UserTokenAuth userTokenAuth = UserTokenAuth.create(prefs, AuthClient::newInstance);
        VerifiedUserTokenAuth verified = VerifiedUserTokenAuth.newInstance(prefs);
        BestAuth bestUserAuth = BestAuth.newInstance();
        instance = new SdkInternal(prefs, userTokenAuth, verified,
                bestUserAuth, app, ProbeRepository.newInstance(ctx));
        return instance;
    }

    /**
     * Checks to see whether the current process is an agent process (its name ends with ":agent").
     */
    private boolean determineIfAgentProcess() {
        String processName = AndroidUtils.getProcessName(app.getBaseContext());
        // A process name that can't be read is logged and treated as not the agent process.
        if (processName == null) {
            Log.e(LOG.TAG, "Unable to determine process name");
            return false;
        }

        return processName.endsWith(AGENT_PROCESS_SUFFIX);
    }

    /**
     * Returns the current (initialized) instance of SdkInternal.
     *
     * @throws HereSdkInitializationException if an initialized instance does not exist.
     */
    public synchronized static SdkInternal getInstance() {
        // Tests only whether create has run, not whether initImpl finished without error.
        if (instance != null) {
            return instance;
        }
        throw new HereSdkInitializationException("You must call SdkInternal.create(app).init(app) before SdkInternal.getInstance()");
    }

    /**
     * Initializes all SDK components, reading the API key from the manifest metadata.
     */
    public static void init(Application app) {
        // Passing null makes initAppInfo fall back to the manifest meta-data key.
        SdkInternal.create(app).initImpl(null);
    }

    /**
     * Initializes all SDK components with the given API key.
     */
    public static void init(Application app, String apiKey) {
        SdkInternal.create(app).initImpl(apiKey);
    }


    /**
     * packageName is set before the key check, so it is filled in even when an explicit key is
     * given. A missing manifest entry throws HereSdkInitializationException, and
     * NameNotFoundException is wrapped in the same exception type.
     */
    private void initAppInfo(String apiKey) {
        this.packageName = app.getApplicationContext().getPackageName();
        try {
            if (apiKey != null) {
                this.apiKey = apiKey;
                return;
            }

            this.apiKey = app.getApplicationContext().getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
                    .getString(API_KEY_METADATA_KEY);

            if (this.apiKey == null) {
                LOG.e("Missing " + API_KEY_METADATA_KEY + " metadata manifest item");
                throw new HereSdkInitializationException("Missing " + API_KEY_METADATA_KEY + " metadata manifest item");
            }

        } catch (PackageManager.NameNotFoundException e) {
            LOG.e("Package not found: " + packageName, e);
            throw new HereSdkInitializationException(e);
        }
    }

    /**
     * Logs and Events are initialized before anything that records an event. The API key is read
     * after the logging id, so if initAppInfo throws, the token fetch, the SDK_INIT event and the
     * app-created notification are all skipped.
     */
    private void initImpl(String apiKey) {
        AppContext ctx = getAppContext();
        Logs.init(ctx);
        Events.init(ctx);
        installUncaughtExceptionHandler();
        GlobalActivityLifecycle.get().init(app);
        loggingId = this.initLoggingId();
        initAppInfo(apiKey);
        auth.fetchTokenIfAllowed();
        if (!isHereAgentProcess()) {
            // SDK_INIT is recorded only outside the agent process.
            Events.record(SdkEvent.builder(SdkEventId.SDK_INIT));
        }

        AppCreatedNotifier.onAppCreated(app, isHereAgentProcess());
    }

    /**
     * A random UUID is generated the first time and stored under "logging_id". Later calls reuse
     * it for as long as the preference keeps it.
     */
    private PrefVar<String> initLoggingId() {
        PrefVar<String> pref = PrefVar.newString(prefs, "logging_id", null);
        if (pref.get() == null) {
            pref.set(UUID.randomUUID().toString());
        }
        return pref;
    }

    private void installUncaughtExceptionHandler() {
        // Replaces the default handler for every thread in the process, passing whether this is
        // the agent process.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler(isHereAgentProcess()));
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Treats the user as changed when either side is null, including logout, first login or both
     * null, or when the ids differ. Re-setting info with the same id keeps verification and the
     * buffer untouched.
     */
    private void notifyUserIdChanged(HereSdkUserAuthInfo oldInfo, HereSdkUserAuthInfo newInfo) {
        boolean userChanged = oldInfo == null || newInfo == null ||
                !oldInfo.getUserId().equals(newInfo.getUserId());

        if (userChanged) {
            verifiedAuth.invalidate();
            // Notify the EventDiskBuffer of the user change
            EventDiskBuffer.onUserIdChange(getAppContext().getContext(), EventDiskBuffer::new);
        }
    }

    @Nullable
    public String getApiKey() {
        return apiKey;
    }

    @NonNull
    public AppContext getAppContext() {
        return appContext;
    }

    public BestAuth getBestAuth() {
        return bestAuth;
    }

    @Nullable
    public String getLoggingId() {
        return loggingId.get();
    }

    public String getPackageName() {
        return this.packageName;
    }

    @NonNull
    public SharedPreferences getPrefs() {
        return prefs;
    }

    @NonNull
    public ProbeRepository getProbeRepository() {
        return probeRepository;
    }

    @NonNull
    public TokenAuth getUserAuth() {
        return auth;
    }

    @Nullable
    public HereSdkUserAuthInfo getUserAuthInfo() {
        // Read from preferences on each call with no caching, so it reflects the last
        // setUserAuthInfo.
        return HereSdkUserAuthInfo.readFromSharedPrefs(prefs);
    }

    @Nullable
    public String getUserId() {
        HereSdkUserAuthInfo ai = HereSdkUserAuthInfo.readFromSharedPrefs(prefs);
        return ai == null ? null : ai.getUserId();
    }

    @NonNull
    public TokenAuth getUserVerifiedAuth() {
        return verifiedAuth;
    }

    /**
     * Returns whether the current process is an agent process.
     */
    public synchronized boolean isHereAgentProcess() {
        // Computed on the first call and cached; the method is synchronized so the lookup runs
        // under the instance lock.
        if (isAgentProcess == null) {
            isAgentProcess = determineIfAgentProcess();
        }

        return isAgentProcess;
    }

    public boolean isVerified() {
        return verifiedAuth.isVerified();
    }

    /**
     * Sends a verification text message to the given phone number.
     */
    @NonNull
    public ResponseFuture<Void> sendVerificationSms(@NonNull String phoneNumber) {
        // Clears the existing verification before asking for a new code.
        verifiedAuth.invalidate();
        return VerificationSmsClient.newInstance().sendVerificationSms(phoneNumber);
    }

    public void setUserAuthInfo(@Nullable HereSdkUserAuthInfo newAuthInfo) {
        LOG.i("Setting user: " + newAuthInfo);
        // The old value must be read before persist or clear overwrites it, otherwise
        // notifyUserIdChanged would compare the new info with itself.
        HereSdkUserAuthInfo oldAuthInfo = HereSdkUserAuthInfo.readFromSharedPrefs(prefs);

        SdkEventId eventId;
        if (newAuthInfo == null) {
            HereSdkUserAuthInfo.clear(prefs);
            eventId = SdkEventId.USER_LOGOUT;
        } else {
            newAuthInfo.persist(prefs);
            eventId = SdkEventId.SET_USER;
        }
        // Records USER_LOGOUT for null and SET_USER otherwise, before the user-change handling and
        // the token refetch run.
        Events.record(SdkEvent.builder(eventId));
        notifyUserIdChanged(oldAuthInfo, newAuthInfo);

        // Immediately get a token for the new user (if any)
        auth.invalidateAndFetchToken();
    }

    @NonNull
    public ResponseFuture<Void> verifyPhoneNumber(
            @NonNull String phoneNumber, @NonNull String verificationCode) {
        return verifiedAuth.verifyPhoneNumber(phoneNumber, verificationCode);
    }
}
