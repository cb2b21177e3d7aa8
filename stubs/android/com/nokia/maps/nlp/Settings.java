package com.nokia.maps.nlp;

import com.here.android.mpa.guidance.NavigationManager;
import com.here.android.mpa.routing.RouteOptions;

/**
 * Stand-in for the voice assistant's settings: where its language database lives, search limits,
 * speech rates, distances at which units change, default speeds and the like.
 */
public final class Settings {
    private Settings() {
    }

    public enum StorageType {
        IntStorage, ExtStorage, SdCard
    }

    public static StorageType s_dbLocationType = StorageType.IntStorage;
    public static String s_sdcardLocation = "/sdcard";
    public static String s_sdkFolder = ".here-maps";
    public static String s_dbFolder = "nlp";
    public static String s_nlpFolder = "nlp";
    public static String s_defaultResourcePath = "nlp/";
    public static String s_defaultIcon = "default_icon.png";
    public static String s_nlpServerVersion = "v1";
    public static String s_allCollectionsToken = "all";
    public static String s_revGeoCodingSearchSubject = "here";
    public static String s_phoneCleanUp = "[^0-9+]";
    public static int s_defaultSearchLimit = 10;
    public static int s_searchPageSize = 20;
    public static int s_searchPagesMax = 5;
    public static double s_searchResetDistanceThreasholdM = 5000;
    public static double s_tellInMetersLimitM = 1000;
    public static double s_tellInKmsLimitM = 10000;
    public static int s_defaultDriveSpeedMpS = 14;
    public static int s_defaultWalkSpeedMpS = 1;
    public static double s_defaultMapTilt = 45;
    public static long s_defaultToastLifeTimeMs = 3000;
    public static long s_httpIntentWaitingTimeMs = 5000;
    public static int s_mapCenterFlyTimeMs = 1000;
    public static float s_minSpeechRate = 0.5f;
    public static float s_normalSpeechRate = 1.0f;
    public static float s_maxSpeechRate = 2.0f;
    public static boolean s_trafficEnabled = true;
    public static boolean s_useWakeupWords = false;
    public static boolean s_useTtsCorrection = false;
    public static java.util.List<android.util.Pair<String, String>> s_ttsWordsReplacements = new java.util.ArrayList<>();
    public static String s_ttsWordsReplacementsPrefix = "";
    public static String s_ttsWordsReplacementsSuffix = "";
    public static RouteOptions.Type s_defaultTransportType = RouteOptions.Type.FASTEST;
    public static NavigationManager.TrafficAvoidanceMode s_trafficAvoidanceMode = NavigationManager.TrafficAvoidanceMode.DYNAMIC;
}
