package com.here.mobility.demand.v2.c2s;

import com.google.b.ab;
import com.google.b.aj;
import com.google.b.r;
import com.google.b.w;

import java.io.IOException;
import java.io.InputStream;

/**
 * Request message with one string field, rideId (field 1). It is changed only via Builder, which
 * calls the private setters.
 */
public final class GetRideRequest extends w<GetRideRequest, GetRideRequest.Builder> implements GetRideRequestOrBuilder {
  private static final GetRideRequest DEFAULT_INSTANCE;
  /**
   * Built lazily in GET_PARSER under the class lock. It is volatile so the unlocked first check
   * sees a complete parser.
   */
  private static volatile aj<GetRideRequest> PARSER;
  public static final int RIDE_ID_FIELD_NUMBER = 1;
  private String rideId_ = "";

  static {
    GetRideRequest defaultInstance = new GetRideRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  private GetRideRequest() {
  }

  private void clearRideId() {
    // Taken from the default instance, so clearing gives the same state as never setting.
    this.rideId_ = getDefaultInstance().getRideId();
  }

  public static GetRideRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GetRideRequest prototype) {
    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  public static GetRideRequest parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideRequest parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideRequest parseFrom(com.google.b.h data) throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetRideRequest parseFrom(com.google.b.h data, r extensionRegistry) throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetRideRequest parseFrom(com.google.b.i input) throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideRequest parseFrom(com.google.b.i input, r extensionRegistry) throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideRequest parseFrom(InputStream input) throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideRequest parseFrom(InputStream input, r extensionRegistry) throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideRequest parseFrom(byte[] data) throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetRideRequest parseFrom(byte[] data, r extensionRegistry) throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static aj<GetRideRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setRideId(String value) {
    // Null is rejected here; use clearRideId() to unset.
    if (value == null) {
        throw new NullPointerException();
    }
    this.rideId_ = value;
  }

  private void setRideIdBytes(com.google.b.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Validated before assignment, so a failing check leaves rideId_ unchanged.
    checkByteStringIsUtf8(value);
    this.rideId_ = value.c();
  }

  @Override
  protected final Object dynamicMethod(w.j method, Object arg0, Object arg1) {

    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GetRideRequest();

      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        w.k visitor = (w.k) arg0;
        GetRideRequest other = (GetRideRequest) arg1;
        // The flags are !isEmpty() written as isEmpty() ^ true, so an empty id counts as absent.
        this.rideId_ = visitor.a(this.rideId_.isEmpty() ^ true, this.rideId_, other.rideId_.isEmpty() ^ true, other.rideId_);
        w.i iVar = w.i.a;
        return this;
      case MERGE_FROM_STREAM:
        com.google.b.i input = (com.google.b.i) arg0;
        r extensionRegistry = (r) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 ends the loop, and so does input.b(tag) returning false.
            int tag = input.a();
            if (tag != 0) {
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
              // Repeats overwrite, so the last one wins.
              if (tag == 10) {
                this.rideId_ = input.k();
              } else if (!input.b(tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          } catch (ab e) {
            // Both failure kinds become RuntimeException. An IOException is wrapped into ab with
            // its message first.
            throw new RuntimeException(e.a(this));
          } catch (IOException e2) {
            throw new RuntimeException(new ab(e2.getMessage()).a(this));
          }
        }
        return DEFAULT_INSTANCE;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (GetRideRequest.class) {
            if (PARSER == null) {
              PARSER = new w.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public String getRideId() {
    return this.rideId_;
  }

  public com.google.b.h getRideIdBytes() {
    // Derived from rideId_ on every call; nothing is cached.
    return com.google.b.h.a(this.rideId_);
  }

  public int getSerializedSize() {
    int cachedSize = this.memoizedSerializedSize;
    // -1 means the size is not yet computed. After the first call the value is cached.
    if (cachedSize != -1) {
      return cachedSize;
    }
    cachedSize = 0;
    // This must match the condition in writeTo. An empty id is skipped in both places.
    if (!this.rideId_.isEmpty()) {
      cachedSize = 0 + com.google.b.j.b(1, getRideId());
    }
    this.memoizedSerializedSize = cachedSize;
    return cachedSize;
  }

  public void writeTo(com.google.b.j output) throws IOException {
    if (!this.rideId_.isEmpty()) {
      output.a(1, getRideId());
    }
  }

  public static final class Builder extends w.a_2<GetRideRequest, Builder> implements GetRideRequestOrBuilder {
    private Builder() {
      super(GetRideRequest.DEFAULT_INSTANCE);
    }

    public Builder clearRideId() {
      // copyOnWrite() runs before each change because instance starts as the shared
      // DEFAULT_INSTANCE.
      copyOnWrite();
      ((GetRideRequest) this.instance).clearRideId();
      return this;
    }

    public String getRideId() {
      return this.instance.getRideId();
    }

    public com.google.b.h getRideIdBytes() {
      return this.instance.getRideIdBytes();
    }

    public Builder setRideId(String value) {
      copyOnWrite();
      ((GetRideRequest) this.instance).setRideId(value);
      return this;
    }

    public Builder setRideIdBytes(com.google.b.h value) {
      copyOnWrite();
      ((GetRideRequest) this.instance).setRideIdBytes(value);
      return this;
    }
  }
}
