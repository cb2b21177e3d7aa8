package com.here.mobility.sdk.common.serialization;

import java.io.IOException;

/** Maintains reading of objects so that client code need not bother about format versioning. */
public interface ObjectReader<T> {

  boolean isVersionSupported(int version);

  T read(Input input) throws IOException;

  /**
   * This is the counterpart of writeUnversioned: the version comes from the caller instead of from
   * the input.
   */
  T read(Input input, int version) throws IOException;

  int readVersion(Input input) throws IOException;
}
