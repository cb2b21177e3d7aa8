package com.nokia.maps;

/**
 * Stand-in for the map engine's application context: it keeps the app id, app token and
 * permission string the app hands over (Extras.MapEngine, from the app's settings) and answers
 * feature (licence) checks. No licence key is known here and the stand-in decodes none, so every
 * licensed feature is denied, whatever the permission string holds.
 */
public class ApplicationContextImpl {

    /** Told by the engine whether a feature may be used (positioning licences). */
    public interface LicenseCallback {
        void onFeatureAllowed();

        void onFeatureDenied();
    }

    /** Asked by the engine to check its next feature id, or told that the feature is granted. */
    public interface FeatureCheckListener {
        void scheduleCheck();

        void scheduleGranted();
    }

    private static final ApplicationContextImpl INSTANCE = new ApplicationContextImpl();

    private static volatile String appId;
    private static volatile String appToken;
    private static volatile String permissionString;

    public static ApplicationContextImpl getInstance() {
        return INSTANCE;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppToken(String token) {
        appToken = token;
    }

    public static String getAppToken() {
        return appToken;
    }

    public static void setPermissionString(String permission) {
        permissionString = permission;
    }

    public static String getPermissionString() {
        return permissionString;
    }

    private static boolean isGranted(int featureId) {
        return false;
    }

    public void check(int featureId, LicenseCallback callback) {
        if (isGranted(featureId)) {
            callback.onFeatureAllowed();
        } else {
            callback.onFeatureDenied();
        }
    }

    public void check(int featureId, FeatureCheckListener listener) {
        if (isGranted(featureId)) {
            listener.scheduleGranted();
        } else {
            listener.scheduleCheck();
        }
    }
}
