package com.here.android.mpa.mobilitygraph;

import android.location.Location;

import com.here.android.mpa.common.GeoCoordinate;
import com.nokia.maps.MobilityGraphImpl;

import java.util.List;

/**
 * <p>Class that supports recording and detecting mobility behavior.
 * The mobility graph needs to be fed with position updates to record user mobility transactions.
 * Recording is based on the basic entities <i>Place</i>, <i>Track</i>, <i>Commute</i>.
 * </p>
 *
 * <ul>
 * <li><i>Place</i>: Represents a geographical location with a high probability for user activity
 * and a reproducible linkage to it (e.g. home, office, gym, etc.). Recording visits of a <i>Place</i>
 * is known as detecting a mobility event. It may be associated to a favourite. One <i>Place</i>
 * may be part of any number of <i>Commute</i> objects. </li>
 *
 * <li><i>Track</i>: A transition between two <i>Place</i> objects. Recordings of
 * transitions <i>Start</i>&#8680;<i>End</i> and <i>End</i>&#8680;<i>Start</i> are treated as different
 * <i>Track</i> objects to allow the detection of various mobility events. </li>
 *
 * <li><i>Commute</i>: Combination of all movement behaviour between a start <i>Place</i> and an end
 * <i>Place</i>. One <i>Commute</i> may indicate always all <i>Tracks</i> between its two defining
 * <i>Place</i> objects regardless of the direction.</li>
 * </ul>
 *
 * <p><b>Notes on mobility graph processing:</b></p>
 * <p>Feeding position updates can lead to various types of notifications containing new
 * mobility events.</p>
 *
 * <p><b>Notes on <i>Place</i> handling:</b><br />
 * To intercept the detection of new places, invoke
 * <i>{@link MobilityGraph#setListener(Listener)}</i> with corresponding listener implementations.</p>
 *
 * <p><b>Notes on <i>Track</i> handling:</b><br />
 * A <i>Track</i> is discovered when a start <i>Place</i> and end <i>Place</i> with a sufficient
 * number of position updates is detected.</p>
 *
 * <p><b>Notes on <i>Place</i> and <i>Track</i> entry events:</b><br />
 * To handle discoveries of <i>Place</i> and <i>Track</i> entries, <i>Listener.onPlaceEntered()</i>
 * and <i>Listener.onCommuteUpdated()</i> are used.</p>
 * <ul>
 * <li><i>Listener.onPlaceEntered()</i> is called when first position update inside of a <i>Place</i>
 * is detected.</li>
 * <li><i>Listener.onCommuteUpdated()</i> is called when the user enters a <i>Place</i> and all
 * possible <i>Track</i> objects starting from this <i>Place</i> are returned to the caller.</li>
 * </ul>
 *
 * <p>When the <i>MobilityGraph</i> is initialized, it will automatically load the data of the graph
 * from the disk. Thus, it is neither necessary nor useful to call <i>applyDataChangesAsync()</i>
 * directly afterwards. Calling <i>applyDataChangesAsync()</i> while <i>ErrorCode.DATA_CHANGED</i> has
 * not been previously received does not have any effect as the data did not change.</p>
 *
 * <p>While running, <i>MobilityGraph</i> updates can be serialized to disk using
 * <i>{@link MobilityGraph#serializeDataChangesAsync()}</i>. It might be beneficial to
 * try to apply any changes as soon as <i>ErrorCode.DATA_CHANGED</i> is returned. This will speed up
 * the initialization of the next <i>MobilityGraph</i> object.</p>
 *
 * <p><b>Interaction of concurrently running instances of <i>MobilityGraph</i>:</b></p><br />
 * <p>Multiple instances of the mobility graph may access the mobility data of the same user on the
 * same device (e.g. a main instance, a background instance, a secondary project). Data
 * synchronization of concurrently access is ensured based on operating system file locking mechanisms.
 * There is no need to take care of corruption of the mobility database. To avoid blocking of
 * background instances, make sure that any <i>MobilityGraph</i> object that is no longer needed
 * has been <i>paused()</i> and its instance has been set to <i>null</i> to be garbage collected.</p>
 */
public final class MobilityGraph {

    /**
     * Holds the single object handed out by getInstance. Once it is set, this class never clears
     * it.
     */
    private static MobilityGraph instance;
    /**
     * Owned by this object alone. Every public method below delegates to it.
     */
    private MobilityGraphImpl impl;

