/*
 * Stand-in for the stickyheaders library (com.brandongogetap:stickyheaders), not served by any
 * registry here: the marker interface of rows that stick to the top of the list.
 */
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
