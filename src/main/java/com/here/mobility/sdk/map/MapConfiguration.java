package com.here.mobility.sdk.map;

/**
 * Configuration object for HERE map. Currently only allows to configure map cache.
 */
public final class MapConfiguration {

    // default size is 10 MB.
    private static final long DEFAULT_DISK_CACHE_SIZE = 1024 * 1024 * 10;

    /**
     * No range check is made anywhere in this class; any long, including zero or a negative value,
     * is stored as given.
     */
    private long maxDiskCacheSizeBytes = DEFAULT_DISK_CACHE_SIZE;

    /**
     * Returns current maximum disk cache size in bytes.
     */
    public long getMaxDiskCacheSizeBytes() {
        return maxDiskCacheSizeBytes;
    }

    /**
     * Sets the maximum disk cache size in bytes.
     */
    public void setMaxDiskCacheSizeBytes(long sizeBytes) {
        maxDiskCacheSizeBytes = sizeBytes;
    }
}