    /**
     * Private, so getInstance is the only way to get an object. Each construction creates a fresh
     * MobilityGraphImpl.
     */
    private MobilityGraph() {
        this.impl = new MobilityGraphImpl();
    }

    /**
     * Synchronized, so concurrent first calls create at most one instance.
     */
    public static synchronized MobilityGraph getInstance() {
        if (null == instance) {
            try {
                // If construction throws, instance stays null. The next call then tries again
                // instead of keeping a failed object.
                instance = new MobilityGraph();
            } catch (Exception e) {
                // The exception is only printed, not rethrown. Callers must handle a null return
                // when construction fails.
                e.printStackTrace();
            }
        }

        return instance;
    }

    /**
     * Initializes the instance of MobilityGraph. The application has to wait until
     * the InitializationListener has been called and the state of the MobilityGraph instance is
     * initialized before calling any MobilityGraph related public methods. Typically, this takes
     * some time, so it is advisable to do this during some splash screen to avoid having the user
     * waiting.
     *
     * <p><b>Notes on <i>MobilityGraph</i> initialisation</b><br />
     * <i>MobilityGraph</i> needs to be initialized in <i>onCreate()</i> of your app's
     * entry <i>Activity</i>, as other <i>Activity</i> objects will need the <i>MobilityGraph</i>
     * object created in its <i>onCreate()</i> method. Before using <i>MobilityGraph</i>, an
     * instance, either by constructor or calling <i>getInstance()</i>, should be obtained.
     * When <i>MobilityGraph</i> is initialized successfully, a detection thread of the graph is
     * started and provides an own localized API to ensure the persistence of mobility data.
     * If that instance gets destroyed, the detection thread is paused.
     * </p>
     *
     * @param options mobility graph options, e.g. logging level, database path
     * @param initializationListener listener to control the initialize method.
     * @return ErrorCode indicating the result of the initialization
     */
    public final ErrorCode initialize(MobilityGraphOptions options, InitializationListener initializationListener) {
        // Not guarded by isInitialized, unlike most methods below, because this is the call that
        // brings the graph to the initialized state. Both the returned code and the listener
        // callback come from impl.
        return impl.initialize(options, initializationListener);
    }

    /**
     * Pause detection. After a initialized mobility graph is paused, the graph does not listen to
     * position updates anymore.
     */
    public final void pause() {
        // pause and resume have no initialization check. They reach impl even if initialize has
        // not completed.
        impl.pause();
    }

    /**
     * Resume detection. When a initialized mobility graph is paused and resumed again, graph changes
     * are applied automatically. After resumption, listeners are informed about any mobility events.
     * An active synchronization will be cancelled in this case.
     */
    public final void resume() {
        // No guard here either. The outcome arrives later through Listener.onResumeCompleted
        // rather than as a return value.
        impl.resume();
    }

    /**
     * Checks whether the mobility graph has been initialized.
     * <p>
     * Note: If both expected values (ErrorCode.NONE and ErrorCode.DATA_CHANGED) are possible while
     * initialization, the safest way to determine if the initialization was successful is to apply
     * <i>isInitialized()</i> after initialization.
     * </p>
     *
     * @return whether the mobility graph has been initialized.
     */
    public final boolean isInitialized() {
        // Every guarded method below runs this same check first. Callers can test it themselves to
        // avoid UninitializedException.
        return impl.isInitialized();
    }

    /**
     * Sets the object that implements the
     * <i>{@link MobilityGraph.Listener}</i>
     * interface that the mobility graph will call to report on tracking events.
     *
     * @param listener the listener responsible for reporting entering of places, recordings of new
     *                 tracks and updating of commutes.
     */
    public final void setListener(MobilityGraph.Listener listener) {
        // No initialization check, so a listener can be set before or after initialize. The
        // listener is handed to impl unchanged, and null is not rejected here.
        impl.setListener(listener);
    }

