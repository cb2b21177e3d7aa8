package com.here.mobility.sdk.protos.common;

import com.google.b.ah;
import com.google.b.w;

public final class MetaInfoProto {
  private MetaInfoProto() {}
  /**
   * No extensions are declared in this file, so nothing is registered.
   */
  public static void registerAllExtensions(
      com.google.b.r registry) {
  }
  public interface FeatureSourceOrBuilder extends
      ah {

    boolean getPpoi();
  }
  public static final class FeatureSource extends
      com.google.b.w<
          FeatureSource, FeatureSource.Builder> implements
      FeatureSourceOrBuilder {
    private FeatureSource() {
    }
    public static final int PPOI_FIELD_NUMBER = 1;
    private boolean ppoi_;
    public boolean getPpoi() {
      return ppoi_;
    }
    private void setPpoi(boolean value) {
      
      ppoi_ = value;
    }
    private void clearPpoi() {
      
      ppoi_ = false;
    }

    @Override
    public void writeTo(com.google.b.j output)
        throws java.io.IOException {
      // ppoi_ is written only when true. A false value and a cleared field both produce zero
      // bytes, so a reader can't tell them apart. With ppoi true the message is two bytes: tag 8,
      // then value 1.
      if (ppoi_) {
        output.a(1, ppoi_);
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet
      int size = memoizedSerializedSize;
      // The cached size is returned without rechecking fields, so fields must not change after the
      // first call here.
      if (size != -1) {
        return size;
      }
      size = 0;
      if (ppoi_) {
        size += com.google.b.j.b(1, ppoi_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static FeatureSource parseFrom(
        com.google.b.h data)
        throws com.google.b.ab {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FeatureSource parseFrom(
        com.google.b.h data,
        com.google.b.r extensionRegistry)
        throws com.google.b.ab {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeatureSource parseFrom(byte[] data)
        throws com.google.b.ab {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FeatureSource parseFrom(
        byte[] data,
        com.google.b.r extensionRegistry)
        throws com.google.b.ab {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeatureSource parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeatureSource parseFrom(
        java.io.InputStream input,
        com.google.b.r extensionRegistry)
        throws java.io.IOException {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FeatureSource parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FeatureSource parseDelimitedFrom(
        java.io.InputStream input,
        com.google.b.r extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FeatureSource parseFrom(
        com.google.b.i input)
        throws java.io.IOException {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FeatureSource parseFrom(
        com.google.b.i input,
        com.google.b.r extensionRegistry)
        throws java.io.IOException {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The result starts from the default instance with prototype's fields merged in, so unset
     * fields stay unset.
     */
    public static Builder newBuilder(FeatureSource prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        w.a_2<
          FeatureSource, Builder> implements
        FeatureSourceOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean getPpoi() {
        return instance.getPpoi();
      }
      public Builder setPpoi(boolean value) {
        // The builder copies its instance before each change, so messages built earlier keep their
        // values.
        copyOnWrite();
        instance.setPpoi(value);
        return this;
      }
      public Builder clearPpoi() {
        copyOnWrite();
        instance.clearPpoi();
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
          return new FeatureSource();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          w.k visitor = (w.k) arg0;
          FeatureSource other = (FeatureSource) arg1;
          ppoi_ = visitor.a(ppoi_, ppoi_,
              other.ppoi_, other.ppoi_);
          w.i mergeVisitor = w.i.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.b.i input =
              (com.google.b.i) arg0;
          com.google.b.r extensionRegistry =
              (com.google.b.r) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.a();
              // The default branch sits before case 8, but Java matches cases by value, so it
              // still handles only tags other than 0 and 8. Tag 0 ends the loop.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // field 1 (ppoi), varint
                case 8: {

                  ppoi_ = input.j();
                  break;
                }
              }
            }
          } catch (com.google.b.ab e) {
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.b.ab(
                    e.getMessage()).a(this));
          }
        }
        // The stream case above has no return, so once the tag loop ends it falls into this case
        // and returns the default instance. The parsed values are left in this object's fields,
        // not in the returned value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also
          // sees the fully built parser, and only one parser is created.
          if (PARSER == null) {    synchronized (FeatureSource.class) {
              if (PARSER == null) {
                PARSER = new w.b_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final FeatureSource DEFAULT_INSTANCE;
    static {
      // The shared default instance is built once, at class load, and made immutable. newBuilder()
      // and every parseFrom start from it.
      DEFAULT_INSTANCE = new FeatureSource();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FeatureSource getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.b.aj<FeatureSource> PARSER;

    public static com.google.b.aj<FeatureSource> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MetaInfoOrBuilder extends
      ah {

    boolean hasUserInfo();
    UserInfoProto.UserInfo getUserInfo();

    boolean hasFeature();
    FeatureSource getFeature();
  }
  public static final class MetaInfo extends
      com.google.b.w<
          MetaInfo, MetaInfo.Builder> implements
      MetaInfoOrBuilder {
    private MetaInfo() {
    }
    public static final int USER_INFO_FIELD_NUMBER = 1;
    private UserInfoProto.UserInfo userInfo_;
    @Override
    public boolean hasUserInfo() {
      return userInfo_ != null;
    }
    @Override
    public UserInfoProto.UserInfo getUserInfo() {
      return userInfo_ == null ? UserInfoProto.UserInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * A null value is rejected. Use clearUserInfo() to unset the field.
     */
    private void setUserInfo(UserInfoProto.UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userInfo_ = value;
      
    }
    private void setUserInfo(
        UserInfoProto.UserInfo.Builder builderForValue) {
      userInfo_ = builderForValue.build();
      
    }
    private void mergeUserInfo(UserInfoProto.UserInfo value) {
      // The value is adopted as-is when nothing is held or only the shared default instance is
      // held. Otherwise it is merged into a copy of the current value, so the old object is not
      // modified.
      if (userInfo_ != null &&
          userInfo_ != UserInfoProto.UserInfo.getDefaultInstance()) {
        userInfo_ =
          UserInfoProto.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial_2();
      } else {
        userInfo_ = value;
      }
      
    }
    private void clearUserInfo() {  userInfo_ = null;
      
    }

    public static final int FEATURE_FIELD_NUMBER = 2;
    private FeatureSource feature_;
    @Override
    public boolean hasFeature() {
      return feature_ != null;
    }
    @Override
    public FeatureSource getFeature() {
      return feature_ == null ? FeatureSource.getDefaultInstance() : feature_;
    }
    /**
     * A null value is rejected. Use clearFeature() to unset the field.
     */
    private void setFeature(FeatureSource value) {
      if (value == null) {
        throw new NullPointerException();
      }
      feature_ = value;
      
    }
    private void setFeature(
        FeatureSource.Builder builderForValue) {
      feature_ = builderForValue.build();
      
    }
    private void mergeFeature(FeatureSource value) {
      // The value is adopted as-is when nothing is held or only the shared default instance is
      // held. Otherwise it is merged into a copy of the current value, so the old object is not
      // modified.
      if (feature_ != null &&
          feature_ != FeatureSource.getDefaultInstance()) {
        feature_ =
          FeatureSource.newBuilder(feature_).mergeFrom(value).buildPartial_2();
      } else {
        feature_ = value;
      }
      
    }
    private void clearFeature() {  feature_ = null;
      
    }

    @Override
    public void writeTo(com.google.b.j output)
        throws java.io.IOException {
      // This tests the field, not the getter. An unset field is omitted, but a field set to the
      // default instance is still written as an empty nested message.
      if (userInfo_ != null) {
        output.a(1, getUserInfo());
      }
      if (feature_ != null) {
        output.a(2, getFeature());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet
      int size = memoizedSerializedSize;
      // The cached size is returned without rechecking fields, so fields must not change after the
      // first call here.
      if (size != -1) {
        return size;
      }
      size = 0;
      if (userInfo_ != null) {
        size += com.google.b.j.b(1, getUserInfo());
      }
      if (feature_ != null) {
        size += com.google.b.j.b(2, getFeature());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static MetaInfo parseFrom(
        com.google.b.h data)
        throws com.google.b.ab {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetaInfo parseFrom(
        com.google.b.h data,
        com.google.b.r extensionRegistry)
        throws com.google.b.ab {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaInfo parseFrom(byte[] data)
        throws com.google.b.ab {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetaInfo parseFrom(
        byte[] data,
        com.google.b.r extensionRegistry)
        throws com.google.b.ab {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MetaInfo parseFrom(
        java.io.InputStream input,
        com.google.b.r extensionRegistry)
        throws java.io.IOException {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetaInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MetaInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.b.r extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetaInfo parseFrom(
        com.google.b.i input)
        throws java.io.IOException {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MetaInfo parseFrom(
        com.google.b.i input,
        com.google.b.r extensionRegistry)
        throws java.io.IOException {
      return com.google.b.w.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The result starts from the default instance with prototype's fields merged in, so unset
     * fields stay unset.
     */
    public static Builder newBuilder(MetaInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        w.a_2<
          MetaInfo, Builder> implements
        MetaInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasUserInfo() {
        return instance.hasUserInfo();
      }
      @Override
      public UserInfoProto.UserInfo getUserInfo() {
        return instance.getUserInfo();
      }
      public Builder setUserInfo(UserInfoProto.UserInfo value) {
        copyOnWrite();
        instance.setUserInfo(value);
        return this;
        }
      public Builder setUserInfo(
          UserInfoProto.UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserInfo(builderForValue);
        return this;
      }
      public Builder mergeUserInfo(UserInfoProto.UserInfo value) {
        copyOnWrite();
        instance.mergeUserInfo(value);
        return this;
      }
      public Builder clearUserInfo() {  copyOnWrite();
        instance.clearUserInfo();
        return this;
      }

      @Override
      public boolean hasFeature() {
        return instance.hasFeature();
      }
      @Override
      public FeatureSource getFeature() {
        return instance.getFeature();
      }
      public Builder setFeature(FeatureSource value) {
        copyOnWrite();
        instance.setFeature(value);
        return this;
        }
      public Builder setFeature(
          FeatureSource.Builder builderForValue) {
        copyOnWrite();
        instance.setFeature(builderForValue);
        return this;
      }
      public Builder mergeFeature(FeatureSource value) {
        copyOnWrite();
        instance.mergeFeature(value);
        return this;
      }
      public Builder clearFeature() {  copyOnWrite();
        instance.clearFeature();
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
          return new MetaInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          w.k visitor = (w.k) arg0;
          MetaInfo other = (MetaInfo) arg1;
          userInfo_ = visitor.a(userInfo_, other.userInfo_);
          feature_ = visitor.a(feature_, other.feature_);
          w.i mergeVisitor = w.i.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.b.i input =
              (com.google.b.i) arg0;
          com.google.b.r extensionRegistry =
              (com.google.b.r) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // field 1 (user info), length-delimited
                case 10: {
                  UserInfoProto.UserInfo.Builder subBuilder = null;
                  if (userInfo_ != null) {
                    subBuilder = userInfo_.toBuilder();
                  }
                  userInfo_ = input.a(UserInfoProto.UserInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userInfo_);
                    userInfo_ = subBuilder.buildPartial_2();
                  }

                  break;
                }
                // field 2 (feature), length-delimited
                case 18: {
                  FeatureSource.Builder subBuilder = null;
                  if (feature_ != null) {
                    subBuilder = feature_.toBuilder();
                  }
                  feature_ = input.a(FeatureSource.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(feature_);
                    feature_ = subBuilder.buildPartial_2();
                  }

                  break;
                }
              }
            }
          } catch (com.google.b.ab e) {
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.b.ab(
                    e.getMessage()).a(this));
          }
        }
        // The stream case above has no return, so once the tag loop ends it falls into this case
        // and returns the default instance. The parsed values are left in this object's fields,
        // not in the returned value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also
          // sees the fully built parser, and only one parser is created.
          if (PARSER == null) {    synchronized (MetaInfo.class) {
              if (PARSER == null) {
                PARSER = new w.b_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final MetaInfo DEFAULT_INSTANCE;
    static {
      // The shared default instance is built once, at class load, and made immutable. newBuilder()
      // and every parseFrom start from it.
      DEFAULT_INSTANCE = new MetaInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MetaInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.b.aj<MetaInfo> PARSER;

    public static com.google.b.aj<MetaInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
