package com.here.mobility.sdk.common.serialization;

import java.io.IOException;

/** Maintains writing of objects so that client code need not bother about format versioning. */
public interface ObjectWriter<T> {

  void write(T obj, Output output) throws IOException;

  /**
   * This writes no version marker. Output uses it for collection and map elements after a single
   * writeVersion call.
   */
  void writeUnversioned(T obj, Output output) throws IOException;

  void writeVersion(Output output) throws IOException;
}