    /**
     * Deletes a place from the mobility graph. Note, that the place will only be deleted in case no attached
     * tracks are contained in the mobility graph.
     *
     * @param place the place which has to be deleted
     * @return ErrorCode indicating the result of this method. ErrorCode.NONE if the place has been deleted,
     *                   ErrorCode.INVALID if the place is not included in the mobility graph,
     *                   ErrorCode.INVALID_PARAMETERS if the place is still attached by tracks.
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final ErrorCode deletePlace(Place place) {
        // Guard pattern used by most methods: an uninitialized graph raises UninitializedException
        // instead of returning an ErrorCode. It is a RuntimeException, so the throws clause is
        // optional; this method omits it but behaves the same.
        if (!impl.isInitialized())
            throw new UninitializedException();
        return impl.deletePlace(place);
    }

    /**
     * Deletes a commute from the mobility graph.
     *
     * @param commute the commute which has to be deleted
     * @return ErrorCode indicating the result of this method. ErrorCode.NONE if the commute has been
     *                   deleted, ErrorCode.INVALID if the commute is not included in the mobility graph.
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final ErrorCode deleteCommute(Commute commute) throws UninitializedException {
        // Checked before impl is reached, so deleteCommute never returns a code for the
        // uninitialized case.
        if (!impl.isInitialized())
            throw new UninitializedException();
        return impl.deleteCommute(commute);
    }

    /**
     * Renames a place in the mobility graph.
     *
     * @param place the relevant place for renaming.
     * @param name the new name of the place.
     * @param markAsUserEdited if true, the name of the place will be marked as modified by the user.
     * @return ErrorCode indicating the result of this method. ErrorCode.NONE if the place has been
     *                   renamed, ErrorCode.INVALID_PARAMETERS if the name parameter is invalid or
     *                   empty string, ErrorCode.INVALID if the place is not included in the mobility
     *                   graph.
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final ErrorCode renamePlace(Place place, String name, boolean markAsUserEdited) throws UninitializedException {
        // name and markAsUserEdited are passed on unchecked. Empty or invalid names are reported
        // by impl as INVALID_PARAMETERS.
        if (!impl.isInitialized())
            throw new UninitializedException();
        return impl.renamePlace(place, name, markAsUserEdited);
    }

    /**
     * Feeds the mobility graph with the current position update. Updates are expected in the
     * standard Android object <i>Location</i>. Updating with the current position will search for
     * the appropriate place where the user is assumed to be.
     *
     * @param location A Location object overwriting the system location provider.
     * @return ErrorCode indicating the result of this method. ErrorCode.NONE if the location has
     *                   been processed successfully, ErrorCode.INVALID if the location is invalid.
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final ErrorCode feedPosition(Location location) throws UninitializedException {
        // Feeding before initialization completes throws here rather than returning
        // ErrorCode.INVALID. INVALID is reserved for a bad location.
        if (!impl.isInitialized())
            throw new UninitializedException();

        MobilityGraph.class.getName();
        return impl.feedPosition(location);
    }

    /**
     * Gets the places from the mobility graph.
     *
     * @return the list with the places from the mobility graph.
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final List<Place> getPlaces() throws UninitializedException {
        if (!impl.isInitialized())
            throw new UninitializedException();

        // The list returned by impl goes straight to the caller. No copy or filtering is done in
        // this method.
        return impl.getPlaces();
    }

    /**
     * Gets the place with the specified id from the mobility graph.
     *
     * @return the place with the specified id if has been found otherwise null.
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final Place getPlaceById(int id) throws UninitializedException {
        if (!impl.isInitialized())
            throw new UninitializedException();

        // An unknown id gives null, not an exception, so callers must null-check before use.
        return impl.getPlaceById(id);
    }

    /**
     * Gets the commutes from the mobility graph.
     *
     * @return the list with the commutes from the mobility graph.
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final List<Commute> getCommutes() throws UninitializedException {
        if (!impl.isInitialized())
            throw new UninitializedException();

        // Same pass-through as getPlaces. The list is whatever impl returns.
        return impl.getCommutes();
    }

    /**
     * Gets the commute with the specified id from the mobility graph.
     *
     * @return the commute with the specified id if has been found otherwise null.
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final Commute getCommuteById(int id) throws UninitializedException {
        if (!impl.isInitialized())
            throw new UninitializedException();

        // As with getPlaceById, a missing commute comes back as null.
        return impl.getCommuteById(id);
    }

    /**
     * Returns the probability of given places to be the next destination based on the current
     * position. If the returned list is empty, start position did not match any known start
     * places. If only one place is returned independently of the probability, this place is the
     * only possible destination, no other Commute starts from that start place.</p>
     *
     * @return a list with possible destinations.
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final List<Prediction<Place>> predictDestinations(Location currentLocation) throws UninitializedException {
        if (!impl.isInitialized())
            throw new UninitializedException();

        // currentLocation is not validated here. An empty result means no known start place
        // matched, not that an error occurred.
        return impl.predictDestinations(currentLocation);
    }

    /**
     * Returns the probability of given tracks to be the next Track based on the current position
     * and destination.If the returned list is empty, start position did not match any known start
     * places. If only one track is returned independently of the probability, this track is the
     * only possible way to destination, no other Commute uses the same Place type sequence to the
     * destination. When the destination is the same place the user started, the list is empty.
     *
     *
     * @param destination when reached.
     * @param currentLocation is the current user position.
     * @param withinLastDays calculate probabilities based on the specified number of days, starting from now.
     * @return a prioritised list of tracks that will may lead to destination.
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final List<Prediction<Track>> predictTracksToDestination(Place destination, Location currentLocation, int withinLastDays)
            throws UninitializedException {
        if (!impl.isInitialized())
            throw new UninitializedException();

        // destination, currentLocation and withinLastDays are all passed on unchecked. Range
        // handling, such as zero or negative day counts, is left to impl.
        return impl.predictTracksToDestination(destination, currentLocation, withinLastDays);
    }

    /**
     * Get the engine internal state. The state has to be in <i>idle</i> state if no changes
     * (updates) for the mobility graph are expected anymore (<i>ErrorCode.NONE</i>).
     *
     * @return Errorcode which indicates the result of this method.<br />
     *          <br />
     *          <i>ErrorCode.NONE</i>: engine is in idle state and no locks exist anymore.<br />
     *          <i>ErrorCode.FAILED</i> engine is receiving changes and is not in idle state. <br />
     *          <i>ErrorCode.UNKNOWN</i>: unknown error.
     *
     * @see MobilityGraph#enableTrackRecording(boolean)
     */
    public final ErrorCode cancelSynchronizationAsync() {
        // The synchronization methods from here on carry no initialization check. They reach impl
        // in any state.
        return impl.cancelSynchronizationAsync();
    }

