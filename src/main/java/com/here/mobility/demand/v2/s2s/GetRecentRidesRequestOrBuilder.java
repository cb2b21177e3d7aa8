/*
 * Read accessor shared by GetRecentRidesRequest and its Builder.
 */
package com.here.mobility.demand.v2.s2s;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetRecentRidesRequestOrBuilder extends
    MessageLiteOrBuilder {

  long getMinUpdateTimeMs();
}
