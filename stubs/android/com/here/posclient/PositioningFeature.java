package com.here.posclient;

/**
 * Stand-in for the positioning client's feature flags: each feature is one bit of a mask.
 */
public enum PositioningFeature {
    None(0L),
    Online(1L),
    Cache(1L << 1),
    Offline(1L << 2),
    RadioMapDownload(1L << 3),
    RadioMapDownloadApi(1L << 4),
    HighAccuracy(1L << 5),
    HighAccuracyCustom(1L << 6),
    HighAccuracyDraft(1L << 7),
    Collector(1L << 8);

    public final long value;

    PositioningFeature(long value) {
        this.value = value;
    }

    public static boolean isFeatureSet(long flags, PositioningFeature feature) {
        return (flags & feature.value) != 0;
    }
}
