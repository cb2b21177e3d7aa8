package com.here.internal.positioning.apis;

import com.here.services.radiomap.common.GeoArea;
import com.here.services.radiomap.manager.RadioMapManagerListener;

import java.util.List;

/**
 * Local interface for Android test application to use radiomap operations.
 */
public interface RadioMapManagerApi {

    /**
     * Deletes a given collection of radio map fragments. No further connectivity to Data Services
     * is required.
     *
     * @param fragments The list of fragments to delete
     * @param options   Option flags for deletion
     * @param listener  Optional listener for this async operation; {@code null} will not sure
     *                  you of a call-back
     * @return true if it could be run; don't expect a call to the listener though
     */
    boolean clear(List<GeoArea> fragments, com.here.services.radiomap.manager.RadioMapManagerApi.Options options,
            RadioMapManagerListener listener);

    /**
     * Deletes all stored radio map fragments. No further connectivity to Data Services
     * is required.
     *
     * @param options  Option flags for deletion
     * @param listener Listener for this async operation; {@code null} will not sure you of a
     *                 call-back
     * @return true if it could be run; don't expect a call to the listener though
     */
    boolean clearAll(com.here.services.radiomap.manager.RadioMapManagerApi.Options options,
            RadioMapManagerListener listener);

    /**
     * Adds a given collection of radio map fragments to the manager, downloading the contents from
     * data services. This operation will complete and fail only when the contents of all the
     * requested fragments are complete and localized, or the data is irreversibly malformed on the
     * server side. In general, the operation can resolve to connectivity issues. If possible, it
     * will be retried automatically - if not, the operation may fail and the user needs to restart
     * it. The manager lifetime is not related to the lifetime of the operation. The function
     * returns otherwise immediately. If any of the fragments is already locally available, its
     * contents will be updated from the server.
     *
     * @param fragments List of fragments to add
     * @param options   Option flags for the add operation
     * @param listener  Listener for this async operation; {@code null} will not sure you of a
     *                  call-back
     * @return true if it could be run; don't expect a call to the listener though
     */
    boolean update(List<GeoArea> fragments, com.here.services.radiomap.manager.RadioMapManagerApi.Options options,
            RadioMapManagerListener listener);


    /**
     * Adds a given collection of radio map fragments to the manager, downloading the contents from
     * data services. This operation will complete and fail only when the contents of all the
     * requested fragments are complete and localized, or the data is irreversibly malformed on the
     * server side. In general, the operation can resolve to connectivity issues. If possible, it
     * will be retried automatically - if not, the operation may fail and the user needs to restart
     * it. The manager lifetime is not related to the lifetime of the operation. The function
     * returns otherwise immediately. If any of the fragments is already locally available, it won't
     * be updated from the server.
     *
     * @param fragments List of fragments to extend.
     * @param options   Option flags for the add operation
     * @param listener  Listener for this async operation; {@code null} will not sure you of a
     *                  call-back
     * @return true if it could be run; don't expect a call to the listener though
     */
    boolean extend(List<GeoArea> fragments, com.here.services.radiomap.manager.RadioMapManagerApi.Options options,
            RadioMapManagerListener listener);

    /**
     * Updates a given collection of radio map fragments in the manager. The method first deletes
     * existing records for the given area and then downloads fresh records from the data services.
     *
     * @param fragments List of fragments to refresh
     * @param options   Options for a given operation
     * @param listener  Listener for this async operation; {@code null} will not sure you of a
     *                  call-back.
     * @return true if it could be run; don't expect a call to the listener though
     */
    boolean refresh(List<GeoArea> fragments, com.here.services.radiomap.manager.RadioMapManagerApi.Options options,
            RadioMapManagerListener listener);

    /**
     * Queries details for the given radio map fragments. The fragments whose details are requested
     * have to be loaded first with the {@link #update} method.
     *
     * @param fragments List of fragments to load
     * @param options   <code>QueryOptions</code> Options for a given operation.
     * @param listener  Listener for this async operation; {@code null} will not sure you of a
     *                  call-back.
     * @return true if it could be run; don't expect a call to the listener though
     */
    boolean query(List<GeoArea> fragments, com.here.services.radiomap.manager.RadioMapManagerApi.QueryOptions options,
            RadioMapManagerListener listener);

    /**
     * Stops a running RadioMapManager activity for the given listener.
     *
     * @param listener Listener of the operation to stop.
     * @return true if this listener was taking part in an operation that can now be stopped; false
     * if not
     */
    public boolean stop(final RadioMapManagerListener listener);
}
