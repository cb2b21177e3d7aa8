/*
 * Read-only view shared by Empty and its Builder, declaring no accessors.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyOrBuilder extends
    MessageLiteOrBuilder {

}
