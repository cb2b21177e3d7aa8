/*
 * Holds an immutable protobuf-lite message with two optional fields: a nested RideQuery at field 1
 * and a boolean at field 3. It converts the message to and from the protobuf wire format. New
 * values are made only through the nested Builder, whose setters copy the working message before
 * calling the private mutators, so instances already built do not change. Every static parse
 * method passes the shared default instance to GeneratedMessageLite, which uses dynamicMethod to
 * create and fill a mutable instance. getSerializedSize and writeTo skip the same unset fields, so
 * the computed size matches the bytes written.
 */
package com.here.mobility.demand.v2.c2s;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.demand.v2.common.RideQuery;

import java.io.IOException;
import java.io.InputStream;

public final class GetRideListRequest extends GeneratedMessageLite<GetRideListRequest, GetRideListRequest.Builder> implements GetRideListRequestOrBuilder {
  /**
   * These numbers must match the 3 and 1 passed to the writers below and the tags 24 and 10 read
   * in MERGE_FROM_STREAM.
   */
  public static final int GET_ALL_APPS_FIELD_NUMBER = 3;
  public static final int QUERY_FIELD_NUMBER = 1;
  /**
   * This shared empty message is the prototype for every builder and parser of this type.
   */
  private static final GetRideListRequest DEFAULT_INSTANCE;
  /**
   * The parser is created lazily on the first GET_PARSER call. The field is volatile so that the
   * double-checked lock in dynamicMethod publishes a fully built parser.
   */
  private static volatile Parser<GetRideListRequest> PARSER;
  private boolean getAllApps_;
  /**
   * A null value means absent: hasQuery reports false and getQuery substitutes RideQuery's default
   * instance.
   */
  private RideQuery query_;

  static {
    GetRideListRequest defaultInstance = new GetRideListRequest();
    DEFAULT_INSTANCE = defaultInstance;
    // The default instance is frozen here, before any builder or parser can start from it.
    defaultInstance.makeImmutable();
  }

  private GetRideListRequest() {
  }

  private void clearGetAllApps() {
    this.getAllApps_ = false;
  }

  private void clearQuery() {
    this.query_ = null;
  }

