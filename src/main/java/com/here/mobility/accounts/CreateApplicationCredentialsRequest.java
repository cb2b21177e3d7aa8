/*
 * Holds a request message with one optional nested ApplicationDetails message (field 1) and a
 * repeated Product enum list (field 2), and converts it to and from the protobuf binary wire
 * format. Built messages are not changed in place: callers change fields through Builder, whose
 * setters call copyOnWrite and then forward to a private mutator on the wrapped instance. Parsing
 * goes through the base class, which calls dynamicMethod with MERGE_FROM_STREAM to decode tags
 * into a fresh instance and then with MAKE_IMMUTABLE to freeze the product list. Serialization
 * walks the same two fields in writeTo and getSerializedSize, and the size is cached in
 * memoizedSerializedSize.
 */
package com.here.mobility.accounts;

import java.util.List;

/**
 * Instances, including DEFAULT_INSTANCE, may be shared, so field changes go through a Builder or a
 * fresh mutable instance, never a message that was already handed out.
 */
public final class CreateApplicationCredentialsRequest extends
        com.google.protobuf.GeneratedMessageLite<CreateApplicationCredentialsRequest, CreateApplicationCredentialsRequest.Builder> implements
        CreateApplicationCredentialsRequestOrBuilder {
    private CreateApplicationCredentialsRequest() {
        // The shared empty list cannot be modified, so the first add or set replaces it with a
        // mutable copy through ensureProductsIsMutable.
        products_ = emptyIntList();
    }

    public static final int APPLICATION_DETAILS_FIELD_NUMBER = 1;

    @Override
    public ApplicationDetails getApplicationDetails() {
        // An unset field reads as the default ApplicationDetails instance rather than null, so
        // callers can chain getters; hasApplicationDetails tells unset apart from set-to-default.
        return applicationDetails_ == null ? ApplicationDetails.getDefaultInstance() : applicationDetails_;
    }

    /**
     * Null means unset; presence of this field is tracked only by this reference.
     */
    private ApplicationDetails applicationDetails_;

    @Override
    public boolean hasApplicationDetails() {
        // True for any stored value, even one whose contents are all defaults, since only a null
        // reference marks absence.
        return applicationDetails_ != null;
    }

    private void setApplicationDetails(ApplicationDetails value) {
        // Null is rejected here; clearApplicationDetails is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        this.applicationDetails_ = value;
        
    }

    private void setApplicationDetails(
        ApplicationDetails.Builder builderForValue) {
        // The builder is built at the moment of the call, so the stored value reflects its state
        // at that point.
        this.applicationDetails_ = builderForValue.build();
        
    }

    private void mergeApplicationDetails(ApplicationDetails value) {
        // Merges only when a non-default value is already present: if the current value has field
        // A set and value has field B set, the result has both, and value's singular fields win
        // where both are set. When unset or default, value simply replaces the field and no copy
        // is made.
        if (applicationDetails_ != null &&
            applicationDetails_ != ApplicationDetails.getDefaultInstance()) {
            applicationDetails_ =
                ApplicationDetails.newBuilder(applicationDetails_).mergeFrom(value).buildPartial();
        } else {
            applicationDetails_ = value;
        }
        
    }

    private void clearApplicationDetails() {  applicationDetails_ = null;
      
    }

    /**
     * Field number 2 shows up on the wire as tag 16 for one unpacked varint and tag 18 for a
     * packed block.
     */
    public static final int PRODUCTS_FIELD_NUMBER = 2;
    /**
     * Holds raw enum numbers, including ones with no Product constant, so such numbers survive a
     * parse-and-write round trip.
     */
    private com.google.protobuf.Internal.IntList products_;
    /**
     * Maps a stored number to its Product constant, and numbers with no constant become
     * Product.UNRECOGNIZED; a stored 99 with no matching constant reads as UNRECOGNIZED here while
     * getProductsValue still returns 99.
     */
    private static final com.google.protobuf.Internal.ListAdapter.Converter<Integer, Product> products_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<Integer, Product>() {
                public Product convert(Integer from) {
                    Product result = Product.forNumber(from);
                    return result == null ? Product.UNRECOGNIZED : result;
                }
            };

    @Override
    public List<Product> getProductsList() {
        // Wraps products_ in an adapter that converts each element when it is read, instead of
        // building a separate list of enums.
        return new com.google.protobuf.Internal.ListAdapter<Integer, Product>(products_, products_converter_);
    }

    @Override
    public int getProductsCount() {
        return products_.size();
    }

    @Override
    public Product getProducts(int index) {
        // index must lie in [0, getProductsCount()); the lookup goes through IntList.getInt and
        // then the same converter as the list view.
        return products_converter_.convert(products_.getInt(index));
    }
    /**
     * Copies on the first write when the current list is the shared empty list or was frozen by
     * MAKE_IMMUTABLE, so a frozen list held by another message is never changed.
     */
    private void ensureProductsIsMutable() {
        if (!products_.isModifiable()) {
            products_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(products_);
        }
    }

    private void setProducts(
        int index, Product value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureProductsIsMutable();
        // Stores only the enum's number; index must already exist, as setInt replaces an element
        // and does not grow the list.
        products_.setInt(index, value.getNumber());
    }
    private void addProducts(Product value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureProductsIsMutable();
        products_.addInt(value.getNumber());
    }
    private void addAllProducts(
        Iterable<? extends Product> values) {
        // Elements are appended one at a time, so a null element throws NullPointerException from
        // getNumber after the earlier elements have already been added.
        ensureProductsIsMutable();
        for (Product value : values) {
            products_.addInt(value.getNumber());
        }
    }
    private void clearProducts() {
        // Resets to the shared empty list rather than clearing in place, since the current list
        // may also belong to a built message.
        products_ = emptyIntList();
    }
    @Override
    public List<Integer> getProductsValueList() {
        // Returns the backing list itself, with unknown numbers kept as stored; the Builder wraps
        // it as unmodifiable before handing it out.
        return products_;
    }
    @Override
    public int getProductsValue(int index) {
        return products_.getInt(index);
    }

    private void setProductsValue(
        int index, int value) {
      // Accepts any int, including numbers with no Product constant, which then read back as
      // UNRECOGNIZED through getProducts.
      ensureProductsIsMutable();
      products_.setInt(index, value);
    }
 
    private void addProductsValue(int value) {
      ensureProductsIsMutable();
      products_.addInt(value);
    }
    private void addAllProductsValue(
        Iterable<Integer> values) {
      ensureProductsIsMutable();
      // Unboxing a null element throws NullPointerException after the earlier values have already
      // been appended.
      for (int value : values) {
        products_.addInt(value);
      }
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before any bytes are written; the returned value itself is
      // not needed here.
      getSerializedSize();
      // Field 1 is written only when set; a set value whose contents are all defaults is still
      // written, as an empty length-delimited entry.
      if (applicationDetails_ != null) {
        output.writeMessage(1, getApplicationDetails());
      }
      // Each product is written unpacked, one tag and one varint per element, so the list [1, 3]
      // comes out as tag 16, 1, tag 16, 3.
      for (int i = 0; i < products_.size(); i++) {
        output.writeEnum(2, products_.getInt(i));
      }
    }

    public int getSerializedSize() {
      // -1 means not yet computed; once set, the cached size is returned without walking the
      // fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (applicationDetails_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getApplicationDetails());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < products_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(products_.getInt(i));
        }
        size += dataSize;
        // Adds one tag byte per element, since tag 16 fits in a single byte: products [1, 3] give
        // dataSize 2 plus 2 tag bytes, 4 in total, and a negative number costs 10 bytes as a
        // varint.
        size += 1 * products_.size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static CreateApplicationCredentialsRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype, which
      // builds a fresh instance and fills it from the input.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CreateApplicationCredentialsRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateApplicationCredentialsRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CreateApplicationCredentialsRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CreateApplicationCredentialsRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateApplicationCredentialsRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateApplicationCredentialsRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can be
      // read one after another from the same stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateApplicationCredentialsRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CreateApplicationCredentialsRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CreateApplicationCredentialsRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the empty default instance; the cast holds because NEW_BUILDER in
      // dynamicMethod returns this Builder type.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CreateApplicationCredentialsRequest prototype) {
      // Copies the prototype's set fields onto an empty builder through the VISIT merge path, so
      // its products are appended to an empty list.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one mutable instance: reads pass straight through, and each write first calls
     * copyOnWrite so a message already returned by build() is not changed by later builder calls.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CreateApplicationCredentialsRequest, Builder> implements
        CreateApplicationCredentialsRequestOrBuilder {
      // Construct using com.here.mobility.accounts.CreateApplicationCredentialsRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public ApplicationDetails getApplicationDetails() {
        return instance.getApplicationDetails();
      }

      public Builder setApplicationDetails(ApplicationDetails value) {
        copyOnWrite();
        instance.setApplicationDetails(value);
        return this;
      }
      public Builder setApplicationDetails(
          ApplicationDetails.Builder builderForValue) {
        copyOnWrite();
        instance.setApplicationDetails(builderForValue);
        return this;
      }
      public Builder mergeApplicationDetails(ApplicationDetails value) {
        copyOnWrite();
        instance.mergeApplicationDetails(value);
        return this;
      }
      public Builder clearApplicationDetails() {  copyOnWrite();
        instance.clearApplicationDetails();
        return this;
      }

      @Override
      public boolean hasApplicationDetails() {
        return instance.hasApplicationDetails();
      }


      @Override
      public List<Product> getProductsList() {
        return instance.getProductsList();
      }

      @Override
      public int getProductsCount() {
        return instance.getProductsCount();
      }
      @Override
      public Product getProducts(int index) {
        return instance.getProducts(index);
      }
      public Builder setProducts(
          int index, Product value) {
        copyOnWrite();
        instance.setProducts(index, value);
        return this;
      }
      public Builder addProducts(Product value) {
        copyOnWrite();
        instance.addProducts(value);
        return this;
      }
      public Builder addAllProducts(
          Iterable<? extends Product> values) {
        copyOnWrite();
        instance.addAllProducts(values);
        return this;
      }
      public Builder clearProducts() {
        copyOnWrite();
        instance.clearProducts();
        return this;
      }
      @Override
      public List<Integer> getProductsValueList() {
        // Wrapped as unmodifiable so callers cannot change the builder's list without going
        // through copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getProductsValueList());
      }
      @Override
      public int getProductsValue(int index) {
        return instance.getProductsValue(index);
      }
      public Builder setProductsValue(
          int index, int value) {
        copyOnWrite();
        instance.setProductsValue(index, value);
        return this;
      }
      public Builder addProductsValue(int value) {
        copyOnWrite();
        instance.addProductsValue(value);
        return this;
      }
      public Builder addAllProductsValue(
          Iterable<Integer> values) {
        copyOnWrite();
        instance.addAllProductsValue(values);
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Single entry point the base class calls for construction, freezing, merging, parsing and
      // parser lookup; any other operation throws UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CreateApplicationCredentialsRequest();
        }
        case IS_INITIALIZED: {
          // Any non-null result counts as initialized; no required fields are checked, so the
          // default instance serves as that marker.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the product list, so any later write must copy it first through
          // ensureProductsIsMutable.
          products_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          CreateApplicationCredentialsRequest other = (CreateApplicationCredentialsRequest) arg1;
          // With the merge visitor, a set field in other is merged into this one and other's
          // products are appended after this message's own; newBuilder(prototype) takes this path.
          applicationDetails_ = visitor.visitMessage(applicationDetails_, other.applicationDetails_);
          products_= visitor.visitIntList(products_, other.products_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          // Loops until tag 0 (end of input) or an end-group tag, for which skipField returns
          // false; unknown fields are skipped and not kept.
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2; a repeated occurrence is merged into the
                // value already read, so two partial entries combine into one.
                case 10: {
                  ApplicationDetails.Builder subBuilder = null;
                  if (applicationDetails_ != null) {
                    subBuilder = applicationDetails_.toBuilder();
                  }
                  applicationDetails_ = input.readMessage(ApplicationDetails.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(applicationDetails_);
                    applicationDetails_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 16 is one unpacked varint for field 2, and the number is kept as-is even
                // when no Product constant matches it.
                case 16: {
                  if (!products_.isModifiable()) {
                    products_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(products_);
                  }
                  products_.addInt(input.readEnum());
                  break;
                }
                // Tag 18 is the packed form of field 2, a length followed by back-to-back varints:
                // the bytes 18, 2, 1, 3 add products 1 and 3. Both forms are accepted and may be
                // mixed in one input.
                case 18: {
                  if (!products_.isModifiable()) {
                    products_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(products_);
                  }
                  // packed values: read only up to the length prefix
                  int oldLimit = input.pushLimit(input.readRawVarint32());
                  while (input.getBytesUntilLimit() > 0) {
                    products_.addInt(input.readEnum());
                  }
                  // Restores the outer limit so reading continues past the packed block.
                  input.popLimit(oldLimit);
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Parse errors leave the loop as unchecked exceptions that carry the partly filled
              // message; plain IOExceptions are first wrapped in InvalidProtocolBufferException
              // for the same purpose.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM also falls through into this case when its loop ends, so that call
        // returns DEFAULT_INSTANCE while the parsed fields stay in this object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER: the first caller creates it under the
          // class lock, and later callers read it without locking.
          if (PARSER == null) {    synchronized (CreateApplicationCredentialsRequest.class) {
              if (PARSER == null) {
                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<CreateApplicationCredentialsRequest>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    private int bitField0_;
    private static final CreateApplicationCredentialsRequest DEFAULT_INSTANCE;
    static {
      // Created once at class load and frozen, so newBuilder, the parseFrom overloads and
      // unset-field reads can all share it.
      DEFAULT_INSTANCE = new CreateApplicationCredentialsRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CreateApplicationCredentialsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CreateApplicationCredentialsRequest> PARSER;

    public static com.google.protobuf.Parser<CreateApplicationCredentialsRequest> parser() {
      // Goes through GET_PARSER, so every call returns the same lazily created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
}