    /**
     * Applies the data changes which has been collected asynchronous in the background until
     * some changes to the mobility graph are expected anymore ErrorCode.NONE or
     * ErrorCode.CANCELED for cancelling these changes. The application has to wait until the
     * ApplyDataChangedListener has been received and the state of the MobilityGraph is idle.
     * Typically, this takes some time, so it is advisable to do this during some splash screen
     * to avoid having the user waiting.
     *
     * <p><b>Notes on force apply MobilityGraph background changes</b><br />
     * After the feeding is disabled and this method is called, ApplyDataChangedListener receives
     * DATA_CHANGED error code and a new PagingData container in order to apply collected changes
     * to the m model. MobilityGraph locks a certain time receiving changes from the background
     * instance.
     *
     * After applying changes, the state is <i>idle</i>. If no changes (updates) for the mobility
     * graph are expected anymore, <i>ErrorCode.NONE</i> has to be returned. If changes (updates)
     * for the mobility graph have to be applied, <i>ErrorCode.DATA_CHANGED</i> has to be returned
     * until the mobility graph is in <i>idle</i> state.
     *
     * After a canceled setChanges() (<i>ErrorCode.CANCELED</i>), beginPutChanges has to be called
     * with same data in page index as during setChanges() before, because some locks still exist
     * in mobility graph.
     * <p/>
     *
     * @return Errorcode which indicates the result of this method.<br />
     *         <i>ErrorCode.NONE</i>: engine is in idle state and no locks exist anymore.
     *         <i>ErrorCode.FAILED</i> engine is receiving changes and is not in idle state.
     *         <i>ErrorCode.UNKNOWN</i>: unknown error.
     *
     * @see MobilityGraph#enableTrackRecording(boolean)
     * @see MobilityGraph#applyDataChangesAsync()
     * @see MobilityGraph#cancelSynchronizationAsync()
     */
    public final ErrorCode applyDataChangesAsync() {
        // No initialization check, so this stays callable after onInitialized reports
        // DATA_CHANGED, while the guarded methods may still throw. Completion is reported through
        // Listener.onDataChangesApplied.
        return impl.applyDataChangesAsync();
    }

