/*
 * Gives a read-only view shared by RideQuery and its Builder, with raw-number getters beside the
 * two enum getters.
 */
package com.here.mobility.demand.v2.common;

import com.google.protobuf.MessageLiteOrBuilder;

public  interface RideQueryOrBuilder extends
    MessageLiteOrBuilder {

  long getFromTimeMs();

  int getLimit();

  int getStatusFilterValue();
  RideQuery.RideStatusFilter getStatusFilter();

  int getSortByValue();
  RideQuery.SortType getSortBy();
}
