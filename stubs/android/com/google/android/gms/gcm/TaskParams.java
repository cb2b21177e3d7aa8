package com.google.android.gms.gcm;

/**
 * Stand-in for Play Services' GCM task parameters (play-services-gcm is not served): the tag of
 * the task being run.
 */
public class TaskParams {

    private final String tag;

    /**
     * Keeps no extras bundle, unlike Play Services' TaskParams.
     */
    public TaskParams(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
