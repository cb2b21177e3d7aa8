package com.google.android.gms.gcm;

/**
 * Stand-in for Play Services' GCM Network Manager task (play-services-gcm is not served): what
 * {@link GcmNetworkManager} needs to run a task of a {@link GcmTaskService}.
 */
public abstract class Task {

    final String serviceName;
    final String tag;
    final boolean updateCurrent;
    final boolean persisted;
    final int requiredNetwork;
    final boolean requiresCharging;

    Task(Builder builder) {
        if (builder.serviceName == null || builder.tag == null) {
            throw new IllegalArgumentException("A task needs a service and a tag");
        }
        serviceName = builder.serviceName;
        tag = builder.tag;
        updateCurrent = builder.updateCurrent;
        persisted = builder.persisted;
        requiredNetwork = builder.requiredNetwork;
        requiresCharging = builder.requiresCharging;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTag() {
        return tag;
    }

    /** Milliseconds from scheduling to the first run. */
    abstract long firstDelayMs();

    /** Milliseconds between runs, or 0 for a task that runs once. */
    abstract long periodMs();

    public abstract static class Builder {
        String serviceName;
        String tag;
        boolean updateCurrent;
        boolean persisted;
        int requiredNetwork;
        boolean requiresCharging;

        public Builder setService(Class<? extends GcmTaskService> service) {
            serviceName = service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Whether a new task replaces a scheduled one of the same tag (else the old one stays). */
        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        public abstract Task build();
    }
}
