/*
 * Stand-in for the stickyheaders library (com.brandongogetap:stickyheaders), not served by any
 * registry here: a vertical LinearLayoutManager over the adapter that hands it its rows. Headers
 * (rows implementing StickyHeader) scroll with the list; the elevation asked for is kept.
 */
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class StickyLayoutManager extends LinearLayoutManager {
    private final StickyHeaderHandler headerHandler;
    private boolean elevateHeaders;
    private int headerElevation = -1;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context, VERTICAL, false);
        this.headerHandler = headerHandler;
    }

    public void elevateHeaders(boolean elevateHeaders) {
        this.elevateHeaders = elevateHeaders;
    }

    public void elevateHeaders(int dp) {
        this.headerElevation = dp;
        this.elevateHeaders = dp > 0;
    }
}
