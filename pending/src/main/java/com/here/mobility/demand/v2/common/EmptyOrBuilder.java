package com.here.mobility.demand.v2.common;

import com.google.b.ah;

/**
 * Adds nothing to its parent. Empty and its Builder both implement it.
 */
public interface EmptyOrBuilder extends
    ah {

}