  public static GetRideListRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * If no query is set, or only the default one, the argument is stored as is. Otherwise the
   * argument's set fields are merged over the current ones, and buildPartial skips the
   * initialization check.
   */
  private void mergeQuery(RideQuery query) {
    if (this.query_ == null || this.query_ == RideQuery.getDefaultInstance()) {
      this.query_ = query;
    } else {
      this.query_ = RideQuery.newBuilder(this.query_).mergeFrom(query).buildPartial();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(GetRideListRequest prototype) {
    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  public static GetRideListRequest parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideListRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetRideListRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetRideListRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideListRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideListRequest parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetRideListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetRideListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetRideListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<GetRideListRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setGetAllApps(boolean value) {
    this.getAllApps_ = value;
  }

  /**
   * The builder is built at this point, so later changes to that builder do not reach this
   * message.
   */
  private void setQuery(RideQuery.Builder builderForValue) {
    this.query_ = builderForValue.build();
  }

  /**
   * Unlike mergeQuery, this replaces the whole query. A null argument is refused; clearQuery is
   * the way to unset the field.
   */
  private void setQuery(RideQuery value) {
    if (value == null) {
        throw new NullPointerException();
    }
    this.query_ = value;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // GeneratedMessageLite calls this dispatcher for each per-type operation; arg0 and arg1 carry
    // values only for VISIT and MERGE_FROM_STREAM.
    switch (method) {

      case NEW_MUTABLE_INSTANCE:
        return new GetRideListRequest();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        GetRideListRequest other = (GetRideListRequest) arg1;
        // visitMessage combines the two nested queries. visitBoolean gets each side's value both
        // as its presence flag and as its value, so false counts as unset.
        this.query_ = visitor.visitMessage(this.query_, other.query_);
        this.getAllApps_ = visitor.visitBoolean(this.getAllApps_, this.getAllApps_, other.getAllApps_, other.getAllApps_);
        GeneratedMessageLite.MergeFromVisitor iVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      case MERGE_FROM_STREAM:
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // A tag of 0 ends the loop, and so does input.skipField(tag) returning false.
            if (tag != 0) {
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message. Tag
              // 24 is field 3 with wire type 0 (3 << 3 | 0), a varint.
              if (tag == 10) {
                RideQuery.Builder subBuilder = null;
                // A second occurrence of field 1 is merged into the first rather than replacing
                // it. For example, two records that each set a different query field yield one
                // query with both fields set.
                if (this.query_ != null) {
                  subBuilder = this.query_.toBuilder();
                }
                this.query_ = input.readMessage(RideQuery.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.query_);
                  this.query_ = subBuilder.buildPartial();
                }
              } else if (tag == 24) {
                this.getAllApps_ = input.readBool();
              } else if (!input.skipField(tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          } catch (InvalidProtocolBufferException e) {
            // setUnfinishedMessage attaches the partly filled message, so a caller can see what
            // was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e2) {
            // An IOException is first wrapped into InvalidProtocolBufferException, keeping its message.
            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The unlocked read keeps the common path free of locking. The second check under the
        // class lock stops two threads from each creating a parser.
        if (PARSER == null) {
          synchronized (GetRideListRequest.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public boolean getGetAllApps() {
    return this.getAllApps_;
  }

  public RideQuery getQuery() {
    // This never returns null; hasQuery is what tells an absent query from a default one.
    return this.query_ == null ? RideQuery.getDefaultInstance() : this.query_;
  }

  public int getSerializedSize() {
    // The value -1 marks a size not yet computed. A stored size is returned unchanged on every
    // later call.
    int cachedSize = this.memoizedSerializedSize;
    if (cachedSize != -1) {
      return cachedSize;
    }
    cachedSize = 0;
    // These conditions must stay identical to writeTo's. Example: with no query and getAllApps
    // true, the size is 1 tag byte plus 1 value byte, or 2. A query serializing to n bytes (n <
    // 128) adds 1 + 1 + n.
    if (this.query_ != null) {
      cachedSize = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, getQuery());
    }
    if (this.getAllApps_) {
      cachedSize += com.google.protobuf.CodedOutputStream.computeBoolSize(3, this.getAllApps_);
    }
    this.memoizedSerializedSize = cachedSize;
    return cachedSize;
  }

  public boolean hasQuery() {
    return this.query_ != null;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // An absent query and a false boolean write nothing, so the default message encodes to zero
    // bytes.
    if (this.query_ != null) {
      output.writeMessage(1, getQuery());
    }
    if (this.getAllApps_) {
      output.writeBool(3, this.getAllApps_);
    }
  }

  /**
   * The builder forwards every read and write to its working instance. Each setter calls
   * copyOnWrite first, so a message already returned by build() is not altered by later calls.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GetRideListRequest, Builder> implements GetRideListRequestOrBuilder {
    private Builder() {
      super(GetRideListRequest.DEFAULT_INSTANCE);
    }

    public Builder clearGetAllApps() {
      copyOnWrite();
      ((GetRideListRequest) this.instance).clearGetAllApps();
      return this;
    }

    public Builder clearQuery() {
      copyOnWrite();
      ((GetRideListRequest) this.instance).clearQuery();
      return this;
    }

    public boolean getGetAllApps() {
      return this.instance.getGetAllApps();
    }

    public RideQuery getQuery() {
      return this.instance.getQuery();
    }

    public boolean hasQuery() {
      return this.instance.hasQuery();
    }

    /**
     * This merges rather than replaces; mergeQuery on the message describes how an existing query
     * is combined.
     */
    public Builder mergeQuery(RideQuery value) {
      copyOnWrite();
      ((GetRideListRequest) this.instance).mergeQuery(value);
      return this;
    }

    public Builder setGetAllApps(boolean value) {
      copyOnWrite();
      ((GetRideListRequest) this.instance).setGetAllApps(value);
      return this;
    }

    public Builder setQuery(RideQuery.Builder builderForValue) {
      copyOnWrite();
      ((GetRideListRequest) this.instance).setQuery(builderForValue);
      return this;
    }

    public Builder setQuery(RideQuery value) {
      copyOnWrite();
      ((GetRideListRequest) this.instance).setQuery(value);
      return this;
    }
  }
}
