/*
 * Stand-in for the stickyheaders library (com.brandongogetap:stickyheaders), not served by any
 * registry here: an adapter hands its rows to the layout manager, which finds the headers in them.
 */
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
