package com.here.mobility.demand.v2.s2s;

import com.google.b.ah;
import com.google.b.an;
import com.google.b.h;
import com.here.mobility.demand.v2.common.PassengerCancelReasonCategory;

/**
 * Read access shared by CancelRideRequest and its Builder. getUserId never signals absence;
 * hasUserId does.
 */
public interface CancelRideRequestOrBuilder extends ah {
    String getCancelReason();

    h getCancelReasonBytes();

    PassengerCancelReasonCategory getCancelReasonCategory();

    int getCancelReasonCategoryValue();

    String getRideId();

    h getRideIdBytes();

    an getUserId();

    boolean hasUserId();
}