    /**
     * Serialize to disk the apply data changes which has been collect asynchronous in the background
     * until some changes to the mobility graph are expected anymore ErrorCode.NONE or
     * ErrorCode.CANCELED for cancelling these changes. The application has to wait until the
     * ApplyDataChangedListener has been received and the state of the MobilityGraph is idle.
     * Typically, this takes some time, so it is advisable to do this during some splash screen
     * to avoid having the user waiting.
     *
     * <p><b>Notes on force background apply changes</b><br />
     * After the feeding is disabled and this method is call, ApplyDataChangedListener receives
     * DATA_CHANGED error code in order to synchronise the model by calling beginGetChanges()
     * method. MobilityGraph locks a certain time feeding changes from the background instance.
     *
     * After setChanges() the state is <i>idle</i>. If no changes (updates) for the mobility graph
     * are expected anymore, <i>ErrorCode.NONE</i> has to be returned. If changes (updates)
     * for the mobility graph have to be applied, <i>ErrorCode.DATA_CHANGED</i> has to be returned
     * until the mobility graph is in <i>idle</i> state.
     *
     * After a canceled setChanges() (<i>ErrorCode.CANCELED</i>), beginPutChanges has to be called
     * with same data in page index as during setChanges() before, because some locks still exist
     * in mobility graph.
     * <p/>
     *
     * @return Errorcode which indicates the result of this method.<br />
     * <i>ErrorCode.NONE</i>: engine is in idle state and no locks exist anymore.
     * <i>ErrorCode.FAILED</i> engine is receiving changes and is not in idle state.
     * <i>ErrorCode.UNKNOWN</i>: unknown error.
     *
     * @see MobilityGraph#enableTrackRecording(boolean)
     * @see MobilityGraph#applyDataChangesAsync()
     */
    public final ErrorCode serializeDataChangesAsync() {
        // Unguarded like applyDataChangesAsync. Completion is reported through
        // Listener.onDataSerializationCompleted.
        return impl.serializeDataChangesAsync();
    }

    /**
     * Gets data container indicating the available engine changes and the current page index. The
     * PagingData contains a portion of data and a synchronization unique page index (continuous
     * increasing with each page).
     * <p/>
     * Additionally, the method sets a mobility graph internal lock for current data. With the
     * same data setChanges() has to be called. Otherwise only with ErrorCode.UNKNOWN layer update
     * is impossible, because mobility graph layer lock for current data exist. When no recording
     * and set data operations are possible (ErrorCode.NONE from setChanges()), the PagingData
     * pageIndex must be 1 and the list of components must be null.
     * <p/>
     *
     * @return The PagingData. When ErrorCode.NONE from setChanges() is returned, the PagingData
     *         pageIndex must be 1 and the list of components must be null.
     */
    public final PagingData getChanges() {
        // Unguarded. The returned PagingData comes from impl and is passed back to the caller
        // unchanged.
        return impl.getChanges();
    }

    /**
     * Setup creating of data change locks for the mobility graph data. When like
     * <i>PagingData.pageIndex</i> is not 1 on running instance, no lock creation will be called.
     * Both calls (beginPutChanges/ beginGetChanges) have to be executed in relation to setChanges()/
     * applyDataChangesAsync() using the same PagingData by default.
     * <p/>
     *
     * @param pageIndex Sets the state of the lock. 1 is for activating any types of lock.
     * @return Errorcode which indicates the state of the mobility graph after updating the locks.
     *         <i>ErrorCode.NONE</i>: state is idle.
     *         <i>ErrorCode.FAILED</i>: state is updating and locks could be created.
     *         <i>ErrorCode.UNKNOWN</i>:unknown error.
     * @see MobilityGraph#applyDataChangesAsync()
     */
    public final ErrorCode beginGetChanges(int pageIndex) {
        // pageIndex is forwarded unchecked. For example, beginGetChanges(1) asks for the locks,
        // while beginGetChanges(2) on a running instance creates none.
        return impl.beginGetChanges(pageIndex);
    }

