// Stand-in for the sticky-headers library's StickyLayoutManager (com.brandongogetap:stickyheaders,
// not served by any registry here): a vertical LinearLayoutManager that keeps the adapter's
// header handler and the header elevation; headers scroll with the list instead of sticking.
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class StickyLayoutManager extends LinearLayoutManager {
    private final StickyHeaderHandler headerHandler;
    private int headerElevation = -1;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context);
        this.headerHandler = headerHandler;
    }

    /** Elevates headers by the default amount, or not at all. */
    public void elevateHeaders(boolean elevate) {
        headerElevation = elevate ? 5 : -1;
    }

    /** Elevates headers by the given amount of pixels. */
    public void elevateHeaders(int elevation) {
        headerElevation = elevation;
    }
}
