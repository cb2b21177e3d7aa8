/*
 * Defines the message types for geometry data, built on the protobuf lite library: Point carries
 * latitude, longitude, a z level and elevation; LineString and Polygon.Ring hold ordered point
 * lists; Polygon holds an outer ring and inner rings; Prism adds two doubles to a polygon;
 * MultiPoint, MultiLineString, MultiPolygon and MultiPrism hold lists; BoundingBox holds four
 * edges. Geometry holds one of eight shapes, or none, chosen by shapeCase_ and stored in shape_.
 * Each message keeps its mutators private, and its Builder reaches them only after copyOnWrite.
 * Encoding goes through writeTo and getSerializedSize. Decoding goes from the static parse methods
 * through GeneratedMessageLite into each type's dynamicMethod MERGE_FROM_STREAM case.
 */
package com.here.mobility.data.services;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a namespace for the nested message types and their read-only interfaces; it holds
 * no state of its own and every member is static.
 */
public final class GeometryOuterClass {
  /**
   * Private, so the holder is never instantiated; all use goes through the static nested types.
   */
  private GeometryOuterClass() {}
  /**
   * The body is empty, so any registry passed in is returned to the caller unchanged and nothing
   * is added to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Holds one shape chosen from eight kinds, or none. The pair shapeCase_ and shape_ carries the
   * choice: the int names the field number that is set and shape_ holds the matching message, so
   * every getter and writeTo casts shape_ only after checking that number.
   */
  public static final class Geometry extends
      GeneratedMessageLite<
      Geometry, Geometry.Builder> implements
      GeometryOrBuilder {
    /**
     * Starts in the no-shape state, with shapeCase_ 0 and shape_ null; new instances come only
     * from here, through NEW_MUTABLE_INSTANCE and for DEFAULT_INSTANCE.
     */
    private Geometry() {
    }
    /**
     * Field number of the chosen shape, 0 when none. Every assignment in this class stores a
     * literal from 0 to 8 or another Geometry's value, which is itself in that range, so
     * getShapeCase never gets null from forNumber.
     */
    private int shapeCase_ = 0;
    /**
     * Holds the message named by shapeCase_, or null when shapeCase_ is 0. If a value's class did
     * not match the case number, the casts in the getters, writeTo and getSerializedSize would
     * throw ClassCastException, which is why every setter updates both fields together.
     */
    private Object shape_;
    /**
     * Names the eight shape choices plus SHAPE_NOT_SET. Each constant's value equals the field
     * number used in shapeCase_ and on the wire; for example PRISM is 7 and is written under tag
     * (7 << 3) | 2 = 58.
     */
    public enum ShapeCase
        implements Internal.EnumLite {
      POINT(1),
      LINE_STRING(2),
      POLYGON(3),
      MULTI_POINT(4),
      MULTI_LINE_STRING(5),
      MULTI_POLYGON(6),
      PRISM(7),
      MULTI_PRISM(8),
      /**
       * Listed last but carries 0, the same number shapeCase_ holds when no shape is set;
       * forNumber(0) returns it.
       */
      SHAPE_NOT_SET(0);
      /**
       * The field number given to the constructor; getNumber returns it and forNumber maps it back
       * to the constant.
       */
      private final int value;
      private ShapeCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static ShapeCase valueOf(int value) {
        // Only an alias for forNumber, so it gives the same result, including null for a number
        // outside 0 to 8.
        return forNumber(value);
      }

      /**
       * Maps a field number back to its constant with a switch. A number outside 0 through 8 gives
       * null rather than an exception, so callers passing arbitrary ints must check the result;
       * forNumber(3) is POLYGON and forNumber(9) is null.
       */
      public static ShapeCase forNumber(int value) {
        switch (value) {
          case 1: return POINT;
          case 2: return LINE_STRING;
          case 3: return POLYGON;
          case 4: return MULTI_POINT;
          case 5: return MULTI_LINE_STRING;
          case 6: return MULTI_POLYGON;
          case 7: return PRISM;
          case 8: return MULTI_PRISM;
          case 0: return SHAPE_NOT_SET;
          // Unknown numbers give null. Within Geometry, shapeCase_ never holds such a value, so
          // getShapeCase does not reach this branch.
          default: return null;
        }
      }
      /**
       * Required by Internal.EnumLite; returns the number fixed at construction, for example 5 for
       * MULTI_LINE_STRING and 0 for SHAPE_NOT_SET.
       */
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Converts the stored number on each call rather than keeping a constant field; with
     * shapeCase_ 0 the answer is SHAPE_NOT_SET, never null.
     */
    public ShapeCase
    getShapeCase() {
      return ShapeCase.forNumber(
          shapeCase_);
    }

    /**
     * Resets both halves of the choice together so shape_ never keeps a message after the case
     * says none. Unlike the per-shape clear methods, it acts whichever shape is set; the Builder's
     * clearShape is its only caller.
     */
    private void clearShape() {
      shapeCase_ = 0;
      shape_ = null;
    }

    /**
     * Field number for point, equal to ShapeCase.POINT; combined with wire type 2 it forms tag (1
     * << 3) | 2 = 10, the case MERGE_FROM_STREAM reads for a point.
     */
    public static final int POINT_FIELD_NUMBER = 1;
    /**
     * <code>Point point = 1;</code>
     */
    public Point getPoint() {
      // The cast runs only when the case number says shape_ holds a Point. Any other case,
      // including none, falls through to the shared empty Point, so the result is never null.
      if (shapeCase_ == 1) {
         return (Point) shape_;
      }
      // Returns the immutable empty Point rather than null, so callers learn whether a point is
      // set from getShapeCase, not from a null test or from the values, which are all zero either
      // way.
      return Point.getDefaultInstance();
    }
    /**
     * <code>Point point = 1;</code>
     */
    private void setPoint(Point value) {
      // Refuses null because a non-zero case paired with a null shape_ would break the rule that
      // the case number always names a stored message.
      if (value == null) {
        throw new NullPointerException();
      }
      // Storing the point discards whatever shape was chosen before, of any kind; nothing is
      // merged. For example, a Geometry holding a polygon becomes a point-only Geometry.
      shape_ = value;

      // Set after shape_ so both fields agree when the method returns.
      shapeCase_ = 1;
    }
    /**
     * <code>Point point = 1;</code>
     */
    private void setPoint(Point.Builder builderForValue) {
      // Calls build() on the given builder first, so a null builder throws NullPointerException
      // before either field changes. The built message is stored, not the builder, so later edits
      // to that builder do not reach this Geometry.
      shape_ = builderForValue.build();

      shapeCase_ = 1;
    }
    /**
     * <code>Point point = 1;</code>
     */
    private void mergePoint(Point value) {
      // Merges only when a point is already the chosen shape and is not the shared default
      // instance. The reference comparison with the default skips building a copy of an empty
      // point, since merging into it would give the same values as value itself.
      if (shapeCase_ == 1 &&
          shape_ != Point.getDefaultInstance()) {
        // Builds a new Point from the current one and then applies value: fields non-zero in value
        // overwrite, zero ones keep the old values. Example: current latitude 1.0, longitude 2.0
        // merged with latitude 0, longitude 5.0 gives latitude 1.0, longitude 5.0.
        shape_ = Point.newBuilder((Point) shape_)
            .mergeFrom(value).buildPartial();
      } else {
        // With another shape or none chosen, value takes the slot outright and any different shape
        // is dropped.
        shape_ = value;
      }

      // Whichever branch ran, the choice now says point.
      shapeCase_ = 1;
    }
    /**
     * <code>Point point = 1;</code>
     */
    private void clearPoint() {
      // Clears only when point is the current choice; otherwise nothing changes. Example: with a
      // polygon chosen (case 3), clearPoint leaves both the polygon and the case number as they
      // are.
      if (shapeCase_ == 1) {
        shapeCase_ = 0;
        shape_ = null;
      }
    }

    /**
     * Field number for line_string, equal to ShapeCase.LINE_STRING; its wire tag is (2 << 3) | 2 =
     * 18.
     */
    public static final int LINE_STRING_FIELD_NUMBER = 2;
    /**
     * <code>LineString line_string = 2;</code>
     */
    public LineString getLineString() {
      // Returns the stored LineString only for case 2; for any other case it returns the shared
      // empty LineString, which has no points.
      if (shapeCase_ == 2) {
         return (LineString) shape_;
      }
      return LineString.getDefaultInstance();
    }
    /**
     * <code>LineString line_string = 2;</code>
     */
    private void setLineString(LineString value) {
      // Null is refused so case 2 always comes with a LineString in shape_.
      if (value == null) {
        throw new NullPointerException();
      }
      // Overwrites whatever shape was chosen, including a point or a polygon; the earlier message
      // is not kept.
      shape_ = value;

      shapeCase_ = 2;
    }
    /**
     * <code>LineString line_string = 2;</code>
     */
    private void setLineString(
        LineString.Builder builderForValue) {
      // build() runs before the fields change, so a failing or null builder leaves the Geometry as
      // it was.
      shape_ = builderForValue.build();

      shapeCase_ = 2;
    }
    /**
     * <code>LineString line_string = 2;</code>
     */
    private void mergeLineString(LineString value) {
      // Merging into the current line happens only when a non-default LineString is already
      // chosen; in every other state value replaces the slot.
      if (shapeCase_ == 2 &&
          shape_ != LineString.getDefaultInstance()) {
        // LineString holds only a point list, and a merge appends value's points after the current
        // ones. Example: existing points A, B merged with a line holding C gives A, B, C.
        shape_ = LineString.newBuilder((LineString) shape_)
            .mergeFrom(value).buildPartial();
      } else {
        // Another shape, or none, is replaced by value.
        shape_ = value;
      }

      shapeCase_ = 2;
    }
    /**
     * <code>LineString line_string = 2;</code>
     */
    private void clearLineString() {
      // Only case 2 is cleared; any other chosen shape stays.
      if (shapeCase_ == 2) {
        shapeCase_ = 0;
        shape_ = null;
      }
    }

    /**
     * Field number for polygon, equal to ShapeCase.POLYGON; its wire tag is (3 << 3) | 2 = 26.
     */
    public static final int POLYGON_FIELD_NUMBER = 3;
    /**
     * <code>Polygon polygon = 3;</code>
     */
    public Polygon getPolygon() {
      // Returns the Polygon only for case 3; otherwise the shared empty polygon, which has no
      // exterior ring and an empty interior ring list.
      if (shapeCase_ == 3) {
         return (Polygon) shape_;
      }
      return Polygon.getDefaultInstance();
    }
    /**
     * <code>Polygon polygon = 3;</code>
     */
    private void setPolygon(Polygon value) {
      // Null is refused so that case 3 always has a Polygon behind it.
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces the content of the slot, whatever kind of shape held it.
      shape_ = value;

      shapeCase_ = 3;
    }
    /**
     * <code>Polygon polygon = 3;</code>
     */
    private void setPolygon(
        Polygon.Builder builderForValue) {
      // The builder is built first; only after that succeeds do shape_ and the case number change.
      shape_ = builderForValue.build();

      shapeCase_ = 3;
    }
    /**
     * <code>Polygon polygon = 3;</code>
     */
    private void mergePolygon(Polygon value) {
      // Both conditions must hold before merging: polygon is the chosen case, and the stored
      // polygon is not the shared default.
      if (shapeCase_ == 3 &&
          shape_ != Polygon.getDefaultInstance()) {
        // Merging polygons merges the two exterior rings when both exist, which appends value's
        // ring points, and appends value's interior rings after the existing ones.
        shape_ = Polygon.newBuilder((Polygon) shape_)
            .mergeFrom(value).buildPartial();
      } else {
        // With another shape or none chosen, value becomes the polygon and the old shape is
        // dropped.
        shape_ = value;
      }

      shapeCase_ = 3;
    }
    /**
     * <code>Polygon polygon = 3;</code>
     */
    private void clearPolygon() {
      // Only case 3 is cleared; a different chosen shape is left alone.
      if (shapeCase_ == 3) {
        shapeCase_ = 0;
        shape_ = null;
      }
    }

    /**
     * Field number for multi_point, equal to ShapeCase.MULTI_POINT; wire tag (4 << 3) | 2 = 34.
     */
    public static final int MULTI_POINT_FIELD_NUMBER = 4;
    /**
     * <code>MultiPoint multi_point = 4;</code>
     */
    public MultiPoint getMultiPoint() {
      // Returns the MultiPoint only for case 4, otherwise the empty default with no points.
      if (shapeCase_ == 4) {
         return (MultiPoint) shape_;
      }
      return MultiPoint.getDefaultInstance();
    }
    /**
     * <code>MultiPoint multi_point = 4;</code>
     */
    private void setMultiPoint(MultiPoint value) {
      // Null is refused to keep case 4 paired with a stored MultiPoint.
      if (value == null) {
        throw new NullPointerException();
      }
      shape_ = value;

      shapeCase_ = 4;
    }
    /**
     * <code>MultiPoint multi_point = 4;</code>
     */
    private void setMultiPoint(
        MultiPoint.Builder builderForValue) {
      // The builder's build() runs before either field is written.
      shape_ = builderForValue.build();

      shapeCase_ = 4;
    }
    /**
     * <code>MultiPoint multi_point = 4;</code>
     */
    private void mergeMultiPoint(MultiPoint value) {
      // Requires case 4 and a non-default stored MultiPoint before merging; otherwise value is
      // stored as is.
      if (shapeCase_ == 4 &&
          shape_ != MultiPoint.getDefaultInstance()) {
        // The merge appends value's points to the existing list. Example: [A] merged with [B, C]
        // gives [A, B, C].
        shape_ = MultiPoint.newBuilder((MultiPoint) shape_)
            .mergeFrom(value).buildPartial();
      } else {
        shape_ = value;
      }

      shapeCase_ = 4;
    }
    /**
     * <code>MultiPoint multi_point = 4;</code>
     */
    private void clearMultiPoint() {
      // Only case 4 is cleared; any other shape stays.
      if (shapeCase_ == 4) {
        shapeCase_ = 0;
        shape_ = null;
      }
    }

    /**
     * Field number for multi_line_string, equal to ShapeCase.MULTI_LINE_STRING; wire tag (5 << 3)
     * | 2 = 42.
     */
    public static final int MULTI_LINE_STRING_FIELD_NUMBER = 5;
    /**
     * <code>MultiLineString multi_line_string = 5;</code>
     */
    public MultiLineString getMultiLineString() {
      // Returns the MultiLineString only for case 5; otherwise the empty default.
      if (shapeCase_ == 5) {
         return (MultiLineString) shape_;
      }
      return MultiLineString.getDefaultInstance();
    }
    /**
     * <code>MultiLineString multi_line_string = 5;</code>
     */
    private void setMultiLineString(MultiLineString value) {
      // Null is refused to keep case 5 paired with a stored MultiLineString.
      if (value == null) {
        throw new NullPointerException();
      }
      shape_ = value;

      shapeCase_ = 5;
    }
    /**
     * <code>MultiLineString multi_line_string = 5;</code>
     */
    private void setMultiLineString(
        MultiLineString.Builder builderForValue) {
      // build() runs before the slot is written, so a failure leaves the previous shape in place.
      shape_ = builderForValue.build();

      shapeCase_ = 5;
    }
    /**
     * <code>MultiLineString multi_line_string = 5;</code>
     */
    private void mergeMultiLineString(MultiLineString value) {
      // Merges only into a non-default MultiLineString that is already the chosen shape.
      if (shapeCase_ == 5 &&
          shape_ != MultiLineString.getDefaultInstance()) {
        // The merge appends value's lines after the existing ones, each line kept whole rather
        // than joined to another.
        shape_ = MultiLineString.newBuilder((MultiLineString) shape_)
            .mergeFrom(value).buildPartial();
      } else {
        shape_ = value;
      }

      shapeCase_ = 5;
    }
    /**
     * <code>MultiLineString multi_line_string = 5;</code>
     */
    private void clearMultiLineString() {
      // Only case 5 is cleared.
      if (shapeCase_ == 5) {
        shapeCase_ = 0;
        shape_ = null;
      }
    }

    /**
     * Field number for multi_polygon, equal to ShapeCase.MULTI_POLYGON; wire tag (6 << 3) | 2 =
     * 50.
     */
    public static final int MULTI_POLYGON_FIELD_NUMBER = 6;
    /**
     * <code>MultiPolygon multi_polygon = 6;</code>
     */
    public MultiPolygon getMultiPolygon() {
      // Returns the MultiPolygon only for case 6; otherwise the empty default with no polygons.
      if (shapeCase_ == 6) {
         return (MultiPolygon) shape_;
      }
      return MultiPolygon.getDefaultInstance();
    }
    /**
     * <code>MultiPolygon multi_polygon = 6;</code>
     */
    private void setMultiPolygon(MultiPolygon value) {
      // Null is refused to keep case 6 paired with a stored MultiPolygon.
      if (value == null) {
        throw new NullPointerException();
      }
      shape_ = value;

      shapeCase_ = 6;
    }
    /**
     * <code>MultiPolygon multi_polygon = 6;</code>
     */
    private void setMultiPolygon(
        MultiPolygon.Builder builderForValue) {
      // The built message, not the builder, is stored, so later changes to the builder are not
      // seen here.
      shape_ = builderForValue.build();

      shapeCase_ = 6;
    }
    /**
     * <code>MultiPolygon multi_polygon = 6;</code>
     */
    private void mergeMultiPolygon(MultiPolygon value) {
      // Merges only when case 6 is chosen and the stored value is not the shared default.
      if (shapeCase_ == 6 &&
          shape_ != MultiPolygon.getDefaultInstance()) {
        // Polygons from value are appended after the existing ones; polygons already held are not
        // merged with each other.
        shape_ = MultiPolygon.newBuilder((MultiPolygon) shape_)
            .mergeFrom(value).buildPartial();
      } else {
        shape_ = value;
      }

      shapeCase_ = 6;
    }
    /**
     * <code>MultiPolygon multi_polygon = 6;</code>
     */
    private void clearMultiPolygon() {
      // Only case 6 is cleared.
      if (shapeCase_ == 6) {
        shapeCase_ = 0;
        shape_ = null;
      }
    }

    /**
     * Field number for prism, equal to ShapeCase.PRISM; wire tag (7 << 3) | 2 = 58.
     */
    public static final int PRISM_FIELD_NUMBER = 7;
    /**
     * <code>Prism prism = 7;</code>
     */
    public Prism getPrism() {
      // Returns the Prism only for case 7; otherwise the empty default, whose polygon is absent
      // and both doubles are 0.
      if (shapeCase_ == 7) {
         return (Prism) shape_;
      }
      return Prism.getDefaultInstance();
    }
    /**
     * <code>Prism prism = 7;</code>
     */
    private void setPrism(Prism value) {
      // Null is refused to keep case 7 paired with a stored Prism.
      if (value == null) {
        throw new NullPointerException();
      }
      shape_ = value;

      shapeCase_ = 7;
    }
    /**
     * <code>Prism prism = 7;</code>
     */
    private void setPrism(
        Prism.Builder builderForValue) {
      // build() runs first; the slot and case number change only after it returns.
      shape_ = builderForValue.build();

      shapeCase_ = 7;
    }
    /**
     * <code>Prism prism = 7;</code>
     */
    private void mergePrism(Prism value) {
      // Merges only into a non-default Prism that is already the chosen shape.
      if (shapeCase_ == 7 &&
          shape_ != Prism.getDefaultInstance()) {
        // Non-zero doubles in value overwrite the current ones, and value's polygon is merged into
        // the existing one when both are present. Example: height 3.0 merged with height 0, ground
        // 1.5 keeps 3.0 and sets 1.5.
        shape_ = Prism.newBuilder((Prism) shape_)
            .mergeFrom(value).buildPartial();
      } else {
        shape_ = value;
      }

      shapeCase_ = 7;
    }
    /**
     * <code>Prism prism = 7;</code>
     */
    private void clearPrism() {
      // Only case 7 is cleared.
      if (shapeCase_ == 7) {
        shapeCase_ = 0;
        shape_ = null;
      }
    }

    /**
     * Field number for multi_prism, equal to ShapeCase.MULTI_PRISM; wire tag (8 << 3) | 2 = 66,
     * the largest tag Geometry reads.
     */
    public static final int MULTI_PRISM_FIELD_NUMBER = 8;
    /**
     * <code>MultiPrism multi_prism = 8;</code>
     */
    public MultiPrism getMultiPrism() {
      // Returns the MultiPrism only for case 8; otherwise the empty default.
      if (shapeCase_ == 8) {
         return (MultiPrism) shape_;
      }
      return MultiPrism.getDefaultInstance();
    }
    /**
     * <code>MultiPrism multi_prism = 8;</code>
     */
    private void setMultiPrism(MultiPrism value) {
      // Null is refused to keep case 8 paired with a stored MultiPrism.
      if (value == null) {
        throw new NullPointerException();
      }
      shape_ = value;

      shapeCase_ = 8;
    }
    /**
     * <code>MultiPrism multi_prism = 8;</code>
     */
    private void setMultiPrism(
        MultiPrism.Builder builderForValue) {
      // The builder is built before anything changes.
      shape_ = builderForValue.build();

      shapeCase_ = 8;
    }
    /**
     * <code>MultiPrism multi_prism = 8;</code>
     */
    private void mergeMultiPrism(MultiPrism value) {
      // Merges only into a non-default MultiPrism that is already chosen.
      if (shapeCase_ == 8 &&
          shape_ != MultiPrism.getDefaultInstance()) {
        // Prisms from value are appended after the existing ones.
        shape_ = MultiPrism.newBuilder((MultiPrism) shape_)
            .mergeFrom(value).buildPartial();
      } else {
        shape_ = value;
      }

      shapeCase_ = 8;
    }
    /**
     * <code>MultiPrism multi_prism = 8;</code>
     */
    private void clearMultiPrism() {
      // Only case 8 is cleared.
      if (shapeCase_ == 8) {
        shapeCase_ = 0;
        shape_ = null;
      }
    }

    /**
     * Writes at most one field, because shapeCase_ holds a single number; the matching branch
     * writes shape_ as a length-delimited message under the field number equal to the case. With
     * no shape chosen nothing is written, so an empty Geometry encodes to zero bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // The branches are separate ifs rather than else-ifs, yet at most one can match a given case
      // number; the order does not affect the output.
      if (shapeCase_ == 1) {
        output.writeMessage(1, (Point) shape_);
      }
      if (shapeCase_ == 2) {
        output.writeMessage(2, (LineString) shape_);
      }
      if (shapeCase_ == 3) {
        output.writeMessage(3, (Polygon) shape_);
      }
      if (shapeCase_ == 4) {
        output.writeMessage(4, (MultiPoint) shape_);
      }
      if (shapeCase_ == 5) {
        output.writeMessage(5, (MultiLineString) shape_);
      }
      if (shapeCase_ == 6) {
        output.writeMessage(6, (MultiPolygon) shape_);
      }
      if (shapeCase_ == 7) {
        output.writeMessage(7, (Prism) shape_);
      }
      if (shapeCase_ == 8) {
        output.writeMessage(8, (MultiPrism) shape_);
      }
    }

    /**
     * Computes the encoded length once and caches it. memoizedSerializedSize holds -1 until the
     * first call, so later calls return the stored value without reading shape_ again.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: a Point with only latitude and longitude set encodes to 18 bytes, so a Geometry
      // holding it counts 1 tag byte, 1 length byte and 18 body bytes, for 20 in total.
      size = 0;
      if (shapeCase_ == 1) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, (Point) shape_);
      }
      if (shapeCase_ == 2) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (LineString) shape_);
      }
      if (shapeCase_ == 3) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (Polygon) shape_);
      }
      if (shapeCase_ == 4) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (MultiPoint) shape_);
      }
      if (shapeCase_ == 5) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (MultiLineString) shape_);
      }
      if (shapeCase_ == 6) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, (MultiPolygon) shape_);
      }
      if (shapeCase_ == 7) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, (Prism) shape_);
      }
      if (shapeCase_ == 8) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, (MultiPrism) shape_);
      }
      // Nothing in this class resets the cache, so the size must be read only once this instance's
      // fields will no longer change.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses bytes into a new Geometry through GeneratedMessageLite, with DEFAULT_INSTANCE as the
     * template; the bytes reach the MERGE_FROM_STREAM case of dynamicMethod, and malformed input
     * surfaces as InvalidProtocolBufferException.
     */
    public static Geometry parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * Same as the previous overload, but the registry is handed down and given to each readMessage
     * call in MERGE_FROM_STREAM.
     */
    public static Geometry parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Parses a whole array as exactly one Geometry; any trailing bytes are read as further fields
     * of the same message.
     */
    public static Geometry parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Geometry parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream as one message up to its end, so no further message can follow in the same
     * stream; the delimited form suits several messages.
     */
    public static Geometry parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Geometry parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes, which lets several Geometry values be read
     * one after another from a single stream.
     */
    public static Geometry parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Geometry parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a stream the caller already wraps, so the caller keeps control of its position
     * and limits.
     */
    public static Geometry parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Geometry parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the empty default. The builder works on its own mutable instance, so
     * DEFAULT_INSTANCE itself is never changed.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the set fields of prototype into a fresh builder through mergeFrom; for Geometry that
     * means its chosen shape. The prototype is left unchanged.
     */
    public static Builder newBuilder(Geometry prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end for Geometry. Each setter calls copyOnWrite and then the matching private
     * method on instance, so the private mutators above are reached only through here; readers
     * forward straight to instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Geometry, Builder> implements
        GeometryOrBuilder {
      /**
       * Passes DEFAULT_INSTANCE to the base builder, which takes the message type and starting
       * state from it. Reachable only through newBuilder or the NEW_BUILDER case.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Reads the case from the current instance without copying it.
       */
      public ShapeCase
          getShapeCase() {
        return instance.getShapeCase();
      }

      /**
       * copyOnWrite runs before the change, so a Geometry already returned from this builder is
       * not altered by the clear.
       */
      public Builder clearShape() {
        copyOnWrite();
        instance.clearShape();
        return this;
      }


      /**
       * <code>Point point = 1;</code>
       */
      public Point getPoint() {
        // Like the message getter, returns the empty default Point whenever the chosen shape is
        // not a point.
        return instance.getPoint();
      }
      /**
       * <code>Point point = 1;</code>
       */
      public Builder setPoint(Point value) {
        // copyOnWrite must come before the delegated call; without it the write could reach an
        // instance that an earlier build() already handed out.
        copyOnWrite();
        instance.setPoint(value);
        return this;
      }
      /**
       * <code>Point point = 1;</code>
       */
      public Builder setPoint(
          Point.Builder builderForValue) {
        // The builder argument is built inside the message's setter, after copyOnWrite has run.
        copyOnWrite();
        instance.setPoint(builderForValue);
        return this;
      }
      /**
       * <code>Point point = 1;</code>
       */
      public Builder mergePoint(Point value) {
        // Keeps an existing point's fields wherever value's are zero; if another shape is chosen,
        // value replaces it.
        copyOnWrite();
        instance.mergePoint(value);
        return this;
      }
      /**
       * <code>Point point = 1;</code>
       */
      public Builder clearPoint() {  copyOnWrite();
        // Has no effect on the shape unless point is the chosen case, though copyOnWrite has
        // already run.
        instance.clearPoint();
        return this;
      }

      /**
       * <code>LineString line_string = 2;</code>
       */
      public LineString getLineString() {
        // Returns the empty default LineString when another shape, or none, is chosen.
        return instance.getLineString();
      }
      /**
       * <code>LineString line_string = 2;</code>
       */
      public Builder setLineString(LineString value) {
        // Replaces any chosen shape with this line; null throws NullPointerException after
        // copyOnWrite has run.
        copyOnWrite();
        instance.setLineString(value);
        return this;
      }
      /**
       * <code>LineString line_string = 2;</code>
       */
      public Builder setLineString(
          LineString.Builder builderForValue) {
        // Stores the built line in place of whatever shape was chosen.
        copyOnWrite();
        instance.setLineString(builderForValue);
        return this;
      }
      /**
       * <code>LineString line_string = 2;</code>
       */
      public Builder mergeLineString(LineString value) {
        // Appends value's points when a line is already chosen; otherwise value replaces the
        // shape.
        copyOnWrite();
        instance.mergeLineString(value);
        return this;
      }
      /**
       * <code>LineString line_string = 2;</code>
       */
      public Builder clearLineString() {  copyOnWrite();
        // Clears only if line_string is the chosen case.
        instance.clearLineString();
        return this;
      }

      /**
       * <code>Polygon polygon = 3;</code>
       */
      public Polygon getPolygon() {
        // Returns the empty default Polygon unless polygon is the chosen case.
        return instance.getPolygon();
      }
      /**
       * <code>Polygon polygon = 3;</code>
       */
      public Builder setPolygon(Polygon value) {
        // Replaces any chosen shape with this polygon.
        copyOnWrite();
        instance.setPolygon(value);
        return this;
      }
      /**
       * <code>Polygon polygon = 3;</code>
       */
      public Builder setPolygon(
          Polygon.Builder builderForValue) {
        // The builder is built after copyOnWrite and stored as the polygon.
        copyOnWrite();
        instance.setPolygon(builderForValue);
        return this;
      }
      /**
       * <code>Polygon polygon = 3;</code>
       */
      public Builder mergePolygon(Polygon value) {
        // Merges into an existing chosen polygon, else stores value.
        copyOnWrite();
        instance.mergePolygon(value);
        return this;
      }
      /**
       * <code>Polygon polygon = 3;</code>
       */
      public Builder clearPolygon() {  copyOnWrite();
        // Clears only if polygon is the chosen case.
        instance.clearPolygon();
        return this;
      }

      /**
       * <code>MultiPoint multi_point = 4;</code>
       */
      public MultiPoint getMultiPoint() {
        // Returns the empty default MultiPoint unless multi_point is chosen.
        return instance.getMultiPoint();
      }
      /**
       * <code>MultiPoint multi_point = 4;</code>
       */
      public Builder setMultiPoint(MultiPoint value) {
        // Replaces any chosen shape with this MultiPoint.
        copyOnWrite();
        instance.setMultiPoint(value);
        return this;
      }
      /**
       * <code>MultiPoint multi_point = 4;</code>
       */
      public Builder setMultiPoint(
          MultiPoint.Builder builderForValue) {
        // Stores the built MultiPoint in place of the current shape.
        copyOnWrite();
        instance.setMultiPoint(builderForValue);
        return this;
      }
      /**
       * <code>MultiPoint multi_point = 4;</code>
       */
      public Builder mergeMultiPoint(MultiPoint value) {
        // Appends value's points when a MultiPoint is already chosen; otherwise value replaces the
        // shape.
        copyOnWrite();
        instance.mergeMultiPoint(value);
        return this;
      }
      /**
       * <code>MultiPoint multi_point = 4;</code>
       */
      public Builder clearMultiPoint() {  copyOnWrite();
        // Clears only if multi_point is the chosen case.
        instance.clearMultiPoint();
        return this;
      }

      /**
       * <code>MultiLineString multi_line_string = 5;</code>
       */
      public MultiLineString getMultiLineString() {
        // Returns the empty default MultiLineString unless multi_line_string is chosen.
        return instance.getMultiLineString();
      }
      /**
       * <code>MultiLineString multi_line_string = 5;</code>
       */
      public Builder setMultiLineString(MultiLineString value) {
        // Replaces any chosen shape with this MultiLineString.
        copyOnWrite();
        instance.setMultiLineString(value);
        return this;
      }
      /**
       * <code>MultiLineString multi_line_string = 5;</code>
       */
      public Builder setMultiLineString(
          MultiLineString.Builder builderForValue) {
        // Stores the built MultiLineString, dropping any other shape.
        copyOnWrite();
        instance.setMultiLineString(builderForValue);
        return this;
      }
      /**
       * <code>MultiLineString multi_line_string = 5;</code>
       */
      public Builder mergeMultiLineString(MultiLineString value) {
        // Appends value's lines when a MultiLineString is already chosen.
        copyOnWrite();
        instance.mergeMultiLineString(value);
        return this;
      }
      /**
       * <code>MultiLineString multi_line_string = 5;</code>
       */
      public Builder clearMultiLineString() {  copyOnWrite();
        // Clears only if multi_line_string is the chosen case.
        instance.clearMultiLineString();
        return this;
      }

      /**
       * <code>MultiPolygon multi_polygon = 6;</code>
       */
      public MultiPolygon getMultiPolygon() {
        // Returns the empty default MultiPolygon unless multi_polygon is chosen.
        return instance.getMultiPolygon();
      }
      /**
       * <code>MultiPolygon multi_polygon = 6;</code>
       */
      public Builder setMultiPolygon(MultiPolygon value) {
        // Replaces any chosen shape with this MultiPolygon.
        copyOnWrite();
        instance.setMultiPolygon(value);
        return this;
      }
      /**
       * <code>MultiPolygon multi_polygon = 6;</code>
       */
      public Builder setMultiPolygon(
          MultiPolygon.Builder builderForValue) {
        // Stores the built MultiPolygon in place of the current shape.
        copyOnWrite();
        instance.setMultiPolygon(builderForValue);
        return this;
      }
      /**
       * <code>MultiPolygon multi_polygon = 6;</code>
       */
      public Builder mergeMultiPolygon(MultiPolygon value) {
        // Appends value's polygons when a MultiPolygon is already chosen.
        copyOnWrite();
        instance.mergeMultiPolygon(value);
        return this;
      }
      /**
       * <code>MultiPolygon multi_polygon = 6;</code>
       */
      public Builder clearMultiPolygon() {  copyOnWrite();
        // Clears only if multi_polygon is the chosen case.
        instance.clearMultiPolygon();
        return this;
      }

      /**
       * <code>Prism prism = 7;</code>
       */
      public Prism getPrism() {
        // Returns the empty default Prism unless prism is chosen.
        return instance.getPrism();
      }
      /**
       * <code>Prism prism = 7;</code>
       */
      public Builder setPrism(Prism value) {
        // Replaces any chosen shape with this Prism.
        copyOnWrite();
        instance.setPrism(value);
        return this;
      }
      /**
       * <code>Prism prism = 7;</code>
       */
      public Builder setPrism(
          Prism.Builder builderForValue) {
        // Stores the built Prism in place of the current shape.
        copyOnWrite();
        instance.setPrism(builderForValue);
        return this;
      }
      /**
       * <code>Prism prism = 7;</code>
       */
      public Builder mergePrism(Prism value) {
        // Merges doubles and polygon into an existing chosen prism; otherwise value replaces the
        // shape.
        copyOnWrite();
        instance.mergePrism(value);
        return this;
      }
      /**
       * <code>Prism prism = 7;</code>
       */
      public Builder clearPrism() {  copyOnWrite();
        // Clears only if prism is the chosen case.
        instance.clearPrism();
        return this;
      }

      /**
       * <code>MultiPrism multi_prism = 8;</code>
       */
      public MultiPrism getMultiPrism() {
        // Returns the empty default MultiPrism unless multi_prism is chosen.
        return instance.getMultiPrism();
      }
      /**
       * <code>MultiPrism multi_prism = 8;</code>
       */
      public Builder setMultiPrism(MultiPrism value) {
        // Replaces any chosen shape with this MultiPrism.
        copyOnWrite();
        instance.setMultiPrism(value);
        return this;
      }
      /**
       * <code>MultiPrism multi_prism = 8;</code>
       */
      public Builder setMultiPrism(
          MultiPrism.Builder builderForValue) {
        // Stores the built MultiPrism in place of the current shape.
        copyOnWrite();
        instance.setMultiPrism(builderForValue);
        return this;
      }
      /**
       * <code>MultiPrism multi_prism = 8;</code>
       */
      public Builder mergeMultiPrism(MultiPrism value) {
        // Appends value's prisms when a MultiPrism is already chosen.
        copyOnWrite();
        instance.mergeMultiPrism(value);
        return this;
      }
      /**
       * <code>MultiPrism multi_prism = 8;</code>
       */
      public Builder clearMultiPrism() {  copyOnWrite();
        // Clears only if multi_prism is the chosen case.
        instance.clearMultiPrism();
        return this;
      }

    }
    /**
     * Single dispatch point for the operations in GeneratedMessageLite.MethodToInvoke. A case that doesn't return falls through,
     * and a value not listed reaches the UnsupportedOperationException at the end.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        // Every instance answers with a non-null value, which the base class reads as initialized;
        // Geometry has no required fields to check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Applies the visitor field by field against other; the base class runs merges and
        // comparisons this way. Only the shape other has chosen is visited, paired with whether
        // this instance has chosen the same one.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
          Geometry other = (Geometry) arg2;
          // Switches on other's case, not this one's. If other has a polygon while this has a
          // point, visitOneofMessage is told false for this side, so during a merge other's
          // polygon is taken as is.
          switch (other.getShapeCase()) {
            case POINT: {
              shape_ = visitor.visitOneofMessage(
                  shapeCase_ == 1, shape_,
                  other.shape_);
              break;
            }
            case LINE_STRING: {
              shape_ = visitor.visitOneofMessage(
                  shapeCase_ == 2, shape_,
                  other.shape_);
              break;
            }
            case POLYGON: {
              shape_ = visitor.visitOneofMessage(
                  shapeCase_ == 3, shape_,
                  other.shape_);
              break;
            }
            case MULTI_POINT: {
              shape_ = visitor.visitOneofMessage(
                  shapeCase_ == 4, shape_,
                  other.shape_);
              break;
            }
            case MULTI_LINE_STRING: {
              shape_ = visitor.visitOneofMessage(
                  shapeCase_ == 5, shape_,
                  other.shape_);
              break;
            }
            case MULTI_POLYGON: {
              shape_ = visitor.visitOneofMessage(
                  shapeCase_ == 6, shape_,
                  other.shape_);
              break;
            }
            case PRISM: {
              shape_ = visitor.visitOneofMessage(
                  shapeCase_ == 7, shape_,
                  other.shape_);
              break;
            }
            case MULTI_PRISM: {
              shape_ = visitor.visitOneofMessage(
                  shapeCase_ == 8, shape_,
                  other.shape_);
              break;
            }
            case SHAPE_NOT_SET: {
              // With nothing chosen in other, the visitor learns only whether this instance has a
              // shape; shape_ is not reassigned.
              visitor.visitOneofNotSet(
                  shapeCase_ != 0);
              break;
            }
          }
          // Only the merge visitor copies the case number, and only when other has a shape, so
          // merging an empty Geometry keeps this one's choice. Example: this case 1 merged with
          // other case 3 ends at case 3, with other's polygon in shape_.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            if (other.shapeCase_ != 0) {
              shapeCase_ = other.shapeCase_;
            }
          }
          // Returns this instance, which now holds the visited values.
          return this;
        }
        // arg1 is the input stream and arg2 the registry, both cast without checks; fields read
        // here are written into this instance.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg1;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg2;
          // Becomes true only where the loop is meant to stop; a read failure leaves the method by
          // an exception instead.
          boolean done = false;
          // The loop reads until tag 0, or until input.skipField rejects a tag. Each known tag is handled
          // by its own case.
          while (!done) {
            try {
              // readTag gives 0 at the end of input. Each other tag packs the field number and
              // wire type as (number << 3) | type, so the cases below match whole tags, not field
              // numbers.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // A tag the switch doesn't list is handed to input.skipField. When that call returns
                  // false, the loop ends just as it does for tag 0.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, length-delimited: a point.
                case 10: {
                  // Stays null unless a point is already the chosen shape, in which case that
                  // point becomes a builder so the incoming bytes merge into it.
                  Point.Builder subBuilder = null;
                  if (shapeCase_ == 1) {
                    subBuilder = ((Point) shape_)
                        .toBuilder();
                  }
                  // The parsed point takes the slot before any merge; a different shape chosen
                  // earlier is dropped here.
                  shape_ =
                      input.readMessage(Point.parser(), extensionRegistry);
                  // A second point in the stream merges with the first instead of replacing it.
                  // Example: a point record with latitude 1.0 followed by one with longitude 2.0
                  // yields a point holding both.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((Point) shape_);
                    // buildPartial skips the initialization check, and shape_ now holds the
                    // combined point.
                    shape_ = subBuilder.buildPartial();
                  }
                  // If readMessage throws, neither shape_ nor the case number has changed for this
                  // record, so the two still agree.
                  shapeCase_ = 1;
                  break;
                }
                // Tag 18 = (2 << 3) | 2: a line string, handled with the same merge-or-replace
                // steps as a point.
                case 18: {
                  LineString.Builder subBuilder = null;
                  if (shapeCase_ == 2) {
                    subBuilder = ((LineString) shape_)
                        .toBuilder();
                  }
                  shape_ =
                      input.readMessage(LineString.parser(), extensionRegistry);
                  // When merging, the new record's points are appended after those already held.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((LineString) shape_);
                    shape_ = subBuilder.buildPartial();
                  }
                  shapeCase_ = 2;
                  break;
                }
                // Tag 26 = (3 << 3) | 2: a polygon. A second polygon record merges into the first,
                // so their interior rings add up.
                case 26: {
                  Polygon.Builder subBuilder = null;
                  if (shapeCase_ == 3) {
                    subBuilder = ((Polygon) shape_)
                        .toBuilder();
                  }
                  shape_ =
                      input.readMessage(Polygon.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((Polygon) shape_);
                    shape_ = subBuilder.buildPartial();
                  }
                  shapeCase_ = 3;
                  break;
                }
                // Tag 34 = (4 << 3) | 2: a multi-point; repeated records append their points.
                case 34: {
                  MultiPoint.Builder subBuilder = null;
                  if (shapeCase_ == 4) {
                    subBuilder = ((MultiPoint) shape_)
                        .toBuilder();
                  }
                  shape_ =
                      input.readMessage(MultiPoint.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((MultiPoint) shape_);
                    shape_ = subBuilder.buildPartial();
                  }
                  shapeCase_ = 4;
                  break;
                }
                // Tag 42 = (5 << 3) | 2: a multi-line-string; repeated records append their lines.
                case 42: {
                  MultiLineString.Builder subBuilder = null;
                  if (shapeCase_ == 5) {
                    subBuilder = ((MultiLineString) shape_)
                        .toBuilder();
                  }
                  shape_ =
                      input.readMessage(MultiLineString.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((MultiLineString) shape_);
                    shape_ = subBuilder.buildPartial();
                  }
                  shapeCase_ = 5;
                  break;
                }
                // Tag 50 = (6 << 3) | 2: a multi-polygon; repeated records append their polygons.
                case 50: {
                  MultiPolygon.Builder subBuilder = null;
                  if (shapeCase_ == 6) {
                    subBuilder = ((MultiPolygon) shape_)
                        .toBuilder();
                  }
                  shape_ =
                      input.readMessage(MultiPolygon.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((MultiPolygon) shape_);
                    shape_ = subBuilder.buildPartial();
                  }
                  shapeCase_ = 6;
                  break;
                }
                // Tag 58 = (7 << 3) | 2: a prism; a later record's non-zero doubles overwrite
                // earlier ones.
                case 58: {
                  Prism.Builder subBuilder = null;
                  if (shapeCase_ == 7) {
                    subBuilder = ((Prism) shape_)
                        .toBuilder();
                  }
                  shape_ =
                      input.readMessage(Prism.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((Prism) shape_);
                    shape_ = subBuilder.buildPartial();
                  }
                  shapeCase_ = 7;
                  break;
                }
                // Tag 66 = (8 << 3) | 2: a multi-prism; repeated records append their prisms.
                case 66: {
                  MultiPrism.Builder subBuilder = null;
                  if (shapeCase_ == 8) {
                    subBuilder = ((MultiPrism) shape_)
                        .toBuilder();
                  }
                  shape_ =
                      input.readMessage(MultiPrism.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((MultiPrism) shape_);
                    shape_ = subBuilder.buildPartial();
                  }
                  shapeCase_ = 8;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse failures leave dynamicMethod as an unchecked RuntimeException. An
              // IOException is first wrapped in an InvalidProtocolBufferException that carries its message, so callers see the
              // same outer type for both.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Reached both directly and when the stream loop ends; the parsed values are in this
        // instance, not in the returned default.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates the parser lazily with double-checked locking: the outer null test keeps later
        // calls free of the lock, and the inner test stops two threads that both saw null from
        // each creating a parser.
        case GET_PARSER: {
          if (PARSER == null) {            synchronized (Geometry.class) {
              if (PARSER == null) {
                // The parser makes each result from DEFAULT_INSTANCE, so parsing comes back into
                // this dynamicMethod.
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Geometry>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Gives a fresh Geometry with no shape, which builders and parsers then fill.
        case NEW_MUTABLE_INSTANCE: {
          return new Geometry();
        }
        // Builder's constructor is private; this case is how toBuilder obtains one.
        case NEW_BUILDER: {
          return new Builder();
        }
        // Geometry has no list field to freeze, so nothing is done here; the message held in
        // shape_ is not visited.
        case MAKE_IMMUTABLE: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty Geometry with case 0; it is the template for parsing and for new builders.
     */
    private static final Geometry DEFAULT_INSTANCE;
    static {
      // Built and frozen with makeImmutable in the static initializer, before any other code can
      // reach it.
      DEFAULT_INSTANCE = new Geometry();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Geometry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set on the first GET_PARSER request; volatile, so a thread passing the unlocked null test
     * sees a fully constructed parser.
     */
    private static volatile Parser<Geometry> PARSER;

    /**
     * Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so every call
     * returns the same parser once it exists.
     */
    public static Parser<Geometry> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both Geometry and its Builder, so code can accept either;
   * nothing in it changes the shape.
   */
  public interface GeometryOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>Point point = 1;</code>
     */
    Point getPoint();

    /**
     * <code>LineString line_string = 2;</code>
     */
    LineString getLineString();

    /**
     * <code>Polygon polygon = 3;</code>
     */
    Polygon getPolygon();

    /**
     * <code>MultiPoint multi_point = 4;</code>
     */
    MultiPoint getMultiPoint();

    /**
     * <code>MultiLineString multi_line_string = 5;</code>
     */
    MultiLineString getMultiLineString();

    /**
     * <code>MultiPolygon multi_polygon = 6;</code>
     */
    MultiPolygon getMultiPolygon();

    /**
     * <code>Prism prism = 7;</code>
     */
    Prism getPrism();

    /**
     * <code>MultiPrism multi_prism = 8;</code>
     */
    MultiPrism getMultiPrism();

    /**
     * Tells callers which getter to use, since every per-shape getter returns an empty default for
     * any shape that is not the chosen one.
     */
    public Geometry.ShapeCase getShapeCase();
  }
  /**
   * Ordered list of polygons kept in polygon_, each written as a separate field-1 record. Builders
   * add, replace and remove entries through the private methods; MAKE_IMMUTABLE freezes the list.
   */
  public static final class MultiPolygon extends
      GeneratedMessageLite<
      MultiPolygon, MultiPolygon.Builder> implements
      MultiPolygonOrBuilder {
    private MultiPolygon() {
      // Starts with the shared empty list; the first write replaces it with a mutable copy if it
      // is not modifiable.
      polygon_ = emptyProtobufList();
    }
    public static final int POLYGON_FIELD_NUMBER = 1;
    /**
     * Polygons in insertion order, which writeTo keeps on the wire. Duplicates are allowed; the
     * single-element add and set methods refuse null.
     */
    private Internal.ProtobufList<Polygon> polygon_;
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    public List<Polygon> getPolygonList() {
      // Returns the live list, not a copy. After MAKE_IMMUTABLE has run, writes through it throw.
      return polygon_;
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    public List<? extends PolygonOrBuilder>
        getPolygonOrBuilderList() {
      // The same list object, typed for the read-only interface.
      return polygon_;
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    public int getPolygonCount() {
      // Counts entries in the current list; 0 for a new or cleared message.
      return polygon_.size();
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    public Polygon getPolygon(int index) {
      // An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
      return polygon_.get(index);
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    public PolygonOrBuilder getPolygonOrBuilder(
        int index) {
      return polygon_.get(index);
    }
    /**
     * Every set, add, addAll and remove below runs this first. A list for which polygon_.isModifiable() is
     * false is replaced by GeneratedMessageLite.mutableCopy before the write.
     */
    private void ensurePolygonIsMutable() {
      if (!polygon_.isModifiable()) {
        // From here polygon_ refers to the new list; a caller still holding the old list object
        // does not see later writes.
        polygon_ = GeneratedMessageLite.mutableCopy(polygon_);
       }
    }

    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    private void setPolygon(
        int index, Polygon value) {
      // Null is refused before the list is touched, so a failed call leaves polygon_ as it was.
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePolygonIsMutable();
      // Replaces the entry at index; the index must already exist, so set cannot grow the list.
      polygon_.set(index, value);
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    private void setPolygon(
        int index, Polygon.Builder builderForValue) {
      ensurePolygonIsMutable();
      // build() runs before set, so a failing builder leaves the entry unchanged.
      polygon_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    private void addPolygon(Polygon value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePolygonIsMutable();
      // Appends at the end; list order is the order polygons are written.
      polygon_.add(value);
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    private void addPolygon(
        int index, Polygon value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePolygonIsMutable();
      // Index may equal the count, which appends. Example: with two polygons, index 2 appends and
      // index 0 inserts in front, shifting the others up.
      polygon_.add(index, value);
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    private void addPolygon(
        Polygon.Builder builderForValue) {
      ensurePolygonIsMutable();
      // Appends the built polygon, not the builder.
      polygon_.add(builderForValue.build());
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    private void addPolygon(
        int index, Polygon.Builder builderForValue) {
      ensurePolygonIsMutable();
      // Inserts the built polygon at index, shifting later entries up.
      polygon_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    private void addAllPolygon(
        Iterable<? extends Polygon> values) {
      ensurePolygonIsMutable();
      // AbstractMessageLite.addAll adds each element of values in iteration order after the list
      // is made mutable; values may be any Iterable.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, polygon_);
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    private void clearPolygon() {
      // Points the field at the shared empty list instead of emptying the current one, so a list
      // object handed out earlier keeps its elements.
      polygon_ = emptyProtobufList();
    }
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    private void removePolygon(int index) {
      ensurePolygonIsMutable();
      // Shifts later entries down by one; an index outside the list throws.
      polygon_.remove(index);
    }

    /**
     * Writes each polygon in list order as its own length-delimited field 1; an empty list writes
     * nothing.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < polygon_.size(); i++) {
        output.writeMessage(1, polygon_.get(i));
      }
    }

    /**
     * Sums each element's tag, length prefix and body. Example: polygons of 30 and 200 bytes give
     * (1 + 1 + 30) + (1 + 2 + 200) = 235, since a length of 200 needs a two-byte varint.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < polygon_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, polygon_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to GeneratedMessageLite with DEFAULT_INSTANCE; the bytes reach the
     * MERGE_FROM_STREAM case below.
     */
    public static MultiPolygon parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MultiPolygon parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MultiPolygon parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MultiPolygon parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MultiPolygon parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiPolygon parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first, so consecutive MultiPolygon values can share one stream.
     */
    public static MultiPolygon parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiPolygon parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MultiPolygon parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiPolygon parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starts from the empty list held by DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype's polygons into a fresh builder; the prototype is left as it was.
     */
    public static Builder newBuilder(MultiPolygon prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end: each change calls copyOnWrite and then the private method on instance;
     * readers forward to instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MultiPolygon, Builder> implements
        MultiPolygonOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public List<Polygon> getPolygonList() {
        // Wraps the list in an unmodifiable view so callers cannot skip copyOnWrite. The view is
        // not a copy, and a later write that swaps in a new list leaves the view on the old one.
        return Collections.unmodifiableList(
            instance.getPolygonList());
      }
      /**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public int getPolygonCount() {
        // Forwards to instance without copying.
        return instance.getPolygonCount();
      }/**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public Polygon getPolygon(int index) {
        return instance.getPolygon(index);
      }
      /**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public Builder setPolygon(
          int index, Polygon value) {
        // copyOnWrite runs first, so an out-of-range index throws only after the builder has its
        // own instance.
        copyOnWrite();
        instance.setPolygon(index, value);
        return this;
      }
      /**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public Builder setPolygon(
          int index, Polygon.Builder builderForValue) {
        copyOnWrite();
        instance.setPolygon(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public Builder addPolygon(Polygon value) {
        // Appends after copyOnWrite; null throws NullPointerException from the message's add
        // method.
        copyOnWrite();
        instance.addPolygon(value);
        return this;
      }
      /**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public Builder addPolygon(
          int index, Polygon value) {
        copyOnWrite();
        instance.addPolygon(index, value);
        return this;
      }
      /**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public Builder addPolygon(
          Polygon.Builder builderForValue) {
        copyOnWrite();
        instance.addPolygon(builderForValue);
        return this;
      }
      /**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public Builder addPolygon(
          int index, Polygon.Builder builderForValue) {
        copyOnWrite();
        instance.addPolygon(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public Builder addAllPolygon(
          Iterable<? extends Polygon> values) {
        // Appends every element of values after copyOnWrite.
        copyOnWrite();
        instance.addAllPolygon(values);
        return this;
      }
      /**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public Builder clearPolygon() {
        // Replaces the list with the shared empty one.
        copyOnWrite();
        instance.clearPolygon();
        return this;
      }
      /**
       * <code>repeated Polygon polygon = 1;</code>
       */
      public Builder removePolygon(int index) {
        // Removes the entry at index, shifting later ones down.
        copyOnWrite();
        instance.removePolygon(index);
        return this;
      }

    }
    /**
     * Chooses the MultiPolygon behaviour for each MethodToInvoke value; when MERGE_FROM_STREAM
     * finishes, control continues into GET_DEFAULT_INSTANCE.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        // Every MultiPolygon counts as initialized; there are no required fields.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
          MultiPolygon other = (MultiPolygon) arg2;
          // The visitor combines the two lists; for a merge it appends other's polygons after this
          // one's. Example: [P1] merged with [P2, P3] gives [P1, P2, P3].
          polygon_= visitor.visitList(
              polygon_, other.polygon_);
          // The block is empty for this type: with no case number or bit field to carry over, the
          // merge needs no extra step.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg1;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg2;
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
                // Tag 10 = field 1, wire type 2. Each record adds one polygon, so repeated records
                // accumulate in stream order.
                case 10: {
                  // The list may still be the shared empty one or a frozen one, so it is replaced
                  // by a mutable copy before adding.
                  if (!polygon_.isModifiable()) {
                    polygon_ =
                        GeneratedMessageLite.mutableCopy(polygon_);
                  }
                  polygon_.add(
                      input.readMessage(Polygon.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled instance is attached with setUnfinishedMessage, so a caller can
              // see what was read before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Same lazy, double-checked creation as for Geometry, locked on MultiPolygon.class.
        case GET_PARSER: {
          if (PARSER == null) {            synchronized (MultiPolygon.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<MultiPolygon>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance holding the shared empty list.
          return new MultiPolygon();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case MAKE_IMMUTABLE: {
          // Freezes the polygon list so writes through getPolygonList throw afterwards; the
          // polygons inside are not visited here.
          polygon_.makeImmutable();return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty MultiPolygon; template for parsing and builders.
     */
    private static final MultiPolygon DEFAULT_INSTANCE;
    static {
      // Frozen in the static initializer, so its list is immutable before other code can reach it.
      DEFAULT_INSTANCE = new MultiPolygon();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MultiPolygon getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by GET_PARSER; volatile for the unlocked check there.
     */
    private static volatile Parser<MultiPolygon> PARSER;

    /**
     * Returns the single parser through getParserForType.
     */
    public static Parser<MultiPolygon> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access to the polygon list, shared by MultiPolygon and its Builder.
   */
  public interface MultiPolygonOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    List<Polygon> getPolygonList();
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    Polygon getPolygon(int index);
    /**
     * <code>repeated Polygon polygon = 1;</code>
     */
    int getPolygonCount();
  }
  /**
   * Ordered list of line strings in lineString_, each written as its own field-1 record; it
   * follows the same list handling as MultiPolygon, with LineString elements.
   */
  public static final class MultiLineString extends
      GeneratedMessageLite<
      MultiLineString, MultiLineString.Builder> implements
      MultiLineStringOrBuilder {
    private MultiLineString() {
      // Starts on the shared empty list; the first write makes a mutable copy when needed.
      lineString_ = emptyProtobufList();
    }
    public static final int LINE_STRING_FIELD_NUMBER = 1;
    /**
     * Lines in insertion order; duplicates allowed, null refused by the single-element add and set
     * methods.
     */
    private Internal.ProtobufList<LineString> lineString_;
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    public List<LineString> getLineStringList() {
      // Returns the live list; once frozen, writes through it throw.
      return lineString_;
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    public List<? extends LineStringOrBuilder>
        getLineStringOrBuilderList() {
      // Same list object, typed for the read-only interface.
      return lineString_;
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    public int getLineStringCount() {
      return lineString_.size();
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    public LineString getLineString(int index) {
      // An index outside 0 to count - 1 throws from the list.
      return lineString_.get(index);
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    public LineStringOrBuilder getLineStringOrBuilder(
        int index) {
      return lineString_.get(index);
    }
    /**
     * Runs before every write to lineString_, replacing a list for which lineString_.isModifiable() is false.
     */
    private void ensureLineStringIsMutable() {
      if (!lineString_.isModifiable()) {
        lineString_ = GeneratedMessageLite.mutableCopy(lineString_);
       }
    }

    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    private void setLineString(
        int index, LineString value) {
      // Null is refused before the list changes.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLineStringIsMutable();
      // Replaces an existing entry; set cannot add a new one.
      lineString_.set(index, value);
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    private void setLineString(
        int index, LineString.Builder builderForValue) {
      ensureLineStringIsMutable();
      // The builder is built before the list is touched.
      lineString_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    private void addLineString(LineString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLineStringIsMutable();
      // Appends at the end; writeTo keeps this order.
      lineString_.add(value);
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    private void addLineString(
        int index, LineString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLineStringIsMutable();
      // Index equal to the count appends; smaller values insert and shift later lines up.
      lineString_.add(index, value);
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    private void addLineString(
        LineString.Builder builderForValue) {
      ensureLineStringIsMutable();
      lineString_.add(builderForValue.build());
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    private void addLineString(
        int index, LineString.Builder builderForValue) {
      ensureLineStringIsMutable();
      lineString_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    private void addAllLineString(
        Iterable<? extends LineString> values) {
      ensureLineStringIsMutable();
      // Adds every element of values in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, lineString_);
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    private void clearLineString() {
      // Switches to the shared empty list, leaving a list object handed out earlier unchanged.
      lineString_ = emptyProtobufList();
    }
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    private void removeLineString(int index) {
      ensureLineStringIsMutable();
      // Removes one line and shifts later ones down.
      lineString_.remove(index);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Writes each line in order under field 1; an empty list writes nothing.
      for (int i = 0; i < lineString_.size(); i++) {
        output.writeMessage(1, lineString_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: two lines of 40 bytes each give 2 × (1 + 1 + 40) = 84 bytes.
      size = 0;
      for (int i = 0; i < lineString_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, lineString_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to GeneratedMessageLite; the bytes reach MERGE_FROM_STREAM below.
     */
    public static MultiLineString parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MultiLineString parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MultiLineString parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MultiLineString parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MultiLineString parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiLineString parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before each message so several can be read from one stream.
     */
    public static MultiLineString parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiLineString parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MultiLineString parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiLineString parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starts from the empty default list.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies prototype's lines into a fresh builder; the prototype is untouched.
     */
    public static Builder newBuilder(MultiLineString prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each change runs copyOnWrite and then the private method on instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MultiLineString, Builder> implements
        MultiLineStringOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated LineString line_string = 1;</code>
       */
      public List<LineString> getLineStringList() {
        // Unmodifiable view of the current list; a later swap to a new list is not reflected in
        // it.
        return Collections.unmodifiableList(
            instance.getLineStringList());
      }
      /**
       * <code>repeated LineString line_string = 1;</code>
       */
      public int getLineStringCount() {
        return instance.getLineStringCount();
      }/**
       * <code>repeated LineString line_string = 1;</code>
       */
      public LineString getLineString(int index) {
        return instance.getLineString(index);
      }
      /**
       * <code>repeated LineString line_string = 1;</code>
       */
      public Builder setLineString(
          int index, LineString value) {
        // copyOnWrite first, then the indexed replace; a bad index throws afterwards.
        copyOnWrite();
        instance.setLineString(index, value);
        return this;
      }
      /**
       * <code>repeated LineString line_string = 1;</code>
       */
      public Builder setLineString(
          int index, LineString.Builder builderForValue) {
        copyOnWrite();
        instance.setLineString(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated LineString line_string = 1;</code>
       */
      public Builder addLineString(LineString value) {
        // Appends after copyOnWrite.
        copyOnWrite();
        instance.addLineString(value);
        return this;
      }
      /**
       * <code>repeated LineString line_string = 1;</code>
       */
      public Builder addLineString(
          int index, LineString value) {
        copyOnWrite();
        instance.addLineString(index, value);
        return this;
      }
      /**
       * <code>repeated LineString line_string = 1;</code>
       */
      public Builder addLineString(
          LineString.Builder builderForValue) {
        copyOnWrite();
        instance.addLineString(builderForValue);
        return this;
      }
      /**
       * <code>repeated LineString line_string = 1;</code>
       */
      public Builder addLineString(
          int index, LineString.Builder builderForValue) {
        copyOnWrite();
        instance.addLineString(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated LineString line_string = 1;</code>
       */
      public Builder addAllLineString(
          Iterable<? extends LineString> values) {
        copyOnWrite();
        // Appends all of values after copyOnWrite.
        instance.addAllLineString(values);
        return this;
      }
      /**
       * <code>repeated LineString line_string = 1;</code>
       */
      public Builder clearLineString() {
        // Replaces the list with the shared empty one.
        copyOnWrite();
        instance.clearLineString();
        return this;
      }
      /**
       * <code>repeated LineString line_string = 1;</code>
       */
      public Builder removeLineString(int index) {
        copyOnWrite();
        // Removes the line at index, shifting later ones down.
        instance.removeLineString(index);
        return this;
      }

    }
    /**
     * MultiLineString dispatch; MERGE_FROM_STREAM continues into GET_DEFAULT_INSTANCE when its
     * loop ends.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        // Every MultiLineString counts as initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
          MultiLineString other = (MultiLineString) arg2;
          // For a merge the visitor appends other's lines after this one's.
          lineString_= visitor.visitList(
              lineString_, other.lineString_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads the stream into this instance's lineString_.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg1;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg2;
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
                // Tag 10 = field 1, length-delimited: one LineString per record, added in stream
                // order.
                case 10: {
                  // Replaces a non-modifiable list with a mutable copy before the add.
                  if (!lineString_.isModifiable()) {
                    lineString_ =
                        GeneratedMessageLite.mutableCopy(lineString_);
                  }
                  lineString_.add(
                      input.readMessage(LineString.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial instance travels with the exception through setUnfinishedMessage.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy parser creation, locked on MultiLineString.class.
        case GET_PARSER: {
          if (PARSER == null) {            synchronized (MultiLineString.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<MultiLineString>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance on the shared empty list.
          return new MultiLineString();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case MAKE_IMMUTABLE: {
          // Freezes the line list; later writes through it throw.
          lineString_.makeImmutable();return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty MultiLineString used as template.
     */
    private static final MultiLineString DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MultiLineString();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MultiLineString getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by GET_PARSER; volatile for the unlocked check.
     */
    private static volatile Parser<MultiLineString> PARSER;

    public static Parser<MultiLineString> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access to the line list, shared by the message and its Builder.
   */
  public interface MultiLineStringOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    List<LineString> getLineStringList();
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    LineString getLineString(int index);
    /**
     * <code>repeated LineString line_string = 1;</code>
     */
    int getLineStringCount();
  }
  /**
   * Ordered list of points in point_, each written as its own field-1 record; list handling
   * matches the other list types here.
   */
  public static final class MultiPoint extends
      GeneratedMessageLite<
      MultiPoint, MultiPoint.Builder> implements
      MultiPointOrBuilder {
    private MultiPoint() {
      // Starts on the shared empty list, copied to a mutable one on first write when needed.
      point_ = emptyProtobufList();
    }
    public static final int POINT_FIELD_NUMBER = 1;
    /**
     * Points in insertion order; duplicates are kept, null refused by add and set.
     */
    private Internal.ProtobufList<Point> point_;
    /**
     * <code>repeated Point point = 1;</code>
     */
    public List<Point> getPointList() {
      // Returns the live list; once frozen, writes through it throw.
      return point_;
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    public List<? extends PointOrBuilder>
        getPointOrBuilderList() {
      return point_;
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    public int getPointCount() {
      return point_.size();
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    public Point getPoint(int index) {
      // An index outside 0 to count - 1 throws from the list.
      return point_.get(index);
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    public PointOrBuilder getPointOrBuilder(
        int index) {
      return point_.get(index);
    }
    /**
     * Runs before every write to point_, replacing a list for which point_.isModifiable() is false.
     */
    private void ensurePointIsMutable() {
      if (!point_.isModifiable()) {
        point_ = GeneratedMessageLite.mutableCopy(point_);
       }
    }

    /**
     * <code>repeated Point point = 1;</code>
     */
    private void setPoint(
        int index, Point value) {
      // Null is refused before the list changes.
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePointIsMutable();
      // Replaces an existing entry only.
      point_.set(index, value);
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void setPoint(
        int index, Point.Builder builderForValue) {
      ensurePointIsMutable();
      // The builder is built first, so its failure leaves the list unchanged.
      point_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void addPoint(Point value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePointIsMutable();
      // Appends at the end, and writeTo keeps that order.
      point_.add(value);
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void addPoint(
        int index, Point value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePointIsMutable();
      // Index equal to the count appends; other values insert before the entry at index.
      point_.add(index, value);
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void addPoint(
        Point.Builder builderForValue) {
      ensurePointIsMutable();
      point_.add(builderForValue.build());
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void addPoint(
        int index, Point.Builder builderForValue) {
      ensurePointIsMutable();
      point_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void addAllPoint(
        Iterable<? extends Point> values) {
      ensurePointIsMutable();
      // Adds each element of values in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, point_);
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void clearPoint() {
      // Switches to the shared empty list rather than emptying the current one.
      point_ = emptyProtobufList();
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void removePoint(int index) {
      ensurePointIsMutable();
      // Removes one point and shifts later ones down.
      point_.remove(index);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Writes each point in order under field 1; an empty list writes nothing.
      for (int i = 0; i < point_.size(); i++) {
        output.writeMessage(1, point_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: three points with latitude and longitude set are 18 bytes each, so the total is 3
      // × (1 + 1 + 18) = 60.
      size = 0;
      for (int i = 0; i < point_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, point_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to GeneratedMessageLite; the bytes reach MERGE_FROM_STREAM below.
     */
    public static MultiPoint parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MultiPoint parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MultiPoint parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MultiPoint parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MultiPoint parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiPoint parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed form, for several MultiPoint values in one stream.
     */
    public static MultiPoint parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiPoint parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MultiPoint parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiPoint parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starts from the empty default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MultiPoint prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each change calls copyOnWrite, then the private method on instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MultiPoint, Builder> implements
        MultiPointOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated Point point = 1;</code>
       */
      public List<Point> getPointList() {
        // Unmodifiable view over the current list, not a copy.
        return Collections.unmodifiableList(
            instance.getPointList());
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public int getPointCount() {
        return instance.getPointCount();
      }/**
       * <code>repeated Point point = 1;</code>
       */
      public Point getPoint(int index) {
        return instance.getPoint(index);
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder setPoint(
          int index, Point value) {
        // copyOnWrite first, then the indexed replace.
        copyOnWrite();
        instance.setPoint(index, value);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder setPoint(
          int index, Point.Builder builderForValue) {
        copyOnWrite();
        instance.setPoint(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder addPoint(Point value) {
        // Appends after copyOnWrite.
        copyOnWrite();
        instance.addPoint(value);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder addPoint(
          int index, Point value) {
        copyOnWrite();
        instance.addPoint(index, value);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder addPoint(
          Point.Builder builderForValue) {
        copyOnWrite();
        instance.addPoint(builderForValue);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder addPoint(
          int index, Point.Builder builderForValue) {
        copyOnWrite();
        instance.addPoint(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder addAllPoint(
          Iterable<? extends Point> values) {
        copyOnWrite();
        // Appends every element of values after copyOnWrite.
        instance.addAllPoint(values);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder clearPoint() {
        copyOnWrite();
        // Replaces the list with the shared empty one.
        instance.clearPoint();
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder removePoint(int index) {
        copyOnWrite();
        instance.removePoint(index);
        return this;
      }

    }
    /**
     * MultiPoint dispatch; MERGE_FROM_STREAM continues into GET_DEFAULT_INSTANCE when its loop
     * ends.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
          MultiPoint other = (MultiPoint) arg2;
          // For a merge, other's points are appended after this one's.
          point_= visitor.visitList(
              point_, other.point_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads point records from the stream into point_.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg1;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg2;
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
                // Tag 10 = field 1, length-delimited: one Point per record.
                case 10: {
                  // A non-modifiable list is swapped for a mutable copy before the add.
                  if (!point_.isModifiable()) {
                    point_ =
                        GeneratedMessageLite.mutableCopy(point_);
                  }
                  point_.add(
                      input.readMessage(Point.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial instance is attached to the exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy parser creation, locked on MultiPoint.class.
          if (PARSER == null) {            synchronized (MultiPoint.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<MultiPoint>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case NEW_MUTABLE_INSTANCE: {
          return new MultiPoint();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case MAKE_IMMUTABLE: {
          // Freezes the point list.
          point_.makeImmutable();return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty MultiPoint used as template.
     */
    private static final MultiPoint DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MultiPoint();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MultiPoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by GET_PARSER; volatile for the unlocked check.
     */
    private static volatile Parser<MultiPoint> PARSER;

    public static Parser<MultiPoint> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access to the point list, shared by the message and its Builder.
   */
  public interface MultiPointOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated Point point = 1;</code>
     */
    List<Point> getPointList();
    /**
     * <code>repeated Point point = 1;</code>
     */
    Point getPoint(int index);
    /**
     * <code>repeated Point point = 1;</code>
     */
    int getPointCount();
  }
  /**
   * Ordered list of prisms in prism_, each written as its own field-1 record.
   */
  public static final class MultiPrism extends
      GeneratedMessageLite<
      MultiPrism, MultiPrism.Builder> implements
      MultiPrismOrBuilder {
    private MultiPrism() {
      // Starts on the shared empty list; the first write makes a mutable copy when needed.
      prism_ = emptyProtobufList();
    }
    public static final int PRISM_FIELD_NUMBER = 1;
    /**
     * Prisms in insertion order; null refused by the single-element add and set methods.
     */
    private Internal.ProtobufList<Prism> prism_;
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    public List<Prism> getPrismList() {
      // Returns the live list; once frozen, writes through it throw.
      return prism_;
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    public List<? extends PrismOrBuilder>
        getPrismOrBuilderList() {
      return prism_;
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    public int getPrismCount() {
      return prism_.size();
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    public Prism getPrism(int index) {
      // An index outside 0 to count - 1 throws from the list.
      return prism_.get(index);
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    public PrismOrBuilder getPrismOrBuilder(
        int index) {
      return prism_.get(index);
    }
    /**
     * Runs before every write to prism_, replacing a list for which prism_.isModifiable() is false.
     */
    private void ensurePrismIsMutable() {
      if (!prism_.isModifiable()) {
        prism_ = GeneratedMessageLite.mutableCopy(prism_);
       }
    }

    /**
     * <code>repeated Prism prism = 1;</code>
     */
    private void setPrism(
        int index, Prism value) {
      // Null is refused before the list changes.
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePrismIsMutable();
      // Replaces an existing prism only.
      prism_.set(index, value);
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    private void setPrism(
        int index, Prism.Builder builderForValue) {
      ensurePrismIsMutable();
      // The builder is built before the list is touched.
      prism_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    private void addPrism(Prism value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePrismIsMutable();
      // Appends at the end.
      prism_.add(value);
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    private void addPrism(
        int index, Prism value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePrismIsMutable();
      // Index equal to the count appends; otherwise the prism is inserted and later ones shift up.
      prism_.add(index, value);
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    private void addPrism(
        Prism.Builder builderForValue) {
      ensurePrismIsMutable();
      prism_.add(builderForValue.build());
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    private void addPrism(
        int index, Prism.Builder builderForValue) {
      ensurePrismIsMutable();
      prism_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    private void addAllPrism(
        Iterable<? extends Prism> values) {
      ensurePrismIsMutable();
      // Adds each element of values in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, prism_);
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    private void clearPrism() {
      // Switches to the shared empty list.
      prism_ = emptyProtobufList();
    }
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    private void removePrism(int index) {
      ensurePrismIsMutable();
      // Removes one prism and shifts later ones down.
      prism_.remove(index);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Writes each prism in order under field 1.
      for (int i = 0; i < prism_.size(); i++) {
        output.writeMessage(1, prism_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: a prism holding only height 2.5 is 9 bytes, so two such prisms total 2 × (1 + 1 +
      // 9) = 22.
      size = 0;
      for (int i = 0; i < prism_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, prism_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to GeneratedMessageLite; the bytes reach MERGE_FROM_STREAM below.
     */
    public static MultiPrism parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MultiPrism parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MultiPrism parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MultiPrism parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MultiPrism parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiPrism parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed form, for several MultiPrism values in one stream.
     */
    public static MultiPrism parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiPrism parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MultiPrism parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MultiPrism parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starts from the empty default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MultiPrism prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each change calls copyOnWrite, then the private method on instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MultiPrism, Builder> implements
        MultiPrismOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated Prism prism = 1;</code>
       */
      public List<Prism> getPrismList() {
        // Unmodifiable view over the current list, not a copy.
        return Collections.unmodifiableList(
            instance.getPrismList());
      }
      /**
       * <code>repeated Prism prism = 1;</code>
       */
      public int getPrismCount() {
        return instance.getPrismCount();
      }/**
       * <code>repeated Prism prism = 1;</code>
       */
      public Prism getPrism(int index) {
        return instance.getPrism(index);
      }
      /**
       * <code>repeated Prism prism = 1;</code>
       */
      public Builder setPrism(
          int index, Prism value) {
        // copyOnWrite first, then the indexed replace.
        copyOnWrite();
        instance.setPrism(index, value);
        return this;
      }
      /**
       * <code>repeated Prism prism = 1;</code>
       */
      public Builder setPrism(
          int index, Prism.Builder builderForValue) {
        copyOnWrite();
        instance.setPrism(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Prism prism = 1;</code>
       */
      public Builder addPrism(Prism value) {
        // Appends after copyOnWrite.
        copyOnWrite();
        instance.addPrism(value);
        return this;
      }
      /**
       * <code>repeated Prism prism = 1;</code>
       */
      public Builder addPrism(
          int index, Prism value) {
        copyOnWrite();
        instance.addPrism(index, value);
        return this;
      }
      /**
       * <code>repeated Prism prism = 1;</code>
       */
      public Builder addPrism(
          Prism.Builder builderForValue) {
        copyOnWrite();
        instance.addPrism(builderForValue);
        return this;
      }
      /**
       * <code>repeated Prism prism = 1;</code>
       */
      public Builder addPrism(
          int index, Prism.Builder builderForValue) {
        copyOnWrite();
        instance.addPrism(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Prism prism = 1;</code>
       */
      public Builder addAllPrism(
          Iterable<? extends Prism> values) {
        copyOnWrite();
        // Appends every element of values after copyOnWrite.
        instance.addAllPrism(values);
        return this;
      }
      /**
       * <code>repeated Prism prism = 1;</code>
       */
      public Builder clearPrism() {
        copyOnWrite();
        // Replaces the list with the shared empty one.
        instance.clearPrism();
        return this;
      }
      /**
       * <code>repeated Prism prism = 1;</code>
       */
      public Builder removePrism(int index) {
        copyOnWrite();
        instance.removePrism(index);
        return this;
      }

    }
    /**
     * MultiPrism dispatch; MERGE_FROM_STREAM continues into GET_DEFAULT_INSTANCE when its loop
     * ends.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
          MultiPrism other = (MultiPrism) arg2;
          // For a merge, other's prisms are appended after this one's.
          prism_= visitor.visitList(
              prism_, other.prism_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads prism records from the stream into prism_.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg1;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg2;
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
                // Tag 10 = field 1, length-delimited: one Prism per record.
                case 10: {
                  // A non-modifiable list is swapped for a mutable copy before the add.
                  if (!prism_.isModifiable()) {
                    prism_ =
                        GeneratedMessageLite.mutableCopy(prism_);
                  }
                  prism_.add(
                      input.readMessage(Prism.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial instance is attached to the exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy parser creation, locked on MultiPrism.class.
          if (PARSER == null) {            synchronized (MultiPrism.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<MultiPrism>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case NEW_MUTABLE_INSTANCE: {
          return new MultiPrism();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case MAKE_IMMUTABLE: {
          // Freezes the prism list.
          prism_.makeImmutable();return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty MultiPrism used as template.
     */
    private static final MultiPrism DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MultiPrism();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MultiPrism getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MultiPrism> PARSER;

    public static Parser<MultiPrism> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access to the prism list, shared by the message and its Builder.
   */
  public interface MultiPrismOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated Prism prism = 1;</code>
     */
    List<Prism> getPrismList();
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    Prism getPrism(int index);
    /**
     * <code>repeated Prism prism = 1;</code>
     */
    int getPrismCount();
  }
  /**
   * A polygon plus two doubles. Presence of the polygon is tracked by null; the doubles use 0 as
   * their unset value, so a zero is never written.
   */
  public static final class Prism extends
      GeneratedMessageLite<
      Prism, Prism.Builder> implements
      PrismOrBuilder {
    private Prism() {
    }
    public static final int POLYGON_FIELD_NUMBER = 1;
    /**
     * Null means no polygon. getPolygon still returns the empty default then, so only hasPolygon
     * tells an absent polygon from an empty one.
     */
    private Polygon polygon_;
    /**
     * <code>Polygon polygon = 1;</code>
     */
    public boolean hasPolygon() {
      // True once any polygon, even an empty one, has been set or read.
      return polygon_ != null;
    }
    /**
     * <code>Polygon polygon = 1;</code>
     */
    public Polygon getPolygon() {
      // Never returns null; an absent polygon reads as the shared empty Polygon.
      return polygon_ == null ? Polygon.getDefaultInstance() : polygon_;
    }
    /**
     * <code>Polygon polygon = 1;</code>
     */
    private void setPolygon(Polygon value) {
      // Null is refused; clearPolygon is the way to make the field absent.
      if (value == null) {
        throw new NullPointerException();
      }
      polygon_ = value;

    }
    /**
     * <code>Polygon polygon = 1;</code>
     */
    private void setPolygon(
        Polygon.Builder builderForValue) {
      // Stores the built polygon; the builder argument is not kept.
      polygon_ = builderForValue.build();

    }
    /**
     * <code>Polygon polygon = 1;</code>
     */
    private void mergePolygon(Polygon value) {
      // Merges only into a present, non-default polygon; otherwise value is stored as is.
      if (polygon_ != null &&
          polygon_ != Polygon.getDefaultInstance()) {
        // Example: an exterior ring with points A, B merged with value whose exterior ring has C
        // gives a ring A, B, C.
        polygon_ =
            Polygon.newBuilder(polygon_).mergeFrom(value).buildPartial();
      } else {
        polygon_ = value;
      }

    }
    /**
     * <code>Polygon polygon = 1;</code>
     */
    private void clearPolygon() {  polygon_ = null;

    }

    /**
     * Field 2 is a fixed 64-bit double; its wire tag is (2 << 3) | 1 = 17.
     */
    public static final int HEIGHT_CLEARENCE_FIELD_NUMBER = 2;
    /**
     * 0 counts as unset: writeTo and getSerializedSize skip it, and the visitor passes false as
     * its presence.
     */
    private double heightClearence_;
    /**
     * <code>double height_clearence = 2;</code>
     */
    public double getHeightClearence() {
      return heightClearence_;
    }
    /**
     * <code>double height_clearence = 2;</code>
     */
    private void setHeightClearence(double value) {

      // Any double is stored, including negatives and NaN; only a value equal to 0D is left out
      // when written.
      heightClearence_ = value;
    }
    /**
     * <code>double height_clearence = 2;</code>
     */
    private void clearHeightClearence() {

      // Setting 0 and clearing give the same state.
      heightClearence_ = 0D;
    }

    /**
     * Field 3, also a double; wire tag (3 << 3) | 1 = 25.
     */
    public static final int GROUND_CLEARENCE_FIELD_NUMBER = 3;
    private double groundClearence_;
    /**
     * <code>double ground_clearence = 3;</code>
     */
    public double getGroundClearence() {
      return groundClearence_;
    }
    /**
     * <code>double ground_clearence = 3;</code>
     */
    private void setGroundClearence(double value) {

      groundClearence_ = value;
    }
    /**
     * <code>double ground_clearence = 3;</code>
     */
    private void clearGroundClearence() {

      groundClearence_ = 0D;
    }

    /**
     * Writes fields in order 1, 2, 3, each only when set.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (polygon_ != null) {
        // An empty but present polygon is still written, as tag 10 with length 0, two bytes.
        output.writeMessage(1, getPolygon());
      }
      // In Java -0.0 != 0D is false, so negative zero is not written and reads back as 0.0; NaN !=
      // 0D is true, so NaN is written.
      if (heightClearence_ != 0D) {
        output.writeDouble(2, heightClearence_);
      }
      if (groundClearence_ != 0D) {
        output.writeDouble(3, groundClearence_);
      }
    }

    /**
     * Example: polygon absent, height 2.5, ground 0 gives 1 tag byte + 8 bytes = 9.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (polygon_ != null) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getPolygon());
      }
      if (heightClearence_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, heightClearence_);
      }
      if (groundClearence_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, groundClearence_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to GeneratedMessageLite; the bytes reach MERGE_FROM_STREAM below.
     */
    public static Prism parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Prism parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Prism parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Prism parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Prism parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Prism parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed form, for several Prism values in one stream.
     */
    public static Prism parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Prism parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Prism parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Prism parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starts from the empty default: no polygon, both doubles 0.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Prism prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each change calls copyOnWrite, then the private method on instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Prism, Builder> implements
        PrismOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>Polygon polygon = 1;</code>
       */
      public boolean hasPolygon() {
        // Forwards the presence test to instance.
        return instance.hasPolygon();
      }
      /**
       * <code>Polygon polygon = 1;</code>
       */
      public Polygon getPolygon() {
        return instance.getPolygon();
      }
      /**
       * <code>Polygon polygon = 1;</code>
       */
      public Builder setPolygon(Polygon value) {
        // copyOnWrite first; a null polygon then throws from the message's setter.
        copyOnWrite();
        instance.setPolygon(value);
        return this;
      }
      /**
       * <code>Polygon polygon = 1;</code>
       */
      public Builder setPolygon(
          Polygon.Builder builderForValue) {
        copyOnWrite();
        instance.setPolygon(builderForValue);
        return this;
      }
      /**
       * <code>Polygon polygon = 1;</code>
       */
      public Builder mergePolygon(Polygon value) {
        // Merges into a present polygon, else stores value.
        copyOnWrite();
        instance.mergePolygon(value);
        return this;
      }
      /**
       * <code>Polygon polygon = 1;</code>
       */
      public Builder clearPolygon() {  copyOnWrite();
        instance.clearPolygon();
        return this;
      }

      /**
       * <code>double height_clearence = 2;</code>
       */
      public double getHeightClearence() {
        return instance.getHeightClearence();
      }
      /**
       * <code>double height_clearence = 2;</code>
       */
      public Builder setHeightClearence(double value) {
        // Stores the value after copyOnWrite; setting 0 is the same as clearing.
        copyOnWrite();
        instance.setHeightClearence(value);
        return this;
      }
      /**
       * <code>double height_clearence = 2;</code>
       */
      public Builder clearHeightClearence() {  copyOnWrite();
        instance.clearHeightClearence();
        return this;
      }

      /**
       * <code>double ground_clearence = 3;</code>
       */
      public double getGroundClearence() {
        return instance.getGroundClearence();
      }
      /**
       * <code>double ground_clearence = 3;</code>
       */
      public Builder setGroundClearence(double value) {
        // Stores the value after copyOnWrite; 0 counts as unset.
        copyOnWrite();
        instance.setGroundClearence(value);
        return this;
      }
      /**
       * <code>double ground_clearence = 3;</code>
       */
      public Builder clearGroundClearence() {  copyOnWrite();
        instance.clearGroundClearence();
        return this;
      }

    }
    /**
     * Prism dispatch; MERGE_FROM_STREAM continues into GET_DEFAULT_INSTANCE when its loop ends.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
          Prism other = (Prism) arg2;
          // visitMessage works on null presence: during a merge other's polygon fills an empty
          // slot or is merged into this one's.
          polygon_ = visitor.visitMessage(
              polygon_, other.polygon_);
          // Presence is value != 0D on each side; during a merge a non-zero other value wins.
          // Example: this 3.0 with other 0 stays 3.0; with other 4.0 it becomes 4.0.
          heightClearence_ = visitor.visitDouble(
              heightClearence_ != 0D, heightClearence_,
              other.heightClearence_ != 0D, other.heightClearence_);
          groundClearence_ = visitor.visitDouble(
              groundClearence_ != 0D, groundClearence_,
              other.groundClearence_ != 0D, other.groundClearence_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads the stream into this prism's three fields.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg1;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg2;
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
                // Tag 10: a polygon; a second polygon record merges into the first instead of
                // replacing it.
                case 10: {
                  Polygon.Builder subBuilder = null;
                  // Only a present polygon is turned into a builder for the merge.
                  if (polygon_ != null) {
                    subBuilder = polygon_.toBuilder();
                  }
                  polygon_ =
                      input.readMessage(Polygon.parser(), extensionRegistry);
                  // When merging, the incoming ring points are appended to the existing rings.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(polygon_);
                    polygon_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 17 = (2 << 3) | 1, an 8-byte double; a later occurrence overwrites an
                // earlier one.
                case 17: {

                  heightClearence_ = input.readDouble();
                  break;
                }
                // Tag 25 = (3 << 3) | 1, the second double, with the same last-one-wins rule.
                case 25: {

                  groundClearence_ = input.readDouble();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial instance is attached to the exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy parser creation, locked on Prism.class.
          if (PARSER == null) {            synchronized (Prism.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Prism>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case NEW_MUTABLE_INSTANCE: {
          return new Prism();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // No list field to freeze; polygon_ is left as it is.
        case MAKE_IMMUTABLE: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty Prism used as template and returned by Geometry.getPrism when another shape is
     * chosen.
     */
    private static final Prism DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Prism();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Prism getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Prism> PARSER;

    public static Parser<Prism> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by Prism and its Builder, including the presence test for the polygon.
   */
  public interface PrismOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>Polygon polygon = 1;</code>
     */
    boolean hasPolygon();
    /**
     * <code>Polygon polygon = 1;</code>
     */
    Polygon getPolygon();

    /**
     * <code>double height_clearence = 2;</code>
     */
    double getHeightClearence();

    /**
     * <code>double ground_clearence = 3;</code>
     */
    double getGroundClearence();
  }
  /**
   * An outer ring plus any number of inner rings, each a Ring of points. Presence of the outer
   * ring is tracked by null; the inner rings by list length.
   */
  public static final class Polygon extends
      GeneratedMessageLite<
      Polygon, Polygon.Builder> implements
      PolygonOrBuilder {
    private Polygon() {
      // Starts with no exterior ring and the shared empty interior list.
      interiorRing_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int EXTERIOR_RING_FIELD_NUMBER = 1;
    /**
     * Null means no exterior ring; getExteriorRing then returns the empty default Ring.
     */
    private Ring exteriorRing_;
    /**
     * <code>Polygon.Ring exterior_ring = 1;</code>
     */
    public boolean hasExteriorRing() {
      // Distinguishes an absent ring from a present one with no points.
      return exteriorRing_ != null;
    }
    /**
     * <code>Polygon.Ring exterior_ring = 1;</code>
     */
    public Ring getExteriorRing() {
      // Never null; an absent ring reads as the shared empty Ring.
      return exteriorRing_ == null ? Ring.getDefaultInstance() : exteriorRing_;
    }
    /**
     * <code>Polygon.Ring exterior_ring = 1;</code>
     */
    private void setExteriorRing(Ring value) {
      // Null is refused; clearExteriorRing is the way to make the field absent.
      if (value == null) {
        throw new NullPointerException();
      }
      exteriorRing_ = value;

    }
    /**
     * <code>Polygon.Ring exterior_ring = 1;</code>
     */
    private void setExteriorRing(
        Ring.Builder builderForValue) {
      // Stores the built ring, not the builder.
      exteriorRing_ = builderForValue.build();

    }
    /**
     * <code>Polygon.Ring exterior_ring = 1;</code>
     */
    private void mergeExteriorRing(Ring value) {
      // Merges only into a present, non-default ring; otherwise value is stored.
      if (exteriorRing_ != null &&
          exteriorRing_ != Ring.getDefaultInstance()) {
        // The merge appends value's points after the current ring's points.
        exteriorRing_ =
            Ring.newBuilder(exteriorRing_).mergeFrom(value).buildPartial();
      } else {
        exteriorRing_ = value;
      }

    }
    /**
     * <code>Polygon.Ring exterior_ring = 1;</code>
     */
    private void clearExteriorRing() {  exteriorRing_ = null;

    }

    /**
     * Field 2; wire tag (2 << 3) | 2 = 18, one record per interior ring.
     */
    public static final int INTERIOR_RING_FIELD_NUMBER = 2;
    /**
     * Interior rings in insertion order; null refused by add and set.
     */
    private Internal.ProtobufList<Ring> interiorRing_;
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    public List<Ring> getInteriorRingList() {
      // Returns the live list; once frozen, writes through it throw.
      return interiorRing_;
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    public List<? extends RingOrBuilder>
        getInteriorRingOrBuilderList() {
      return interiorRing_;
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    public int getInteriorRingCount() {
      return interiorRing_.size();
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    public Ring getInteriorRing(int index) {
      // An index outside 0 to count - 1 throws from the list.
      return interiorRing_.get(index);
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    public RingOrBuilder getInteriorRingOrBuilder(
        int index) {
      return interiorRing_.get(index);
    }
    /**
     * Runs before every write to interiorRing_, replacing a list for which interiorRing_.isModifiable() is
     * false.
     */
    private void ensureInteriorRingIsMutable() {
      if (!interiorRing_.isModifiable()) {
        interiorRing_ = GeneratedMessageLite.mutableCopy(interiorRing_);
       }
    }

    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    private void setInteriorRing(
        int index, Ring value) {
      // Null is refused before the list changes.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInteriorRingIsMutable();
      // Replaces an existing ring only.
      interiorRing_.set(index, value);
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    private void setInteriorRing(
        int index, Ring.Builder builderForValue) {
      ensureInteriorRingIsMutable();
      // The builder is built before the list is touched.
      interiorRing_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    private void addInteriorRing(Ring value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInteriorRingIsMutable();
      // Appends at the end; writeTo keeps this order.
      interiorRing_.add(value);
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    private void addInteriorRing(
        int index, Ring value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInteriorRingIsMutable();
      // Index equal to the count appends; otherwise the ring is inserted.
      interiorRing_.add(index, value);
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    private void addInteriorRing(
        Ring.Builder builderForValue) {
      ensureInteriorRingIsMutable();
      interiorRing_.add(builderForValue.build());
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    private void addInteriorRing(
        int index, Ring.Builder builderForValue) {
      ensureInteriorRingIsMutable();
      interiorRing_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    private void addAllInteriorRing(
        Iterable<? extends Ring> values) {
      ensureInteriorRingIsMutable();
      // Adds each element of values in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, interiorRing_);
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    private void clearInteriorRing() {
      // Switches to the shared empty list.
      interiorRing_ = emptyProtobufList();
    }
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    private void removeInteriorRing(int index) {
      ensureInteriorRingIsMutable();
      // Removes one interior ring and shifts later ones down.
      interiorRing_.remove(index);
    }

    /**
     * Writes the exterior ring first as field 1, then each interior ring as field 2 in list order;
     * a reader tells them apart by field number, not position.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (exteriorRing_ != null) {
        output.writeMessage(1, getExteriorRing());
      }
      for (int i = 0; i < interiorRing_.size(); i++) {
        output.writeMessage(2, interiorRing_.get(i));
      }
    }

    /**
     * Example: an exterior ring of four points, each 18 bytes, has a body of 4 × (1 + 1 + 18) = 80
     * bytes, so the polygon counts 1 + 1 + 80 = 82 for it.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (exteriorRing_ != null) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getExteriorRing());
      }
      for (int i = 0; i < interiorRing_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, interiorRing_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to GeneratedMessageLite; the bytes reach MERGE_FROM_STREAM below.
     */
    public static Polygon parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Polygon parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Polygon parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Polygon parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Polygon parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Polygon parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed form, for several Polygon values in one stream.
     */
    public static Polygon parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Polygon parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Polygon parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Polygon parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starts from the empty default: no exterior ring, no interior rings.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Polygon prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each change calls copyOnWrite, then the private method on instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Polygon, Builder> implements
        PolygonOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>Polygon.Ring exterior_ring = 1;</code>
       */
      public boolean hasExteriorRing() {
        // Forwards the presence test to instance.
        return instance.hasExteriorRing();
      }
      /**
       * <code>Polygon.Ring exterior_ring = 1;</code>
       */
      public Ring getExteriorRing() {
        return instance.getExteriorRing();
      }
      /**
       * <code>Polygon.Ring exterior_ring = 1;</code>
       */
      public Builder setExteriorRing(Ring value) {
        // copyOnWrite first; a null ring then throws from the message's setter.
        copyOnWrite();
        instance.setExteriorRing(value);
        return this;
      }
      /**
       * <code>Polygon.Ring exterior_ring = 1;</code>
       */
      public Builder setExteriorRing(
          Ring.Builder builderForValue) {
        copyOnWrite();
        instance.setExteriorRing(builderForValue);
        return this;
      }
      /**
       * <code>Polygon.Ring exterior_ring = 1;</code>
       */
      public Builder mergeExteriorRing(Ring value) {
        // Appends value's points to a present ring, else stores value.
        copyOnWrite();
        instance.mergeExteriorRing(value);
        return this;
      }
      /**
       * <code>Polygon.Ring exterior_ring = 1;</code>
       */
      public Builder clearExteriorRing() {  copyOnWrite();
        instance.clearExteriorRing();
        return this;
      }

      /**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public List<Ring> getInteriorRingList() {
        // Unmodifiable view over the current interior list, not a copy.
        return Collections.unmodifiableList(
            instance.getInteriorRingList());
      }
      /**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public int getInteriorRingCount() {
        return instance.getInteriorRingCount();
      }/**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public Ring getInteriorRing(int index) {
        return instance.getInteriorRing(index);
      }
      /**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public Builder setInteriorRing(
          int index, Ring value) {
        // copyOnWrite first, then the indexed replace.
        copyOnWrite();
        instance.setInteriorRing(index, value);
        return this;
      }
      /**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public Builder setInteriorRing(
          int index, Ring.Builder builderForValue) {
        copyOnWrite();
        instance.setInteriorRing(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public Builder addInteriorRing(Ring value) {
        // Appends an interior ring after copyOnWrite.
        copyOnWrite();
        instance.addInteriorRing(value);
        return this;
      }
      /**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public Builder addInteriorRing(
          int index, Ring value) {
        copyOnWrite();
        instance.addInteriorRing(index, value);
        return this;
      }
      /**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public Builder addInteriorRing(
          Ring.Builder builderForValue) {
        copyOnWrite();
        instance.addInteriorRing(builderForValue);
        return this;
      }
      /**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public Builder addInteriorRing(
          int index, Ring.Builder builderForValue) {
        copyOnWrite();
        instance.addInteriorRing(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public Builder addAllInteriorRing(
          Iterable<? extends Ring> values) {
        copyOnWrite();
        // Appends every ring in values after copyOnWrite.
        instance.addAllInteriorRing(values);
        return this;
      }
      /**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public Builder clearInteriorRing() {
        copyOnWrite();
        // Replaces the interior list with the shared empty one.
        instance.clearInteriorRing();
        return this;
      }
      /**
       * <code>repeated Polygon.Ring interior_ring = 2;</code>
       */
      public Builder removeInteriorRing(int index) {
        copyOnWrite();
        instance.removeInteriorRing(index);
        return this;
      }

    }
    /**
     * Polygon dispatch; MERGE_FROM_STREAM continues into GET_DEFAULT_INSTANCE when its loop ends.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
          Polygon other = (Polygon) arg2;
          // During a merge, other's exterior ring fills an absent one or is merged into this
          // one's.
          exteriorRing_ = visitor.visitMessage(
              exteriorRing_, other.exteriorRing_);
          // Interior rings from other are appended after this one's.
          interiorRing_= visitor.visitList(
              interiorRing_, other.interiorRing_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads both ring fields from the stream into this instance.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg1;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg2;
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
                // Tag 10: the exterior ring; a second record merges into the first, appending its
                // points.
                case 10: {
                  Ring.Builder subBuilder = null;
                  // A builder is made only when an exterior ring is already present.
                  if (exteriorRing_ != null) {
                    subBuilder = exteriorRing_.toBuilder();
                  }
                  exteriorRing_ =
                      input.readMessage(Ring.parser(), extensionRegistry);
                  // Merging keeps the earlier points first and the newly read points after them.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(exteriorRing_);
                    exteriorRing_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 18 = (2 << 3) | 2: one interior ring per record, added in stream order.
                case 18: {
                  // A non-modifiable list is swapped for a mutable copy before the add.
                  if (!interiorRing_.isModifiable()) {
                    interiorRing_ =
                        GeneratedMessageLite.mutableCopy(interiorRing_);
                  }
                  interiorRing_.add(
                      input.readMessage(Ring.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial instance is attached to the exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy parser creation, locked on Polygon.class.
          if (PARSER == null) {            synchronized (Polygon.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Polygon>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case NEW_MUTABLE_INSTANCE: {
          return new Polygon();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case MAKE_IMMUTABLE: {
          // Freezes the interior ring list; the exterior ring is not changed here.
          interiorRing_.makeImmutable();return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * One ring as an ordered list of points. Nothing here checks the point count or that the first
     * and last points match, so any list, including an empty one, is accepted.
     */
    public static final class Ring extends
        GeneratedMessageLite<
        Ring, Ring.Builder> implements
        RingOrBuilder {
      private Ring() {
        // Starts on the shared empty list, copied to a mutable one on first write when needed.
        point_ = emptyProtobufList();
      }
      public static final int POINT_FIELD_NUMBER = 1;
      /**
       * Points in ring order; duplicates kept, null refused by add and set.
       */
      private Internal.ProtobufList<Point> point_;
      /**
       * <code>repeated Point point = 1;</code>
       */
      public List<Point> getPointList() {
        // Returns the live list; once frozen, writes through it throw.
        return point_;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public List<? extends PointOrBuilder>
          getPointOrBuilderList() {
        return point_;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public int getPointCount() {
        return point_.size();
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Point getPoint(int index) {
        // An index outside 0 to count - 1 throws from the list.
        return point_.get(index);
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public PointOrBuilder getPointOrBuilder(
          int index) {
        return point_.get(index);
      }
      /**
       * Runs before every write to point_, replacing a list for which point_.isModifiable() is false.
       */
      private void ensurePointIsMutable() {
        if (!point_.isModifiable()) {
          point_ = GeneratedMessageLite.mutableCopy(point_);
         }
      }

      /**
       * <code>repeated Point point = 1;</code>
       */
      private void setPoint(
          int index, Point value) {
        // Null is refused before the list changes.
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePointIsMutable();
        // Replaces an existing point only.
        point_.set(index, value);
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      private void setPoint(
          int index, Point.Builder builderForValue) {
        ensurePointIsMutable();
        // The builder is built before the list is touched.
        point_.set(index, builderForValue.build());
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      private void addPoint(Point value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePointIsMutable();
        // Appends at the end of the ring.
        point_.add(value);
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      private void addPoint(
          int index, Point value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePointIsMutable();
        // Index equal to the count appends; otherwise the point is inserted.
        point_.add(index, value);
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      private void addPoint(
          Point.Builder builderForValue) {
        ensurePointIsMutable();
        point_.add(builderForValue.build());
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      private void addPoint(
          int index, Point.Builder builderForValue) {
        ensurePointIsMutable();
        point_.add(index, builderForValue.build());
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      private void addAllPoint(
          Iterable<? extends Point> values) {
        ensurePointIsMutable();
        // Adds each element of values in iteration order.
        com.google.protobuf.AbstractMessageLite.addAll(
            values, point_);
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      private void clearPoint() {
        // Switches to the shared empty list.
        point_ = emptyProtobufList();
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      private void removePoint(int index) {
        ensurePointIsMutable();
        // Removes one point and shifts later ones down.
        point_.remove(index);
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws IOException {
        // Writes each point in ring order under field 1.
        for (int i = 0; i < point_.size(); i++) {
          output.writeMessage(1, point_.get(i));
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Same sum as the other list types: tag, length prefix and body for each point.
        size = 0;
        for (int i = 0; i < point_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, point_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Delegates to GeneratedMessageLite; the bytes reach MERGE_FROM_STREAM below.
       */
      public static Ring parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Ring parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Ring parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Ring parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Ring parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Ring parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Length-prefixed form, for several Ring values in one stream.
       */
      public static Ring parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Ring parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Ring parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Ring parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Builder starts from the empty default ring.
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Ring prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Each change calls copyOnWrite, then the private method on instance.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Ring, Builder> implements
          RingOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated Point point = 1;</code>
         */
        public List<Point> getPointList() {
          // Unmodifiable view over the current list, not a copy.
          return Collections.unmodifiableList(
              instance.getPointList());
        }
        /**
         * <code>repeated Point point = 1;</code>
         */
        public int getPointCount() {
          return instance.getPointCount();
        }/**
         * <code>repeated Point point = 1;</code>
         */
        public Point getPoint(int index) {
          return instance.getPoint(index);
        }
        /**
         * <code>repeated Point point = 1;</code>
         */
        public Builder setPoint(
            int index, Point value) {
          // copyOnWrite first, then the indexed replace.
          copyOnWrite();
          instance.setPoint(index, value);
          return this;
        }
        /**
         * <code>repeated Point point = 1;</code>
         */
        public Builder setPoint(
            int index, Point.Builder builderForValue) {
          copyOnWrite();
          instance.setPoint(index, builderForValue);
          return this;
        }
        /**
         * <code>repeated Point point = 1;</code>
         */
        public Builder addPoint(Point value) {
          // Appends a point after copyOnWrite.
          copyOnWrite();
          instance.addPoint(value);
          return this;
        }
        /**
         * <code>repeated Point point = 1;</code>
         */
        public Builder addPoint(
            int index, Point value) {
          copyOnWrite();
          instance.addPoint(index, value);
          return this;
        }
        /**
         * <code>repeated Point point = 1;</code>
         */
        public Builder addPoint(
            Point.Builder builderForValue) {
          copyOnWrite();
          instance.addPoint(builderForValue);
          return this;
        }
        /**
         * <code>repeated Point point = 1;</code>
         */
        public Builder addPoint(
            int index, Point.Builder builderForValue) {
          copyOnWrite();
          instance.addPoint(index, builderForValue);
          return this;
        }
        /**
         * <code>repeated Point point = 1;</code>
         */
        public Builder addAllPoint(
            Iterable<? extends Point> values) {
          copyOnWrite();
          // Appends every point in values after copyOnWrite.
          instance.addAllPoint(values);
          return this;
        }
        /**
         * <code>repeated Point point = 1;</code>
         */
        public Builder clearPoint() {
          copyOnWrite();
          // Replaces the list with the shared empty one.
          instance.clearPoint();
          return this;
        }
        /**
         * <code>repeated Point point = 1;</code>
         */
        public Builder removePoint(int index) {
          copyOnWrite();
          instance.removePoint(index);
          return this;
        }

      }
      /**
       * Ring dispatch; MERGE_FROM_STREAM continues into GET_DEFAULT_INSTANCE when its loop ends.
       */
      @SuppressWarnings({"unchecked", "fallthrough"})
      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg1, Object arg2) {
        switch (method) {
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
            Ring other = (Ring) arg2;
            // During a merge, other's points are appended after this ring's.
            point_= visitor.visitList(
                point_, other.point_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            }
            return this;
          }
          // Reads point records from the stream into point_.
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg1;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg2;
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
                  // Tag 10 = field 1, length-delimited: one Point per record.
                  case 10: {
                    // A non-modifiable list is swapped for a mutable copy before the add.
                    if (!point_.isModifiable()) {
                      point_ =
                          GeneratedMessageLite.mutableCopy(point_);
                    }
                    point_.add(
                        input.readMessage(Point.parser(), extensionRegistry));
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // The partial instance is attached to the exception.
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (java.io.IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
              }
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Lazy parser creation, locked on Ring.class.
            if (PARSER == null) {              synchronized (Ring.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Ring>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          case NEW_MUTABLE_INSTANCE: {
            return new Ring();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case MAKE_IMMUTABLE: {
            // Freezes the point list.
            point_.makeImmutable();return null;
          }
        }
        throw new UnsupportedOperationException();
      }


      /**
       * Shared empty Ring, returned by Polygon.getExteriorRing when no ring is set.
       */
      private static final Ring DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Ring();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Ring getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Ring> PARSER;

      public static Parser<Ring> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Read access to a ring's points, shared by Ring and its Builder.
     */
    public interface RingOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>repeated Point point = 1;</code>
       */
      List<Point> getPointList();
      /**
       * <code>repeated Point point = 1;</code>
       */
      Point getPoint(int index);
      /**
       * <code>repeated Point point = 1;</code>
       */
      int getPointCount();
    }

    /**
     * Polygon's own shared empty instance; Ring keeps a separate one in its own class.
     */
    private static final Polygon DEFAULT_INSTANCE;
    static {
      // Frozen in Polygon's static initializer, before any other code can reach it.
      DEFAULT_INSTANCE = new Polygon();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Polygon getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by GET_PARSER; volatile for the unlocked check.
     */
    private static volatile Parser<Polygon> PARSER;

    public static Parser<Polygon> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by Polygon and its Builder, covering both the single exterior ring and the
   * interior list.
   */
  public interface PolygonOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>Polygon.Ring exterior_ring = 1;</code>
     */
    boolean hasExteriorRing();
    /**
     * <code>Polygon.Ring exterior_ring = 1;</code>
     */
    Polygon.Ring getExteriorRing();

    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    List<Polygon.Ring> getInteriorRingList();
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    Polygon.Ring getInteriorRing(int index);
    /**
     * <code>repeated Polygon.Ring interior_ring = 2;</code>
     */
    int getInteriorRingCount();
  }
  /**
   * Ordered list of points in point_, each written as its own field-1 record; list handling
   * matches Ring.
   */
  public static final class LineString extends
      GeneratedMessageLite<
      LineString, LineString.Builder> implements
      LineStringOrBuilder {
    private LineString() {
      // Starts on the shared empty list, copied to a mutable one on first write when needed.
      point_ = emptyProtobufList();
    }
    public static final int POINT_FIELD_NUMBER = 1;
    /**
     * Points in line order; duplicates kept, null refused by add and set.
     */
    private Internal.ProtobufList<Point> point_;
    /**
     * <code>repeated Point point = 1;</code>
     */
    public List<Point> getPointList() {
      // Returns the live list; once frozen, writes through it throw.
      return point_;
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    public List<? extends PointOrBuilder>
        getPointOrBuilderList() {
      return point_;
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    public int getPointCount() {
      return point_.size();
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    public Point getPoint(int index) {
      // An index outside 0 to count - 1 throws from the list.
      return point_.get(index);
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    public PointOrBuilder getPointOrBuilder(
        int index) {
      return point_.get(index);
    }
    /**
     * Runs before every write to point_, replacing a list for which point_.isModifiable() is false.
     */
    private void ensurePointIsMutable() {
      if (!point_.isModifiable()) {
        point_ = GeneratedMessageLite.mutableCopy(point_);
       }
    }

    /**
     * <code>repeated Point point = 1;</code>
     */
    private void setPoint(
        int index, Point value) {
      // Null is refused before the list changes.
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePointIsMutable();
      // Replaces an existing point only.
      point_.set(index, value);
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void setPoint(
        int index, Point.Builder builderForValue) {
      ensurePointIsMutable();
      // The builder is built before the list is touched.
      point_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void addPoint(Point value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePointIsMutable();
      // Appends at the end of the line.
      point_.add(value);
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void addPoint(
        int index, Point value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePointIsMutable();
      // Index equal to the count appends; otherwise the point is inserted.
      point_.add(index, value);
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void addPoint(
        Point.Builder builderForValue) {
      ensurePointIsMutable();
      point_.add(builderForValue.build());
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void addPoint(
        int index, Point.Builder builderForValue) {
      ensurePointIsMutable();
      point_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void addAllPoint(
        Iterable<? extends Point> values) {
      ensurePointIsMutable();
      // Adds each element of values in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, point_);
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void clearPoint() {
      // Switches to the shared empty list.
      point_ = emptyProtobufList();
    }
    /**
     * <code>repeated Point point = 1;</code>
     */
    private void removePoint(int index) {
      ensurePointIsMutable();
      // Removes one point and shifts later ones down.
      point_.remove(index);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Writes each point in order under field 1.
      for (int i = 0; i < point_.size(); i++) {
        output.writeMessage(1, point_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: two points of 18 bytes each give 2 × (1 + 1 + 18) = 40 bytes.
      size = 0;
      for (int i = 0; i < point_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, point_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to GeneratedMessageLite; the bytes reach MERGE_FROM_STREAM below.
     */
    public static LineString parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LineString parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LineString parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LineString parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LineString parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LineString parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed form, for several LineString values in one stream.
     */
    public static LineString parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LineString parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LineString parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LineString parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starts from the empty default line.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LineString prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each change calls copyOnWrite, then the private method on instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          LineString, Builder> implements
        LineStringOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated Point point = 1;</code>
       */
      public List<Point> getPointList() {
        // Unmodifiable view over the current list, not a copy.
        return Collections.unmodifiableList(
            instance.getPointList());
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public int getPointCount() {
        return instance.getPointCount();
      }/**
       * <code>repeated Point point = 1;</code>
       */
      public Point getPoint(int index) {
        return instance.getPoint(index);
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder setPoint(
          int index, Point value) {
        // copyOnWrite first, then the indexed replace.
        copyOnWrite();
        instance.setPoint(index, value);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder setPoint(
          int index, Point.Builder builderForValue) {
        copyOnWrite();
        instance.setPoint(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder addPoint(Point value) {
        // Appends a point after copyOnWrite.
        copyOnWrite();
        instance.addPoint(value);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder addPoint(
          int index, Point value) {
        copyOnWrite();
        instance.addPoint(index, value);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder addPoint(
          Point.Builder builderForValue) {
        copyOnWrite();
        instance.addPoint(builderForValue);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder addPoint(
          int index, Point.Builder builderForValue) {
        copyOnWrite();
        instance.addPoint(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder addAllPoint(
          Iterable<? extends Point> values) {
        copyOnWrite();
        // Appends every point in values after copyOnWrite.
        instance.addAllPoint(values);
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder clearPoint() {
        copyOnWrite();
        // Replaces the list with the shared empty one.
        instance.clearPoint();
        return this;
      }
      /**
       * <code>repeated Point point = 1;</code>
       */
      public Builder removePoint(int index) {
        copyOnWrite();
        instance.removePoint(index);
        return this;
      }

    }
    /**
     * LineString dispatch; MERGE_FROM_STREAM continues into GET_DEFAULT_INSTANCE when its loop
     * ends.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
          LineString other = (LineString) arg2;
          // During a merge, other's points are appended after this line's.
          point_= visitor.visitList(
              point_, other.point_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads point records from the stream into point_.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg1;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg2;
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
                // Tag 10 = field 1, length-delimited: one Point per record.
                case 10: {
                  // A non-modifiable list is swapped for a mutable copy before the add.
                  if (!point_.isModifiable()) {
                    point_ =
                        GeneratedMessageLite.mutableCopy(point_);
                  }
                  point_.add(
                      input.readMessage(Point.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial instance is attached to the exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy parser creation, locked on LineString.class.
          if (PARSER == null) {            synchronized (LineString.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<LineString>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case NEW_MUTABLE_INSTANCE: {
          return new LineString();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case MAKE_IMMUTABLE: {
          // Freezes the point list.
          point_.makeImmutable();return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty LineString, returned by Geometry.getLineString when another shape is chosen.
     */
    private static final LineString DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LineString();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LineString getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LineString> PARSER;

    public static Parser<LineString> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access to a line's points, shared by LineString and its Builder.
   */
  public interface LineStringOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated Point point = 1;</code>
     */
    List<Point> getPointList();
    /**
     * <code>repeated Point point = 1;</code>
     */
    Point getPoint(int index);
    /**
     * <code>repeated Point point = 1;</code>
     */
    int getPointCount();
  }
  /**
   * Four scalar fields of one location: latitude, longitude, an integer z level and elevation.
   * Zero is the unset value for all four, so a point at latitude 0, longitude 0 with no other
   * fields encodes to no bytes at all.
   */
  public static final class Point extends
      GeneratedMessageLite<
      Point, Point.Builder> implements
      PointOrBuilder {
    private Point() {
    }
    /**
     * Field 1, wire tag (1 << 3) | 1 = 9, an 8-byte double.
     */
    public static final int LATITUDE_FIELD_NUMBER = 1;
    /**
     * 0 counts as unset and is skipped when written.
     */
    private double latitude_;
    /**
     * <code>double latitude = 1;</code>
     */
    public double getLatitude() {
      return latitude_;
    }
    /**
     * <code>double latitude = 1;</code>
     */
    private void setLatitude(double value) {

      // Any double is stored, including NaN.
      latitude_ = value;
    }
    /**
     * <code>double latitude = 1;</code>
     */
    private void clearLatitude() {

      latitude_ = 0D;
    }

    /**
     * Field 2, wire tag (2 << 3) | 1 = 17.
     */
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;
    /**
     * <code>double longitude = 2;</code>
     */
    public double getLongitude() {
      return longitude_;
    }
    /**
     * <code>double longitude = 2;</code>
     */
    private void setLongitude(double value) {

      longitude_ = value;
    }
    /**
     * <code>double longitude = 2;</code>
     */
    private void clearLongitude() {

      longitude_ = 0D;
    }

    /**
     * Field 3, wire tag (3 << 3) | 0 = 24, a varint.
     */
    public static final int Z_LEVEL_FIELD_NUMBER = 3;
    /**
     * Written and read with zig-zag sint32 encoding, so small negative levels stay short: -1
     * becomes 1 and 1 becomes 2, each one byte.
     */
    private int zLevel_;
    /**
     * <code>int32 z_level = 3;</code>
     */
    public int getZLevel() {
      return zLevel_;
    }
    /**
     * <code>int32 z_level = 3;</code>
     */
    private void setZLevel(int value) {

      zLevel_ = value;
    }
    /**
     * <code>int32 z_level = 3;</code>
     */
    private void clearZLevel() {

      zLevel_ = 0;
    }

    /**
     * Field 4, wire tag (4 << 3) | 1 = 33.
     */
    public static final int ELEVATION_FIELD_NUMBER = 4;
    private double elevation_;
    /**
     * <code>double elevation = 4;</code>
     */
    public double getElevation() {
      return elevation_;
    }
    /**
     * <code>double elevation = 4;</code>
     */
    private void setElevation(double value) {

      elevation_ = value;
    }
    /**
     * <code>double elevation = 4;</code>
     */
    private void clearElevation() {

      elevation_ = 0D;
    }

    /**
     * Writes fields in order 1 to 4, each only when non-zero.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // -0.0 != 0D is false in Java, so a latitude of negative zero is not written and reads back
      // as 0.0.
      if (latitude_ != 0D) {
        output.writeDouble(1, latitude_);
      }
      if (longitude_ != 0D) {
        output.writeDouble(2, longitude_);
      }
      if (zLevel_ != 0) {
        // Zig-zag keeps negatives short; plain int32 would spend ten bytes on any negative number.
        output.writeSInt32(3, zLevel_);
      }
      if (elevation_ != 0D) {
        output.writeDouble(4, elevation_);
      }
    }

    /**
     * Example: latitude 52.5, longitude 13.4, z level -2 and elevation 0 give 9 + 9 + 2 = 20
     * bytes, since -2 zig-zags to 3, one varint byte.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (latitude_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(1, latitude_);
      }
      if (longitude_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, longitude_);
      }
      if (zLevel_ != 0) {
        size += com.google.protobuf.CodedOutputStream.computeSInt32Size(3, zLevel_);
      }
      if (elevation_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, elevation_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to GeneratedMessageLite; the bytes reach MERGE_FROM_STREAM below.
     */
    public static Point parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Point parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Point parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Point parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Point parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Point parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed form, for several Point values in one stream.
     */
    public static Point parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Point parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Point parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Point parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starts from the all-zero default point.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Point prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each change calls copyOnWrite, then the private method on instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Point, Builder> implements
        PointOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>double latitude = 1;</code>
       */
      public double getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>double latitude = 1;</code>
       */
      public Builder setLatitude(double value) {
        // Stores latitude after copyOnWrite; no range check is made.
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>double latitude = 1;</code>
       */
      public Builder clearLatitude() {  copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <code>double longitude = 2;</code>
       */
      public double getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <code>double longitude = 2;</code>
       */
      public Builder setLongitude(double value) {
        // Stores longitude after copyOnWrite; no range check is made.
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <code>double longitude = 2;</code>
       */
      public Builder clearLongitude() {  copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <code>int32 z_level = 3;</code>
       */
      public int getZLevel() {
        return instance.getZLevel();
      }
      /**
       * <code>int32 z_level = 3;</code>
       */
      public Builder setZLevel(int value) {
        // Stores the z level after copyOnWrite; any int is accepted.
        copyOnWrite();
        instance.setZLevel(value);
        return this;
      }
      /**
       * <code>int32 z_level = 3;</code>
       */
      public Builder clearZLevel() {  copyOnWrite();
        instance.clearZLevel();
        return this;
      }

      /**
       * <code>double elevation = 4;</code>
       */
      public double getElevation() {
        return instance.getElevation();
      }
      /**
       * <code>double elevation = 4;</code>
       */
      public Builder setElevation(double value) {
        // Stores elevation after copyOnWrite.
        copyOnWrite();
        instance.setElevation(value);
        return this;
      }
      /**
       * <code>double elevation = 4;</code>
       */
      public Builder clearElevation() {  copyOnWrite();
        instance.clearElevation();
        return this;
      }

    }
    /**
     * Point dispatch; MERGE_FROM_STREAM continues into GET_DEFAULT_INSTANCE when its loop ends.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
          Point other = (Point) arg2;
          // Presence is value != 0D on each side; during a merge a non-zero other value replaces
          // this one, a zero keeps it.
          latitude_ = visitor.visitDouble(
              latitude_ != 0D, latitude_,
              other.latitude_ != 0D, other.latitude_);
          longitude_ = visitor.visitDouble(
              longitude_ != 0D, longitude_,
              other.longitude_ != 0D, other.longitude_);
          // The same rule for the int: other's level wins only when it is non-zero.
          zLevel_ = visitor.visitInt(
              zLevel_ != 0, zLevel_,
              other.zLevel_ != 0, other.zLevel_);
          elevation_ = visitor.visitDouble(
              elevation_ != 0D, elevation_,
              other.elevation_ != 0D, other.elevation_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads the four scalars from the stream; a repeated tag overwrites the earlier value.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg1;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg2;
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
                // Tag 9 = (1 << 3) | 1: latitude as an 8-byte double.
                case 9: {

                  latitude_ = input.readDouble();
                  break;
                }
                // Tag 17 = (2 << 3) | 1: longitude.
                case 17: {

                  longitude_ = input.readDouble();
                  break;
                }
                // Tag 24 = (3 << 3) | 0, a varint; readSInt32 undoes the zig-zag mapping, so wire
                // value 3 becomes -2.
                case 24: {

                  zLevel_ = input.readSInt32();
                  break;
                }
                // Tag 33 = (4 << 3) | 1: elevation.
                case 33: {

                  elevation_ = input.readDouble();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial instance is attached to the exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy parser creation, locked on Point.class.
          if (PARSER == null) {            synchronized (Point.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Point>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case NEW_MUTABLE_INSTANCE: {
          return new Point();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Only scalar fields, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared all-zero Point, returned by getters when no point is present.
     */
    private static final Point DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Point();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Point getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Point> PARSER;

    public static Parser<Point> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access to the four scalars, shared by Point and its Builder.
   */
  public interface PointOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>double latitude = 1;</code>
     */
    double getLatitude();

    /**
     * <code>double longitude = 2;</code>
     */
    double getLongitude();

    /**
     * <code>int32 z_level = 3;</code>
     */
    int getZLevel();

    /**
     * <code>double elevation = 4;</code>
     */
    double getElevation();
  }
  /**
   * Four doubles for the west, south, east and north edges. Nothing here checks their order, so a
   * box with west greater than east, or south greater than north, is stored and written unchanged.
   */
  public static final class BoundingBox extends
      GeneratedMessageLite<
      BoundingBox, BoundingBox.Builder> implements
      BoundingBoxOrBuilder {
    private BoundingBox() {
    }
    /**
     * Field 1, wire tag (1 << 3) | 1 = 9.
     */
    public static final int WEST_LONGITUDE_FIELD_NUMBER = 1;
    /**
     * 0 counts as unset and is skipped when written.
     */
    private double westLongitude_;
    /**
     * <code>double west_longitude = 1;</code>
     */
    public double getWestLongitude() {
      return westLongitude_;
    }
    /**
     * <code>double west_longitude = 1;</code>
     */
    private void setWestLongitude(double value) {

      westLongitude_ = value;
    }
    /**
     * <code>double west_longitude = 1;</code>
     */
    private void clearWestLongitude() {

      westLongitude_ = 0D;
    }

    /**
     * Field 2, wire tag 17.
     */
    public static final int SOUTH_LATITUDE_FIELD_NUMBER = 2;
    private double southLatitude_;
    /**
     * <code>double south_latitude = 2;</code>
     */
    public double getSouthLatitude() {
      return southLatitude_;
    }
    /**
     * <code>double south_latitude = 2;</code>
     */
    private void setSouthLatitude(double value) {

      southLatitude_ = value;
    }
    /**
     * <code>double south_latitude = 2;</code>
     */
    private void clearSouthLatitude() {

      southLatitude_ = 0D;
    }

    /**
     * Field 3, wire tag 25.
     */
    public static final int EAST_LONGITUDE_FIELD_NUMBER = 3;
    private double eastLongitude_;
    /**
     * <code>double east_longitude = 3;</code>
     */
    public double getEastLongitude() {
      return eastLongitude_;
    }
    /**
     * <code>double east_longitude = 3;</code>
     */
    private void setEastLongitude(double value) {

      eastLongitude_ = value;
    }
    /**
     * <code>double east_longitude = 3;</code>
     */
    private void clearEastLongitude() {

      eastLongitude_ = 0D;
    }

    /**
     * Field 4, wire tag 33.
     */
    public static final int NORTH_LATITUDE_FIELD_NUMBER = 4;
    private double northLatitude_;
    /**
     * <code>double north_latitude = 4;</code>
     */
    public double getNorthLatitude() {
      return northLatitude_;
    }
    /**
     * <code>double north_latitude = 4;</code>
     */
    private void setNorthLatitude(double value) {

      northLatitude_ = value;
    }
    /**
     * <code>double north_latitude = 4;</code>
     */
    private void clearNorthLatitude() {

      northLatitude_ = 0D;
    }

    /**
     * Each non-zero edge takes 9 bytes (1 tag + 8), so a box with all four edges set encodes to 36
     * bytes, and an edge at exactly 0 is omitted.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (westLongitude_ != 0D) {
        output.writeDouble(1, westLongitude_);
      }
      if (southLatitude_ != 0D) {
        output.writeDouble(2, southLatitude_);
      }
      if (eastLongitude_ != 0D) {
        output.writeDouble(3, eastLongitude_);
      }
      if (northLatitude_ != 0D) {
        output.writeDouble(4, northLatitude_);
      }
    }

    /**
     * Example: west -1.0, south 0, east 2.0, north 3.0 give 3 × 9 = 27 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (westLongitude_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(1, westLongitude_);
      }
      if (southLatitude_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, southLatitude_);
      }
      if (eastLongitude_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, eastLongitude_);
      }
      if (northLatitude_ != 0D) {
        size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, northLatitude_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to GeneratedMessageLite; the bytes reach MERGE_FROM_STREAM below.
     */
    public static BoundingBox parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BoundingBox parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundingBox parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BoundingBox parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BoundingBox parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundingBox parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed form, for several BoundingBox values in one stream.
     */
    public static BoundingBox parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundingBox parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BoundingBox parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BoundingBox parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starts from the all-zero default box.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BoundingBox prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each change calls copyOnWrite, then the private method on instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BoundingBox, Builder> implements
        BoundingBoxOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>double west_longitude = 1;</code>
       */
      public double getWestLongitude() {
        return instance.getWestLongitude();
      }
      /**
       * <code>double west_longitude = 1;</code>
       */
      public Builder setWestLongitude(double value) {
        // Stores the west edge after copyOnWrite; setting 0 is the same as clearing.
        copyOnWrite();
        instance.setWestLongitude(value);
        return this;
      }
      /**
       * <code>double west_longitude = 1;</code>
       */
      public Builder clearWestLongitude() {  copyOnWrite();
        instance.clearWestLongitude();
        return this;
      }

      /**
       * <code>double south_latitude = 2;</code>
       */
      public double getSouthLatitude() {
        return instance.getSouthLatitude();
      }
      /**
       * <code>double south_latitude = 2;</code>
       */
      public Builder setSouthLatitude(double value) {
        // Stores the south edge after copyOnWrite.
        copyOnWrite();
        instance.setSouthLatitude(value);
        return this;
      }
      /**
       * <code>double south_latitude = 2;</code>
       */
      public Builder clearSouthLatitude() {  copyOnWrite();
        instance.clearSouthLatitude();
        return this;
      }

      /**
       * <code>double east_longitude = 3;</code>
       */
      public double getEastLongitude() {
        return instance.getEastLongitude();
      }
      /**
       * <code>double east_longitude = 3;</code>
       */
      public Builder setEastLongitude(double value) {
        // Stores the east edge after copyOnWrite.
        copyOnWrite();
        instance.setEastLongitude(value);
        return this;
      }
      /**
       * <code>double east_longitude = 3;</code>
       */
      public Builder clearEastLongitude() {  copyOnWrite();
        instance.clearEastLongitude();
        return this;
      }

      /**
       * <code>double north_latitude = 4;</code>
       */
      public double getNorthLatitude() {
        return instance.getNorthLatitude();
      }
      /**
       * <code>double north_latitude = 4;</code>
       */
      public Builder setNorthLatitude(double value) {
        // Stores the north edge after copyOnWrite.
        copyOnWrite();
        instance.setNorthLatitude(value);
        return this;
      }
      /**
       * <code>double north_latitude = 4;</code>
       */
      public Builder clearNorthLatitude() {  copyOnWrite();
        instance.clearNorthLatitude();
        return this;
      }

    }
    /**
     * BoundingBox dispatch; MERGE_FROM_STREAM continues into GET_DEFAULT_INSTANCE when its loop
     * ends.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg1, Object arg2) {
      switch (method) {
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
          BoundingBox other = (BoundingBox) arg2;
          // During a merge each edge takes other's value when that is non-zero, so merging a box
          // with only north set changes just north.
          westLongitude_ = visitor.visitDouble(
              westLongitude_ != 0D, westLongitude_,
              other.westLongitude_ != 0D, other.westLongitude_);
          southLatitude_ = visitor.visitDouble(
              southLatitude_ != 0D, southLatitude_,
              other.southLatitude_ != 0D, other.southLatitude_);
          eastLongitude_ = visitor.visitDouble(
              eastLongitude_ != 0D, eastLongitude_,
              other.eastLongitude_ != 0D, other.eastLongitude_);
          northLatitude_ = visitor.visitDouble(
              northLatitude_ != 0D, northLatitude_,
              other.northLatitude_ != 0D, other.northLatitude_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads the four edges; a repeated tag overwrites the earlier value.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg1;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg2;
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
                // Tag 9: west edge.
                case 9: {

                  westLongitude_ = input.readDouble();
                  break;
                }
                // Tag 17: south edge.
                case 17: {

                  southLatitude_ = input.readDouble();
                  break;
                }
                // Tag 25: east edge.
                case 25: {

                  eastLongitude_ = input.readDouble();
                  break;
                }
                // Tag 33: north edge.
                case 33: {

                  northLatitude_ = input.readDouble();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial instance is attached to the exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy parser creation, locked on BoundingBox.class.
          if (PARSER == null) {            synchronized (BoundingBox.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<BoundingBox>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case NEW_MUTABLE_INSTANCE: {
          return new BoundingBox();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Only scalar fields, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared all-zero BoundingBox used as template.
     */
    private static final BoundingBox DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BoundingBox();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BoundingBox getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BoundingBox> PARSER;

    public static Parser<BoundingBox> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access to the four edges, shared by BoundingBox and its Builder.
   */
  public interface BoundingBoxOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>double west_longitude = 1;</code>
     */
    double getWestLongitude();

    /**
     * <code>double south_latitude = 2;</code>
     */
    double getSouthLatitude();

    /**
     * <code>double east_longitude = 3;</code>
     */
    double getEastLongitude();

    /**
     * <code>double north_latitude = 4;</code>
     */
    double getNorthLatitude();
  }
}
