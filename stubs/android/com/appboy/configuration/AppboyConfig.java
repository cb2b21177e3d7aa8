/*
 * Stand-in for Braze's configuration (see com.appboy.Appboy): the push settings the app sets.
 */
package com.appboy.configuration;

/**
 * Keeps only three push settings, which build() copies into public final fields; Braze's own
 * configuration carries many more settings.
 */
public class AppboyConfig {
    public final boolean firebaseMessagingRegistrationEnabled;
    public final String firebaseSenderId;
    public final boolean handlePushDeepLinksAutomatically;

    private AppboyConfig(Builder builder) {
        firebaseMessagingRegistrationEnabled = builder.firebaseMessagingRegistrationEnabled;
        firebaseSenderId = builder.firebaseSenderId;
        handlePushDeepLinksAutomatically = builder.handlePushDeepLinksAutomatically;
    }

    public static class Builder {
        private boolean firebaseMessagingRegistrationEnabled;
        private String firebaseSenderId;
        private boolean handlePushDeepLinksAutomatically;

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            firebaseMessagingRegistrationEnabled = enabled;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            firebaseSenderId = senderId;
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean handle) {
            handlePushDeepLinksAutomatically = handle;
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig(this);
        }
    }
}
