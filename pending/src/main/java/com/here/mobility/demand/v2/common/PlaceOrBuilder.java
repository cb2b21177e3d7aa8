package com.here.mobility.demand.v2.common;

import com.google.b.ah;
import com.google.b.h;

/**
 * Implemented by both Place and Place.Builder, so code that only reads name and category can
 * accept either one.
 */
public interface PlaceOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.here.mobility.demand.v2.common.Place)
        ah {

    /**
     * <code>optional string name = 1;</code>
     */
    String getName();
    /**
     * <code>optional string name = 1;</code>
     */
    h
    getNameBytes();

    /**
     * <code>optional string category = 2;</code>
     */
    String getCategory();
    /**
     * <code>optional string category = 2;</code>
     */
    h
    getCategoryBytes();
}
