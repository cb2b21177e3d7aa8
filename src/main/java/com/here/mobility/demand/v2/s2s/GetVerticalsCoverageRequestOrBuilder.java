package com.here.mobility.demand.v2.s2s;

/**
 * Read methods shared by the message and its Builder. hasPoint separates an unset point from a
 * default one.
 */
public interface GetVerticalsCoverageRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>Point point = 1;</code>
   */
  boolean hasPoint();
  /**
   * <code>Point point = 1;</code>
   */
  com.here.mobility.demand.v2.common.Point getPoint();

  /**
   * <pre>
   * Whether to filter by restrictions.
   * </pre>
   *
   * <code>bool filter_by_restrictions = 2;</code>
   */
  boolean getFilterByRestrictions();
}
