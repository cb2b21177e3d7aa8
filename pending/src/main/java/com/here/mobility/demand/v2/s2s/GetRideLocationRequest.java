package com.here.mobility.demand.v2.s2s;

import com.google.b.ab;
import com.google.b.aj;
import com.google.b.an;
import com.google.b.r;
import com.google.b.w;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code GetRideLocationRequest}
 */
public final class GetRideLocationRequest extends
    w<GetRideLocationRequest, GetRideLocationRequest.Builder> implements
    GetRideLocationRequestOrBuilder {
  /**
   * Starts ride_id empty rather than null, so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT never see null. user_id stays null, which means unset.
   */
  private GetRideLocationRequest() {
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
    // Encodes rideId_ afresh on every call, and no byte form is kept.
    return com.google.b.h.a(rideId_);
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  private void setRideId(
      String value) {
    // Null is refused to keep rideId_ non-null. Use clearRideId to reset the field instead.
    if (value == null) {
      throw new NullPointerException();
    }
    rideId_ = value;
  }
  /**
   * <code>string ride_id = 1;</code>
   */
  private void clearRideId() {

    // Takes the value from the default instance, which the constructor left empty, so writeTo then
    // omits field 1.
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
    // The value is checked before it is assigned, so if validation fails rideId_ keeps its
    // previous value.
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
    // Gives an.c() rather than null when unset. Only hasUserId tells an unset field from that
    // value.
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
    // This is a reference comparison. Only a null field or the exact an.c() object is replaced
    // outright. Any other current value is copied and value is merged into the copy.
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
    // An empty ride_id and a null user_id are left out. These conditions must stay in step with
    // getSerializedSize.
    if (!rideId_.isEmpty()) {
      output.a(1, getRideId());
    }
    if (userId_ != null) {
      output.a(2, getUserId());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. After the first call the cached size is returned as is, so
    // fields must not change afterwards.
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

  public static GetRideLocationRequest parseFrom(
      com.google.b.h data)
      throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRideLocationRequest parseFrom(
      com.google.b.h data,
      r extensionRegistry)
      throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRideLocationRequest parseFrom(byte[] data)
      throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetRideLocationRequest parseFrom(
      byte[] data,
      r extensionRegistry)
      throws ab {
    return w.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetRideLocationRequest parseFrom(InputStream input)
      throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input);  }
  public static GetRideLocationRequest parseFrom(
      InputStream input,
      r extensionRegistry)
      throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRideLocationRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRideLocationRequest parseDelimitedFrom(
      InputStream input,
      r extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetRideLocationRequest parseFrom(
      com.google.b.i input)
      throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetRideLocationRequest parseFrom(
      com.google.b.i input,
      r extensionRegistry)
      throws IOException {
    return w.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetRideLocationRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code GetRideLocationRequest}
   */
  public static final class Builder extends
      w.a_2<
        GetRideLocationRequest, Builder> implements
      GetRideLocationRequestOrBuilder {
    // Construct using com.here.mobility.demand.v2.s2s.GetRideLocationRequest.newBuilder()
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
      // Copies the wrapped instance before changing it, so messages already built from this
      // builder keep their values.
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
        return new GetRideLocationRequest();
      }
      case IS_INITIALIZED: {
        // Gives the same non-null result whatever the fields hold, because no field is checked
        // here.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze. ride_id is a String, and user_id is only ever replaced,
        // never changed in place.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        w.k visitor = (w.k) arg0;
        GetRideLocationRequest other = (GetRideLocationRequest) arg1;
        // Presence for ride_id means non-empty, the same test writeTo uses. Presence for user_id
        // means non-null.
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
            // A tag packs field number and wire type: (1 << 3) | 2 = 10 for ride_id and (2 << 3) |
            // 2 = 18 for user_id, both length-delimited. A tag of 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised tags are passed to input.b, and a false result stops reading.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.k();

                // A repeated field 1 overwrites the earlier one, so the last ride_id in the stream
                // wins.
                rideId_ = s;
                break;
              }
              case 18: {
                an.a_2 subBuilder = null;
                // A second occurrence of field 2 is merged into the earlier value rather than
                // replacing it, as protobuf does for embedded messages.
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
            // dynamicMethod declares no checked exceptions, so failures leave as RuntimeException.
            // An IOException is first wrapped in ab with its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ab(e.getMessage()).a(this));
          }
        }
      }
      // When the MERGE_FROM_STREAM loop finishes, control falls through to this case and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile so that a parser built by one thread is seen
        // whole by the others.
        if (PARSER == null) {    synchronized (GetRideLocationRequest.class) {
            if (PARSER == null) {
              PARSER = new w.b_2<GetRideLocationRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetRideLocationRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetRideLocationRequest();
    // Made immutable once, at class load. New builders and every parse start from this shared
    // instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetRideLocationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile aj<GetRideLocationRequest> PARSER;

  public static aj<GetRideLocationRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