    /**
     * When the ErrorCode.FAILED has been received from getChanges, a lock for current data already
     * exist. With the lock already pageIndex has to be 1. When like pageIndex is not 1 on running
     * instance, no lock update will be called.
     * <p/>
     *
     * @param pageIndex Sets the state of the lock. 1 is for activating any types of lock.
     * @return Errorcode which indicates the state of the mobility graph after updating the locks.
     *         <i>ErrorCode.NONE</i>: state is idle.
     *         <i>ErrorCode.FAILED</i>: state is updating and locks could be created.
     *         <i>ErrorCode.UNKNOWN</i>:unknown error.
     * @see MobilityGraph#applyDataChangesAsync()
     */
    public final ErrorCode beginPutChanges(int pageIndex) {
        // Follows the same pageIndex rule as beginGetChanges: only 1 acts on the locks of a
        // running instance.
        return impl.beginPutChanges(pageIndex);
    }

    /**
     * Calculates familiarity of a specified coordinate based on passed radius.
     * The familiarity is a value in interval 0.0 - 1.0 where familiarity 1.0
     * means highly familiar for user and 0.0 - complete unknown area to the user.
     *
     * @param location the specified coordinate
     * @param radius of the area in which the familiarity will be calculated
     * @return {@link com.here.android.mpa.mobilitygraph.Familiarity} which contains
     * familiarity score and confidence
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final Familiarity calculateFamiliarity(GeoCoordinate location, double radius)  {
        // The declared throws clause is absent, but UninitializedException is unchecked, so
        // callers still see it. radius is not validated here; zero or negative values are left to
        // impl.
        if (!impl.isInitialized())
            throw new UninitializedException();

        return impl.calculateFamiliarity(location, radius);
    }

    /**
     * A system flag to set track recording on or off.
     *
     * @param enabled enables track recording
     * @return Errorcode which indicates the result of this method.<br />
     *         <i>ErrorCode.NONE</i>: track recording is enabled/disabled.
     *         <i>ErrorCode.INVALID</i> engine was not initialized.
     *         <i>ErrorCode.UNKNOWN</i>: unknown error.
     *
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     *
     * @see MobilityGraph#initialize(MobilityGraphOptions, InitializationListener)
     */
    public final ErrorCode enableTrackRecording(boolean enabled) throws UninitializedException {
        // An uninitialized graph surfaces as UninitializedException from this guard, so impl is
        // only reached once initialized.
        if (!impl.isInitialized())
            throw new UninitializedException();

        return impl.enableTrackRecording(enabled);
    }

    /**
     * Get mobility graph debug interface. If <i>MobilityGraph</i> is not initialized, this
     * triggers an exception.
     * <p/>
     *
     * @return <i>MobilityGraphDebug</i> interface.
     * @throws  UninitializedException
     *              if <i>MobilityGraph</i> is not initialized.
     */
    public final MobilityGraphDebug getDebug() throws UninitializedException {
        if (!impl.isInitialized())
            throw new UninitializedException();

        // The debug object is produced by impl. MobilityGraphDebug instances are built by its
        // registered factory, not in this class.
        return impl.getDebug();
    }

    /**
     * The mobility graph listener.
     *
     */
    public interface Listener {

        /**
         * Place has been discovered. Place can be matched against an existing favorite.
         *
         * @param place the currently discovered place.
         */
        void onPlaceCreated(Place place);

        /**
         * User has entered a place.
         *
         * Tracks that are stored in database and have the currently entered place as start
         * place and that match the current position will be returned as candidates += all tracks
         * being recorded based on the current position.
         *
         * @param place place which user has entered
         * @param createdTime time when place has been entered
         */
        void onPlaceEntered(Place place, long createdTime);

        /**
         * User has left a place.
         *
         * For completed tracks (=user left place) this event is fired.
         *
         * @param place place which user has left
         * @param createdTime time when place has been entered
         * @param leftTime time when place has been left
         */
        void onPlaceLeft(Place place, long createdTime, long leftTime);

        /**
         * A new commute has been created by the mobility graph.
         *
         * @param commute newly created commute.
         */
        void onCommuteCreated(Commute commute);

        /**
         * A commute has been updated with a new track.
         *
         * @param commute the commute that has been modified.
         * @param track the track that has been added to the commute
         */
        void onCommuteUpdated(Commute commute, Track track);

        /**
         * A new track has been recorded by the mobility graph.
         *
         * This event comes only when place left event has been fired
         *
         * @param track the recorded track
         */
        void onTrackRecorded(Track track);

        /**
         * Triggered when mobility graph changes have been applied to the object.
         * <p/>
         *
         * @param error Error details when it has happen. When null is returned the operation was successful.
         *
         * @see MobilityGraph#applyDataChangesAsync()
         */
        void onDataChangesApplied(ErrorCode error);

