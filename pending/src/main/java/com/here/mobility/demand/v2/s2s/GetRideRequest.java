package com.here.mobility.demand.v2.s2s;

import com.google.b.ab;
import com.google.b.aj;
import com.google.b.an;
import com.google.b.r;
import com.google.b.w;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code GetRideRequest}
 */
public final class GetRideRequest extends
    w<GetRideRequest, GetRideRequest.Builder> implements
    GetRideRequestOrBuilder {
  /**
   * ride_id begins as an empty string, never null, which the isEmpty calls below depend on. A null
   * user_id means the field is unset.
   */
  private GetRideRequest() {
    rideId_ = "";
  }

  public static final int RIDE_ID_FIELD_NUMBER = 1;
  private String rideId_;
  /**
   * <code>string ride_id = 1;</code>
   */
  public String getRideId() {
    return rideId_;
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  public com.google.b.h
      getRideIdBytes() {
    // Converts rideId_ on each call, and nothing is cached.
    return com.google.b.h.a(rideId_);
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  private void setRideId(
      String value) {
    // Rejects null so that rideId_ is never null. Clearing goes through clearRideId.
    if (value == null) {
      throw new NullPointerException();
    }
    rideId_ = value;
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  private void clearRideId() {

    // Restores the default instance's empty value, after which field 1 is no longer written.
    rideId_ = getDefaultInstance().getRideId();
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  private void setRideIdBytes(
      com.google.b.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Validation comes before assignment, so a value that fails the check leaves rideId_ as it
    // was.
    checkByteStringIsUtf8(value);

    rideId_ = value.c();
  }

  public static final int USER_ID_FIELD_NUMBER = 2;
  private an userId_;
  /**
   * <code>user_id = 2;</code>
   */
  public boolean hasUserId() {
    return userId_ != null;
  }
  /**
   * <code>user_id = 2;</code>
   */
  public an getUserId() {
    // Never returns null. When the field is unset it returns an.c(), so check hasUserId to detect
    // absence.
    return userId_ == null ? an.c() : userId_;
  }
  /**
   * <code>user_id = 2;</code>
   */
  private void setUserId(an value) {
    if (value == null) {
      throw new NullPointerException();
    }
    userId_ = value;
  }
  /**
   * <code>user_id = 2;</code>
   */
  private void setUserId(
      an.a_2 builderForValue) {
    userId_ = builderForValue.build();
  }
  /**
   * <code>user_id = 2;</code>
   */
  private void mergeUserId(an value) {
    // Identity test: a null field or the very an.c() object is simply replaced. Otherwise value is
    // merged into a copy of the current one.
    if (userId_ != null &&
        userId_ != an.c()) {
      userId_ =
        an.a(userId_).mergeFrom(value).buildPartial_2();
    } else {
      userId_ = value;
    }
  }
  /**
   * <code>user_id = 2;</code>
   */
  private void clearUserId() {  userId_ = null;
  }

  @Override
  public void writeTo(com.google.b.j output)
                      throws IOException {
    // Fields holding their empty or null state are not written. getSerializedSize must apply the
    // same tests.
    if (!rideId_.isEmpty()) {
      output.a(1, getRideId());
    }
    if (userId_ != null) {
      output.a(2, getUserId());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Once stored, the size is reused without
    // rechecking the fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!rideId_.isEmpty()) {
      size += com.google.b.j
        .b(1, getRideId());
    }
    if (userId_ != null) {
      size += com.google.b.j
        .b(2, getUserId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetRideRequest parseFrom(
      com.google.b.h data)
      throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRideRequest parseFrom(
      com.google.b.h data,
      r extensionRegistry)
      throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRideRequest parseFrom(byte[] data)
      throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRideRequest parseFrom(
      byte[] data,
      r extensionRegistry)
      throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRideRequest parseFrom(InputStream input)
      throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input);  }
  public static GetRideRequest parseFrom(
      InputStream input,
      r extensionRegistry)
      throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRideRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRideRequest parseDelimitedFrom(
      InputStream input,
      r extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRideRequest parseFrom(
      com.google.b.i input)
      throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRideRequest parseFrom(
      com.google.b.i input,
      r extensionRegistry)
      throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetRideRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetRideRequest}
   */
  public static final class Builder extends
      w.a_2<
        GetRideRequest, Builder> implements
      GetRideRequestOrBuilder {
    // Construct using com.here.mobility.demand.v2.s2s.GetRideRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string ride_id = 1;</code>
     */
    public String getRideId() {
      return instance.getRideId();
    }
    /**
     * <code>string ride_id = 1;</code>
     */
    public com.google.b.h
        getRideIdBytes() {
      return instance.getRideIdBytes();
    }
    /**
     * <code>string ride_id = 1;</code>
     */
    public Builder setRideId(
        String value) {
      // The instance is copied before the change, leaving previously built messages untouched.
      copyOnWrite();
      instance.setRideId(value);
      return this;
    }
    /**
     * <code>string ride_id = 1;</code>
     */
    public Builder clearRideId() {
      copyOnWrite();
      instance.clearRideId();
      return this;
    }
    /**
     * <code>string ride_id = 1;</code>
     */
    public Builder setRideIdBytes(
        com.google.b.h value) {
      copyOnWrite();
      instance.setRideIdBytes(value);
      return this;
    }

    /**
     * <code>user_id = 2;</code>
     */
    public boolean hasUserId() {
      return instance.hasUserId();
    }
    /**
     * <code>user_id = 2;</code>
     */
    public an getUserId() {
      return instance.getUserId();
    }
    /**
     * <code>user_id = 2;</code>
     */
    public Builder setUserId(an value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
      }
    /**
     * <code>user_id = 2;</code>
     */
    public Builder setUserId(
        an.a_2 builderForValue) {
      copyOnWrite();
      instance.setUserId(builderForValue);
      return this;
    }
    /**
     * <code>user_id = 2;</code>
     */
    public Builder mergeUserId(an value) {
      copyOnWrite();
      instance.mergeUserId(value);
      return this;
    }
    /**
     * <code>user_id = 2;</code>
     */
    public Builder clearUserId() {  copyOnWrite();
      instance.clearUserId();
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      w.j method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetRideRequest();
      }
      case IS_INITIALIZED: {
        // The result is non-null regardless of content, since neither field is inspected.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No in-place state needs freezing, because user_id is only ever reassigned.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        w.k visitor = (w.k) arg0;
        GetRideRequest other = (GetRideRequest) arg1;
        // ride_id counts as present when non-empty, matching writeTo. user_id counts as present
        // when non-null.
        rideId_ = visitor.a(!rideId_.isEmpty(),
            rideId_, !other.rideId_.isEmpty(), other.rideId_);
        userId_ = visitor.a(
            userId_, other.userId_);
        w.i mergeFromStream =  w.i.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.b.i input =  (com.google.b.i) arg0;
        r extensionRegistry = (r) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag = (field << 3) | wire type. So 10 is ride_id and 18 is user_id, both
            // length-delimited (type 2). 0 stops the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any other tag is handed to input.b, and reading stops when it returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.k();

                // When field 1 appears twice, the later ride_id replaces the earlier one.
                rideId_ = s;
                break;
              }
              case 18: {
                an.a_2 subBuilder = null;
                // When field 2 appears again, it is merged with what was already read instead of
                // overwriting it.
                if (userId_ != null) {
                  subBuilder = userId_.toBuilder();
                }
                userId_ = input.a(an.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(userId_);
                  userId_ = subBuilder.buildPartial_2();
                }

                break;
              }
            }
          } catch (ab e) {
            // Checked exceptions cannot leave dynamicMethod, so they are wrapped in
            // RuntimeException. An IOException becomes an ab carrying its message first.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ab(e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM falls through to here once its loop ends, so it returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The second null check runs under the class lock, and the volatile field publishes the
        // new parser safely to other threads.
        if (PARSER == null) {    synchronized (GetRideRequest.class) {
            if (PARSER == null) {
              PARSER = new w.b_2<GetRideRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetRideRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetRideRequest();
    // The shared default is frozen at class load. Builders and parsing begin from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetRideRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile aj<GetRideRequest> PARSER;

  public static aj<GetRideRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
