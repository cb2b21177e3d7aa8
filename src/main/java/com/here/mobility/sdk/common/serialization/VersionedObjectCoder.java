package com.here.mobility.sdk.common.serialization;

import com.here.mobility.sdk.common.util.CodeConditions;

import java.io.IOException;

/**
 * Class to help making ObjectCoder implementations that support versions of their serialized
 * format. This class handles storing the version as the first field in the data format.
 */
public abstract class VersionedObjectCoder<T> implements ObjectCoder<T> {

  /** The inclusive upper bound to the supported versions that can be read. */
  private final int version;

  /**
   * Creates a coder that writes the given version and reads any version up to it.
   */
  protected VersionedObjectCoder(int version) {
    // Negative versions are rejected. This one value is written on every versioned write and is
    // also the highest version that read accepts.
    this.version = CodeConditions.requireNonNegative(version, "version");
  }

  /** Checks to see if a version is supported. */
  @Override
  public boolean isVersionSupported(int version) {
    // Any version at or below the coder's own is accepted, so data written by older coders stays
    // readable.
    return version <= this.version;
  }

  @Override
  public final T read(Input input) throws IOException {
    // The version header comes before the object data, the same order write uses.
    int version = readVersion(input);
    if (!isVersionSupported(version)) {
      throw new FormatVersionUnsupportedException(this.getClass(), version);
    }
    return readObject(input, version);
  }

  @Override
  public final T read(Input input, int version) throws IOException {
    // No header is read here. This pairs with writeUnversioned, or with a version read separately
    // through readVersion.
    return readObject(input, version);
  }

  protected abstract T readObject(Input input, int version) throws IOException;

  @Override
  public final int readVersion(Input input) throws IOException {
    // Read as a short, matching writeShort in writeVersion.
    return input.readShort();
  }

  @Override
  public final void write(T object, Output output) throws IOException {
    writeVersion(output);
    writeObject(object, output);
  }

  protected abstract void writeObject(T object, Output output) throws IOException;

  @Override
  public final void writeUnversioned(T object, Output output) throws IOException {
    writeObject(object, output);
  }

  @Override
  public final void writeVersion(Output output) throws IOException {
    output.writeShort(version);
  }
}
