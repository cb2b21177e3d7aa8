// Stand-in for the sticky-headers library's StickyHeaderHandler (com.brandongogetap:stickyheaders,
// not served by any registry here): the adapter hands its rows to the layout manager.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
