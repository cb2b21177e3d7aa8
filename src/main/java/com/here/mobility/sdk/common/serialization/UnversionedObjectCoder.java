/*
 * Base for coders with a single format. Both read methods route to readObject, and both write
 * methods route to writeObject. No version is written, reading a version consumes nothing and
 * returns 0, and every version is accepted.
 */
package com.here.mobility.sdk.common.serialization;

import java.io.IOException;

/** An {@link ObjectCoder} which does not support formats versioning. */
public abstract class UnversionedObjectCoder<T> implements ObjectCoder<T> {

  @Override
  public boolean isVersionSupported(int version) {
    return true;
  }

  @Override
  public final T read(Input input) throws IOException {
    return readObject(input);
  }

  @Override
  public final T read(Input input, int version) throws IOException {
    // The version argument is ignored, so data tagged with any version is decoded the same way.
    return readObject(input);
  }

  protected abstract T readObject(Input input) throws IOException;

  @Override
  public int readVersion(Input input) throws IOException {
    // Consumes no bytes, which matches writeVersion writing none.
    return 0;
  }

  @Override
  public final void write(T obj, Output output) throws IOException {
    writeObject(obj, output);
  }

  protected abstract void writeObject(T obj, Output output) throws IOException;

  @Override
  public final void writeUnversioned(T obj, Output output) throws IOException {
    writeObject(obj, output);
  }

  @Override
  public void writeVersion(Output output) throws IOException { }
}
