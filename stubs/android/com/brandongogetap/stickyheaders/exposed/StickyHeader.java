// Stand-in for the sticky-headers library's StickyHeader marker: rows implementing it are headers.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
