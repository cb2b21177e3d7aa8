/*
 * Encodes objects of several registered concrete classes as a short type id followed by an
 * int-length-prefixed byte array holding that class's own encoding. Decoding reads the id back and
 * hands the payload to the matching coder. The Builder fills the class-to-id and id-to-coder maps
 * and rejects any id used twice. Ids registered as obsolete can only be read: their payload is
 * skipped and a fixed token is returned. Every call reuses one write buffer and one read buffer
 * held by the instance, so calls on one instance must not overlap.
 */
package com.here.mobility.sdk.common.serialization;

import com.here.mobility.sdk.common.util.AppBugException;
import com.here.mobility.sdk.common.util.ByteArrayOutputStream;
import com.here.mobility.sdk.common.util.CodeConditions;
import com.here.mobility.sdk.common.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MultiTypeCoder<T> extends UnversionedObjectCoder<T> {

  /**
   * The inner coder writes here first, so the length of its encoding is known before it is framed
   * into the real output.
   */
  private final ByteArrayOutputStream bufferOutputStream = new ByteArrayOutputStream();
  private final Output bufferOutput = new StreamOutput(bufferOutputStream);

  private final ExpandingByteArrayProvider byteArrayProvider = new ExpandingByteArrayProvider();

  /**
   * Keyed by exact runtime class; writeObject looks up obj.getClass(), so an instance of an
   * unregistered subclass of a registered class is rejected.
   */
  private final Map<Class<?>, Pair<Short, ObjectCoder<? extends T>>> idAndCoderByType;

  private final Map<Short, ObjectCoder<? extends T>> coderByTypeId;
  /**
   * Ids that are still readable but have no coder; every read of such an id returns the same token
   * instance.
   */
  private final Map<Short, T> tokenByObsoleteTypeId;

  private MultiTypeCoder(
      Map<Class<?>, Pair<Short, ObjectCoder<? extends T>>> idAndCoderByType,
      Map<Short, ObjectCoder<? extends T>> coderByTypeId,
      Map<Short, T> tokenByObsoleteTypeId) {
    this.idAndCoderByType = CodeConditions.requireNonNull(idAndCoderByType, "idAndCoderByType");
    this.coderByTypeId = CodeConditions.requireNonNull(coderByTypeId, "coderByTypeId");
    this.tokenByObsoleteTypeId =
        CodeConditions.requireNonNull(tokenByObsoleteTypeId, "tokenByObsoleteTypeId");
  }

  @Override
  protected T readObject(Input input) throws IOException {
    // Read order mirrors writeObject: the short id first, then the length-prefixed payload.
    short typeId = input.readShort();
    ObjectCoder<? extends T> coder = coderByTypeId.get(typeId);
    if (coder == null) {
      if (tokenByObsoleteTypeId.containsKey(typeId)) {
        // The payload is discarded undecoded, and the registered token is returned in place of the
        // object.
        input.skipByteArray();
        return tokenByObsoleteTypeId.get(typeId);
      } else {
        // The id is neither live nor obsolete, so the payload length and format are unknown and
        // reading cannot continue.
        throw new AppBugException("Read an unknown type id: " + typeId);
      }
    }

    // The payload lands in the provider's reused array, which may be longer than this payload; the
    // coder reads from index 0 and must consume only its own bytes.
    input.readNonNullByteArray(byteArrayProvider);
    return coder.read(byteArrayProvider.resetAndGetStreamInput());
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void writeObject(T obj, Output output) throws IOException {
    // Lookup uses the exact class, not assignability.
    Class<?> type = obj.getClass();
    Pair<Short, ObjectCoder<? extends T>> idAndCoder = idAndCoderByType.get(type);

    if (idAndCoder == null) {
      throw new AppBugException("Attempting to write an object of an unknown type: " + type);
    }
    short typeId = idAndCoder.first;
    ObjectCoder<? extends T> coder = idAndCoder.second;
    // Without this reset, bytes from the previous object would be framed together with this one.
    bufferOutputStream.reset();
    ((ObjectCoder<T>) coder).write(obj, bufferOutput);
    // Pushes any bytes held by the stream wrapper into bufferOutputStream before its size is
    // taken.
    bufferOutput.flush();
    output.writeShort(typeId);
    output.writeNonNullByteArray(bufferOutputStream.getBuffer(), 0, bufferOutputStream.size());
  }

  /** Reuses a buffer that only grows, and a stream input reading from its start. */
  private static class ExpandingByteArrayProvider implements Input.ByteArrayProvider {
    /**
     * Starts at 32 bytes and is replaced by a larger array when a longer payload arrives.
     */
    private byte[] arr = new byte[32];
    private ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(arr);
    private StreamInput streamInput = new StreamInput(byteArrayInputStream);

    @Override
    public byte[] getByteArray(int len) {
      if (len > arr.length) {
        // Grows to at least double: 32 with a request for 100 becomes 100, then a request for 150
        // becomes max(200, 150) = 200. The stream and input are rebuilt because they are bound to
        // the old array.
        arr = new byte[Math.max(arr.length * 2, len)];
        byteArrayInputStream = new ByteArrayInputStream(arr);
        streamInput = new StreamInput(byteArrayInputStream);
      }
      return arr;
    }

    public StreamInput resetAndGetStreamInput() {
      // A ByteArrayInputStream that never set a mark resets to position 0, so each read starts at
      // the array's start.
      byteArrayInputStream.reset();
      return streamInput;
    }
  }

  /**
   * build passes these maps themselves rather than copies, so registering types after build also
   * changes coders already built.
   */
  public static class Builder<T> {
    private final Map<Class<?>, Pair<Short, ObjectCoder<? extends T>>> idAndCoderByType =
        new HashMap<Class<?>, Pair<Short, ObjectCoder<? extends T>>>();

    private final Map<Short, ObjectCoder<? extends T>> coderByTypeId =
        new HashMap<Short, ObjectCoder<? extends T>>();
    private final Map<Short, T> tokenByObsoleteTypeId = new HashMap<Short, T>();

    public MultiTypeCoder<T> build() {
      return new MultiTypeCoder<T>(idAndCoderByType, coderByTypeId, tokenByObsoleteTypeId);
    }

    public <S extends T> Builder<T> withObsoleteType(short typeId, S token) {
      // Obsolete and live types share one id space.
      if (coderByTypeId.containsKey(typeId) || tokenByObsoleteTypeId.containsKey(typeId)) {
        throw new IllegalArgumentException("Duplicate type id: " + typeId);
      }
      tokenByObsoleteTypeId.put(typeId, token);
      return this;
    }

    public <S extends T> Builder<T> withType(
        short typeId, Class<S> clazz, ObjectCoder<S> coder) {
      CodeConditions.requireNonNull(clazz, "clazz");
      CodeConditions.requireNonNull(coder, "coder");

      // Only ids are checked for duplicates; registering the same class again under a new id
      // replaces its write entry, while both ids stay readable.
      if (coderByTypeId.containsKey(typeId) || tokenByObsoleteTypeId.containsKey(typeId)) {
        throw new IllegalArgumentException("Duplicate type id: " + typeId);
      }
      idAndCoderByType.put(clazz, new Pair<Short, ObjectCoder<? extends T>>(typeId, coder));
      coderByTypeId.put(typeId, coder);
      return this;
    }
  }
}
