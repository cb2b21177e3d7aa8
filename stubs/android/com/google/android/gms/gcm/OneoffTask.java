/*
 * The execution window is reduced to its start: firstDelayMs is that start in milliseconds and
 * periodMs is 0, so setExecutionWindow(30, 600) gives a first delay of 30000 ms.
 */
package com.google.android.gms.gcm;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Play Services' GCM one-off task (play-services-gcm is not served): runs once, at
 * the start of its execution window.
 */
public class OneoffTask extends Task {

    private final long windowStartSeconds;

    private OneoffTask(Builder builder) {
        super(builder);
        windowStartSeconds = builder.windowStartSeconds;
    }

    @Override
    long firstDelayMs() {
        return TimeUnit.SECONDS.toMillis(windowStartSeconds);
    }

    @Override
    long periodMs() {
        return 0;
    }

    public static class Builder extends Task.Builder {
        long windowStartSeconds;

        public Builder setExecutionWindow(long windowStartDelaySeconds, long windowEndDelaySeconds) {
            if (windowStartDelaySeconds < 0 || windowEndDelaySeconds < windowStartDelaySeconds) {
                throw new IllegalArgumentException("Invalid execution window");
            }
            // Only the start is kept; the end is checked and then dropped, where Play Services may
            // run the task at any point up to it.
            windowStartSeconds = windowStartDelaySeconds;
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
        public OneoffTask build() {
            return new OneoffTask(this);
        }
    }
}
