/*
 * Read-only view of passengersNo and suitcasesNo, implemented by BookingConstraints and its
 * Builder.
 */
package com.here.mobility.demand.v2.common;

public interface BookingConstraintsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getPassengersNo();

  int getSuitcasesNo();
}
