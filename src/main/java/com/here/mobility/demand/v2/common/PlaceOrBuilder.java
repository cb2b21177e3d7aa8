package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

/**
 * Implemented by both Place and Place.Builder, so code that only reads name and category can
 * accept either one.
 */
public interface PlaceOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.here.mobility.demand.v2.common.Place)
        MessageLiteOrBuilder {

    /**
     * <code>optional string name = 1;</code>
     */
    String getName();
    /**
     * <code>optional string name = 1;</code>
     */
    ByteString
    getNameBytes();

    /**
     * <code>optional string category = 2;</code>
     */
    String getCategory();
    /**
     * <code>optional string category = 2;</code>
     */
    ByteString
    getCategoryBytes();
}
