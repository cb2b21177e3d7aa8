/*
 * In this stub, connect() at once reports ServiceNotAvailable and isConnected() is always false,
 * so onConnected never fires, unlike a real client that reaches the service.
 */
package com.here.services;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the positioning service client. It is reached only after the native positioning
 * client library has loaded (HerePositioningServices.getInstance); the app ships no such library,
 * so the stand-in never connects: connect() reports a failed connection to its callbacks.
 */
public class HereLocationApiClient {

    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionFailed(Reason reason);

        void onDisconnected();

        void onInitializationFailed(Api<? extends Api.Options> api);
    }

    public enum Reason {
        ServiceNotAvailable
    }

    public static class Options {
        private boolean offlineMode;

        public Options setOfflineMode(boolean offlineMode) {
            this.offlineMode = offlineMode;
            return this;
        }
    }

    public static class SdkOptions {
        final long features;

        public SdkOptions(long features) {
            this.features = features;
        }
    }

    public static class Builder {
        private final HereLocationApiClient client;

        public Builder(Context context, String clientKey, ConnectionCallbacks callbacks) {
            client = new HereLocationApiClient(callbacks);
        }

        public Builder addApi(Api<?> api) {
            client.apis.add(api);
            return this;
        }

        /**
         * This stub ignores the customer id, app id, app code and SDK options.
         */
        public Builder setCustomerId(String customerId) {
            return this;
        }

        public Builder setHereAppId(String appId) {
            return this;
        }

        public Builder setHereAppCode(String appCode) {
            return this;
        }

        public Builder setOptions(Options options) {
            client.options = options;
            return this;
        }

        public Builder setSdkOptions(SdkOptions options) {
            return this;
        }

        public HereLocationApiClient build() {
            return client;
        }
    }

    private final ConnectionCallbacks callbacks;
    private final List<Api<?>> apis = new ArrayList<>();
    private Options options;

    HereLocationApiClient(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void connect() {
        callbacks.onConnectionFailed(Reason.ServiceNotAvailable);
    }

    public void disconnect() {
    }

    public boolean isConnected() {
        return false;
    }

    public void changeOptions(Options options) {
        this.options = options;
    }
}
