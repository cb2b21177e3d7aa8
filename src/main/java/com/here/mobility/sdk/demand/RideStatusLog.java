package com.here.mobility.sdk.demand;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * {@link RideStatusLog}
 * Represents status information of a ride.
 */
@AutoValue
public abstract class RideStatusLog implements Parcelable {

    /**
     * Returns the unix time in milliseconds when the status log object was created
     */
    public abstract long getCreateTime();

    /**
     * Returns the unix time in milliseconds when the status log object was last updated
     */
    public abstract long getLastUpdateTime();

    /**
     * Returns the unix time in milliseconds when the ride reached a terminal state
     */
    @Nullable
    public abstract Long getClosedTime();

    /**
     * Returns the best estimate about whether or not the vehicle's real time location and ETA can
     * be requested.
     */
    public abstract boolean isRideLocationAvailable();

    /**
     * Returns the current status of the ride
     */
    public abstract Status getCurrentStatus();

    /**
     * Returns the previous statuses of the ride
     */
    public abstract List<Record> getPreviousStatuses();

    /**
     * Factory method to create {@link RideStatusLog} objects
     */
    static RideStatusLog create(
            long createTime,
            long lastUpdateTime,
            @Nullable Long closedTime,
            boolean isRideLocationAvailable,
            Status currentStatus,
            List<Record> previousStatuses) {
        // Only code in this package can build a status log. The generated constructor throws on
        // null for every property not marked @Nullable, so closedTime is the only one that may be
        // null; it stays null until the ride reaches a terminal status. RideStatusPoller detects a
        // change only by the size of previousStatuses, so a new current status that does not also
        // add a record here is not reported by it.
        return new AutoValue_RideStatusLog(
                createTime, lastUpdateTime, closedTime, isRideLocationAvailable, currentStatus,
                previousStatuses);
    }

    /**
     * {@link Status}
     * All the different ride statuses.
     */
    public enum Status {
        /**
         * The ride request is validated and accepted.  The ride request is being submitted to
         * suppliers.  A supplier has not accepted the ride.  The ride is not in a terminal state.
         */
        PROCESSING,
        /**
         * The ride request has been rejected.  The ride request is validated but all supplier
         * matching attempts failed.  The rejection is a terminal ride status and statusDetails
         * will describe the cause.
         */
        REJECTED,
        /**
         * After initial VALIDATED state, the request is sent to one or more suppliers.  When the
         * first supplier accepts, the ride is then in ACCEPTED state.
         */
        ACCEPTED,
        /**
         * When a driver assignment occurs, the ride will be in DRIVER_ASSIGNED state.  The
         * properties of this ride will display the driver name, location and vehicle.
         */
        DRIVER_ASSIGNED,
        /**
         * DRIVER_EN_ROUTE represents the state where the driver is in route to the pick location
         * and has not arrived.  The properties of this ride will display the driver name, location
         * and vehicle.
         */
        DRIVER_EN_ROUTE,
        /**
         * AT_PICKUP represents the state where the driver has arrived at the pickup location. The
         * properties of this ride will display the driver name, location and vehicle.
         */
        AT_PICKUP,
        /**
         * PASSENGER_ON_BOARD represents the state where the passenger is in the vehicle in route to
         * the destination. The properties of this ride will display the driver name, location and
         * vehicle.
         */
        PASSENGER_ON_BOARD,
        /**
         * AT_DROP_OFF represents the state where the driver has arrived at the dropoff location.
         * The properties of this ride will display the driver name, location and vehicle.
         */
        AT_DROP_OFF,
        /**
         * COMPLETED represents the state where the passenger has been dropped off.  This is a
         * terminal ride status.
         */
        COMPLETED,
        /**
         * CANCELLED represents the state where the ride has been cancelled.  This is a terminal
         * ride status.
         */
        CANCELLED,
        /**
         * FAILURE represents an internal failure causing the ride status to be unrecoverable. This
         * is a terminal state.
         */
        FAILURE,
        /**
         * This is used for newly added Ride Status enums on the backend. It is needed to detect
         * these states in SDKs using previous versions of the protos where these states are not
         * yet known.
         */
        UNRECOGNIZED
    }

    /**
     * {@link Record}
     * Represents a status log record.
     */
    @AutoValue
    public abstract static class Record implements Parcelable {
        /**
         * Returns the status of this record
         */
        public abstract Status getStatus();

        /**
         * Returns the timestamp of this record, as a unix time in milliseconds
         */
        public abstract long getTimestamp();

        /**
         * Factory method to create {@link Record} objects
         */
        static Record create(Status status, long timestamp) {
            // The status must not be null, for the same reason. It may be UNRECOGNIZED when the
            // backend reports a status this enum does not know, so switches over it need a branch
            // for that value.
            return new AutoValue_RideStatusLog_Record(status, timestamp);
        }
    }
}
