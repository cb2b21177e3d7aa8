package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read-only view shared by RideStatusLog and its Builder, so the same getters work on
 * either one.
 */
public interface RideStatusLogOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  long getLastUpdateTimeMs();

  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  long getCreateTimeMs();

  /**
   * Milliseconds since January 1, 1970, 00:00:00 GMT.
   */
  long getClosedTimeMs();

  /**
   * Is ride location available in current ride status update.
   */
  boolean getIsRideLocationAvailable();

  int getCurrentStatusValue();
  RideStatusUpdate.Status getCurrentStatus();

  java.util.List<RideStatusUpdate> 
      getPrevStatusesList();
  RideStatusUpdate getPrevStatuses(int index);
  int getPrevStatusesCount();
}