        /**
         * Triggered when mobility graph changes have been serialized to disk.
         * <p/>
         *
         * @param error Error details when it has happen. When null is returned the operation was successful.
         *
         * @see MobilityGraph#applyDataChangesAsync()
         */
        void onDataSerializationCompleted(ErrorCode error);

        /**
         * Triggered when mobility graph pause() has been resumed.
         * <p/>
         *
         * @param error Error details when it has happen. When null is returned the operation was successful.
         */
        void onResumeCompleted(ErrorCode error);
    }

    /**
     * The mobility graph InitializationListener listener.
     *
     */
    public interface InitializationListener {

        /**
         * Triggered when mobility graph has been initialized. Note, when ErrorCode is DATA_CHANGED,
         * the data have to be loaded to make the graph consistent, before any other public methods
         * can be called.
         *
         * @param error Error details when it has happen. When null is returned the operation was successful.
         * @see ErrorCode
         * @see MobilityGraph#applyDataChangesAsync()
         */
        void onInitialized(ErrorCode error);
    }

    /**
     * The error code which indicates the result of an operation to the MobilityGraph.
     */
    public enum ErrorCode {
        /**
         * MobilityGraph has been initialized successfully.
         */
        NONE,
        /**
         * MobilityGraph has been initialized with invalid parameters given by options.
         */
        INVALID,
        /**
         * The operation failed due to invalid or missing parameters.
         */
        INVALID_PARAMETERS,
        /**
         * The operation failed. Either possible instance is not initialized, or a mobility graph
         * computing task is running which needs to be completed before proceeding or the data
         * can not be applied.
         */
        FAILED,
        /**
         * The instance has already been initialized.
         */
        ALREADY_INITIALIZED,
        /**
         * The MobilityGraph has been changed while being initialized. Apply the changes by
         * calling <i>applyDataChangesAsync()</i> to startup the graph.
         */
        DATA_CHANGED,
        /**
         * The ongoing operation (serialize or apply data changes) has been canceled.
         */
        CANCELED,
        /**
         * The operation can not be completed due to an unknown failure.
         */
        UNKNOWN
    }

    /**
     * Indicates the mobility graph logging level defining the amount of logging information.
     */
    public enum LoggingLevel {
        /**
         * Trace log level allows to display log message states in trace category.
         */
        TRACE_LOG_LEVEL,
        /**
         * Debug log level allows to display log message states in debug and trace categories.
         */
        DEBUG_LOG_LEVEL,
        /**
         * Warn log level allows to display log message states in warn and trace categories.
         */
        WARN_LOG_LEVEL,
        /**
         * Error log level allows to display log message states in error and trace categories.
         */
        ERROR_LOG_LEVEL
    }

    /**
     * Indicate library instance type where the library was located during the
     * initialisation.
     */
    public enum LibraryInstanceType {
        /**
         * Allow to accept any library format. If the library was created
         * before with same version number of SDK that this instance will work
         * properly. If the library was created by another SDK version no
         * synchronization takes place and this instance will try to use the
         * library, probably with unexpected behaviour.
         *
         * This is a compatibility mode with original version of SDK, where the
         * library was accessed by each application.
         */
        UNIFIED_INSTANCE,

        /**
         * Instance located in the foreground application, the library must be
         * compatible with other instance and synchronized.
         */
        FOREGROUND_INSTANCE,

        /**
         * Instance located in the background service, the library must be
         * compatible with other instance and synchronized. Usually the
         * background service does not have any UI application instance of SDK.
         *
         * Generally a background service should be launched only from its own
         * UI application instance, in this case the user expect that the
         * service works along UI application also when it does not have any
         * UI.
         *
         * Also in some cases the background service maybe launched by other
         * UI application, but that apps not know anything about the service.
         * The consequences is that the user assumes the service to continue work
         * as long as initial UI application work, but it is stopped upon service
         * request.
         *
         * If the stop of service is mandatory attempt must be a little delayed
         * and executed after some period of inactivity (the timeout value is
         * platform specific).
         */
        BACKGROUND_INSTANCE
    }

    /**
     * The exception thrown if an uninitialized <i>MobilityGraph</i> object is used.
     *
     */
    public static class UninitializedException extends RuntimeException {}
}
