/*
 * Copies a native ActivityDetails into an SDK-side value holding an activity type and a duration.
 * wrap hands it to the SDK Activity through the factory set by setFactory and maps null to null.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Activity;
import com.here.transit.client.core.model.ActivityDetails;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplFactory;

public final class ActivityInfo {
    static {
        ClassInitializer.ensureInitialized(Activity.class);
    }

    private static ImplFactory<Activity, ActivityInfo> factory;

    private Activity.Type activityType;
    private long duration;

    static Activity wrap(ActivityInfo info) {
        return info != null ? factory.create(info) : null;
    }

    public static void setFactory(ImplFactory<Activity, ActivityInfo> factory) {
        ActivityInfo.factory = factory;
    }

    public ActivityInfo(ActivityDetails nativeInfo) {
        // Translates the native type to the SDK enum constant of the same name. Only SETUP,
        // PARKING and WAIT have a case, so any other value leaves activityType null.
        switch (nativeInfo.type) {
            case SETUP:
                activityType = Activity.Type.SETUP;
                break;
            case PARKING:
                activityType = Activity.Type.PARKING;
                break;
            case WAIT:
                activityType = Activity.Type.WAIT;
                break;
        }
        duration = nativeInfo.duration;
    }

    public final Activity.Type getActivityType() {
        return activityType;
    }

    public final long getDuration() {
        return duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityInfo that = (ActivityInfo) o;

        return (activityType.equals(that.activityType) && duration == that.duration);
    }

    @Override
    public final int hashCode() {
        int result = activityType.hashCode();
        // Folds the 64-bit duration into an int by XOR-ing its high and low halves, as
        // Long.hashCode does. For example, a duration of 5 has zero high bits and contributes 5.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        return result;
    }
}
