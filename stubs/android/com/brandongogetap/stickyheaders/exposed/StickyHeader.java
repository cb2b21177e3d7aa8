// Stand-in for the sticky-headers library's marker (com.brandongogetap:stickyheaders, not served):
// a list row implementing it is a header that the library's layout manager keeps at the top.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
