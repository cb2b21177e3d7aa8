/*
 * Both firstDelayMs and periodMs come from the period, so setPeriod(3600) gives 3600000 ms for
 * each, and the first run waits a whole period.
 */
package com.google.android.gms.gcm;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Play Services' GCM periodic task (play-services-gcm is not served): runs at the
 * end of every period.
 */
public class PeriodicTask extends Task {

    private final long periodSeconds;

    private PeriodicTask(Builder builder) {
        super(builder);
        if (builder.periodSeconds <= 0) {
            throw new IllegalArgumentException("A periodic task needs a period");
        }
        periodSeconds = builder.periodSeconds;
    }

    @Override
    long firstDelayMs() {
        return periodMs();
    }

    @Override
    long periodMs() {
        return TimeUnit.SECONDS.toMillis(periodSeconds);
    }

    public static class Builder extends Task.Builder {
        long periodSeconds;
        long flexSeconds;

        public Builder setPeriod(long periodSeconds) {
            this.periodSeconds = periodSeconds;
            return this;
        }

        /** How early in its period a run may come; this stand-in runs at the end of each period. */
        public Builder setFlex(long flexSeconds) {
            this.flexSeconds = flexSeconds;
            return this;
        }

        @Override
        public Builder setService(Class<? extends GcmTaskService> service) {
            super.setService(service);
            return this;
        }

        @Override
        public Builder setTag(String tag) {
            super.setTag(tag);
            return this;
        }

        @Override
        public Builder setUpdateCurrent(boolean updateCurrent) {
            super.setUpdateCurrent(updateCurrent);
            return this;
        }

        @Override
        public Builder setPersisted(boolean persisted) {
            super.setPersisted(persisted);
            return this;
        }

        @Override
        public Builder setRequiredNetwork(int requiredNetwork) {
            super.setRequiredNetwork(requiredNetwork);
            return this;
        }

        @Override
        public Builder setRequiresCharging(boolean requiresCharging) {
            super.setRequiresCharging(requiresCharging);
            return this;
        }

        @Override
        public PeriodicTask build() {
            return new PeriodicTask(this);
        }
    }
}
