package com.here.mobility.sdk.common.serialization;

import com.here.mobility.sdk.common.util.AppBugException;
import com.here.mobility.sdk.common.util.CodeConditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Base class for basic object deserialization, which is used to provide uniform access to input
 * data.
 * <p>
 * Multi-byte values are read in big-endian byte order. A length of -1 denotes an absent array,
 * string, collection or map.
 */
public abstract class Input {

    /**
     * Provider for byte array of specific length.
     */
    public interface ByteArrayProvider {
        /**
         * Provide byte array of specified length.
         * @param length Requested length of array to provide
         * @return Byte array of required length
         */
        byte[] getByteArray(int length);
    }

    /**
     * Provider for collection of specific size to read elements into.
     * @param <T> Type of collection elements being read
     * @param <C> Collection type to provide
     */
    public interface CollectionProvider<T, C extends Collection<? super T>> {
        /**
         * Provide collection to add the given number of new elements to.
         * @param length Number of elements that will be read
         * @return Collection to fill
         */
        C getCollection(int length);
    }

    /**
     * Provider for map of specific size to read entries into.
     * @param <K> Type of map key being read
     * @param <V> Type of map value being read
     * @param <M> Map type to provide
     */
    public interface MapProvider<K, V, M extends Map<? super K, ? super V>> {
        /**
         * Provide map to put the given number of new entries to.
         * @param length Number of entries that will be read
         * @return Map to fill
         */
        M getMap(int length);
    }

    /**
     * Remembers the last array it allocated; getArray stays null when the provider was never
     * called, which is how readByteArray() reports an absent array.
     */
    public static class SimpleByteArrayProvider implements ByteArrayProvider {
        private byte[] arr = null;

        public byte[] getArray() {
            return arr;
        }

        @Override
        public byte[] getByteArray(int length) {
            // Each call replaces the previous array with a fresh one of exactly the requested
            // length.
            arr = new byte[length];
            return arr;
        }
    }

    /**
     * Close the input, release the resources.
     */
    public void close() throws IOException {
        // Nothing to do
    }

    /**
     * Read object list, assuming that all elements in the list are of same version.
     * @param reader Object reader helper
     * @param <T> Type of elements to load into list
     * @return Loaded list or null if list is not present in stream
     * @throws IOException There was a read error
     */
    public <T> ArrayList<T> readArrayList(ObjectReader<T> reader) throws IOException {
        return readCollection(reader, ArrayList::new);
    }

    /**
     * Read object list, assuming that all elements in the list are of same version.
     * <p>
     * Elements are read without null markers, so the list must not have been written with nulls.
     * @param reader Object reader helper
     * @param <T> Type of elements to load into list
     * @return Loaded list or null if list is not present in stream
     * @throws IOException There was a read error
     */
    public <T> ArrayList<T> readArrayListOfNonNulls(ObjectReader<T> reader) throws IOException {
        return readCollectionOfNonNulls(reader, ArrayList::new);
    }

    /**
     * Read a boolean value by reading one byte.
     * @return Read boolean value (true if byte is not zero)
     * @throws IOException There was a read error
     */
    public boolean readBoolean() throws IOException {
        // Any nonzero byte counts as true, not only 1.
        return readByte() != 0;
    }

    /**
     * Read a single byte.
     * @return Read byte
     * @throws IOException There was a read error
     */
    public abstract byte readByte() throws IOException;

    /**
     * Read array of bytes into an array obtained from the provider for the read length.
     * The provider is not called if the array is not present.
     *
     * @param provider Provider object
     * @return Size of array read or -1 if array is not present in the stream.
     * @throws IOException There was a read error
     */
    public int readByteArray(ByteArrayProvider provider) throws IOException {
        // Length -1 means absent and leaves the provider uncalled; any other negative is corrupt.
        // Zero calls the provider with 0 and reads nothing.
        int len = readInt();
        if (len == -1) {
            return -1;
        } else if (len < 0) {
            throw new CorruptedStreamException("Invalid length value: " + len);
        }
        // The provided array may be longer than len; only its first len bytes are filled, and a
        // shorter one throws ArrayIndexOutOfBoundsException.
        readByteArrayImpl(provider.getByteArray(len), 0, len);
        return len;
    }

    /**
     * Read array of bytes.
     *
     * @return Byte array of read size or null if array is not present in the stream.
     * @throws IOException There was a read error
     */
    public byte[] readByteArray() throws IOException {
        final SimpleByteArrayProvider provider = new SimpleByteArrayProvider();
        readByteArray(provider);
        return provider.getArray();
    }


    /**
     * Actual implementation of byte array fill, used by
     * {@link #readByteArray(ByteArrayProvider)}.
     * @param array Array to fill
     * @param offset Offset into array to start storing into
     * @param length Number of bytes to read
     */
    protected void readByteArrayImpl(byte[] array, int offset, int length) throws IOException {
        // Byte-by-byte default; subclasses may override with a bulk read as long as exactly length
        // bytes are consumed.
        int end = offset + length;
        for (int i = offset; i < end; i++) {
            array[i] = readByte();
        }
    }

    /**
     * Read a single char as a 16-bit value.
     *
     * @return Read char
     * @throws IOException There was a read error
     */
    public char readChar() throws IOException {
        return (char) readShort();
    }

    /**
     * Read char array.
     *
     * @return Read char array, or null if array is not present in the stream
     * @throws IOException There was a read error
     */
    public char[] readCharArray() throws IOException {
        // The length counts chars, two bytes each: a length of 3 consumes 4 + 6 bytes.
        final int len = readInt();
        if (len == -1) {
            return null;
        } else if (len < 0) {
            throw new CorruptedStreamException("Invalid length value: " + len);
        }
        char[] arr = new char[len];
        for (int i = 0; i < len; i++) {
            arr[i] = readChar();
        }
        return arr;
    }

    /**
     * Read object collection, assuming that all elements in the collection are of same version.
     * @param reader Object reader helper
     * @param collectionProvider Collection provider to optimize read recipe
     * @param <T> Type of elements to load into collection
     * @return Loaded collection or null if collection is not present in stream
     * @throws IOException There was a read error
     */
    public <T, C extends Collection<? super T>> C readCollection(
            ObjectReader<T> reader,
            CollectionProvider<T, C> collectionProvider) throws IOException {
        // Arguments are checked before any bytes are consumed, so a bad call leaves the stream
        // position untouched.
        CodeConditions.requireNonNull(reader, "reader");
        CodeConditions.requireNonNull(collectionProvider, "collectionProvider");

        // Layout: length, one version shared by all elements, then each element with its own null
        // marker. The version is present even for an empty collection but absent when the length
        // is -1.
        final int len = readInt();
        if (len == -1) {
            return null;
        } else if (len < 0) {
            throw new CorruptedStreamException("Invalid length value: " + len);
        }
        final int common_ver = reader.readVersion(this);
        if (!reader.isVersionSupported(common_ver)) {
            throw new FormatVersionUnsupportedException(reader.getClass(), common_ver);
        }
        // The provider learns the exact count up front, so it can presize the collection.
        final C collection = collectionProvider.getCollection(len);
        for (int i = 0; i < len; i++) {
            // Each element's null marker is read here, so null elements survive the round trip.
            collection.add(readObjectWithGivenVersion(reader, common_ver));
        }
        return collection;
    }

    /**
     * Read object collection, assuming that all elements in the collection are of same version.
     * <p>
     * Elements are read without null markers.
     * @param reader Object reader helper
     * @param collectionProvider Collection provider to optimize read recipe
     * @param <T> Type of elements to load into collection
     * @return Loaded collection or null if collection is not present in stream
     * @throws IOException There was a read error
     */
    public <T, C extends Collection<? super T>> C readCollectionOfNonNulls(
            ObjectReader<T> reader,
            CollectionProvider<T, C> collectionProvider) throws IOException {
        CodeConditions.requireNonNull(reader, "reader");
        CodeConditions.requireNonNull(collectionProvider, "collectionProvider");

        final int len = readInt();
        if (len == -1) {
            return null;
        } else if (len < 0) {
            throw new CorruptedStreamException("Invalid length value: " + len);
        }
        final int common_ver = reader.readVersion(this);
        if (!reader.isVersionSupported(common_ver)) {
            throw new FormatVersionUnsupportedException(reader.getClass(), common_ver);
        }
        final C collection = collectionProvider.getCollection(len);
        for (int i = 0; i < len; i++) {
            // No per-element marker is read; a stream written with markers would be misread from
            // the first element on.
            collection.add(reader.read(this, common_ver));
        }
        return collection;
    }

    /**
     * Read a single double value.
     * @return Read double value
     */
    public double readDouble() throws IOException {
        // Raw IEEE 754 bits, so NaN, infinities and negative zero round trip unchanged.
        return Double.longBitsToDouble(readLong());
    }

    /**
     * Read a nullable enum value from stream.
     * @param enumCoder Coder used to convert from code to enum value
     * @param <T> Type of object to read
     * @return Read enum value or null
     * @throws IOException There was a read error
     */
    public final <T extends Enum<T>> T readEnum(EnumCoder<T> enumCoder) throws IOException {
        // A null marker precedes the code, so this must match a nullable write.
        return readObject(enumCoder);
    }

    /**
     * Read a single float value.
     * @return Read float value
     */
    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    /**
     * Read object hash map.
     * @param keyReader Object reader helper for keys - assumed to be same for all elements
     * @param valueReader Object reader helper for values - assumed to be same for all elements
     * @param <K> Key type
     * @param <V> Value type
     * @return Loaded hash map or null if map is not present in stream
     * @throws IOException There was a read error
     */
    public <K, V> HashMap<K, V> readHashMap(ObjectReader<K> keyReader, ObjectReader<V> valueReader)
            throws IOException {
        return readMap(keyReader, valueReader, HashMap::new);
    }

    /**
     * Read object hash map.
     * <p>
     * Keys and values are read without null markers.
     * @param keyReader Object reader helper for keys - assumed to be same for all elements
     * @param valueReader Object reader helper for values - assumed to be same for all elements
     * @param <K> Key type
     * @param <V> Value type
     * @return Loaded hash map or null if map is not present in stream
     * @throws IOException There was a read error
     */
    public <K, V> HashMap<K, V> readHashMapOfNonNulls(
            ObjectReader<K> keyReader, ObjectReader<V> valueReader) throws IOException {
        return readMapOfNonNulls(keyReader, valueReader, HashMap::new);
    }

    /**
     * Read object hash set.
     * @param reader Object reader helper - assumed to be same for all elements
     * @param <T> Type of elements to load into set
     * @return Loaded set or null if collection is not present in stream
     * @throws IOException There was a read error
     */
    public <T> HashSet<T> readHashSet(ObjectReader<T> reader) throws IOException {
        return readCollection(reader, HashSet::new);
    }

    /**
     * Read object hash set.
     * <p>
     * Elements are read without null markers.
     * @param reader Object reader helper - assumed to be same for all elements
     * @param <T> Type of elements to load into set
     * @return Loaded set or null if collection is not present in stream
     * @throws IOException There was a read error
     */
    public <T> HashSet<T> readHashSetOfNonNulls(ObjectReader<T> reader) throws IOException {
        return readCollectionOfNonNulls(reader, HashSet::new);
    }

    /**
     * Read a single int value.
     * @return Read int value
     */
    public int readInt() throws IOException {
        // Big-endian; masking each byte stops sign extension, e.g. bytes 00 00 01 FF give 511
        // rather than -1.
        return (readByte() & 0xFF) << 24
                | (readByte() & 0xFF) << 16
                | (readByte() & 0xFF) << 8
                | (readByte() & 0xFF);
    }

    /**
     * Read a single long value.
     * @return Read long value
     */
    public long readLong() throws IOException {
        // High word first; masking the low word keeps its sign from setting all upper 32 bits,
        // e.g. a low word of -1 adds only 0xFFFFFFFF.
        return ((long) readInt()) << 32 | ((long) readInt() & 0xffffffffL);
    }

    /**
     * Read map value.
     * @param keyReader Object reader helper for keys - assumed to be same for all elements
     * @param valueReader Object reader helper for values - assumed to be same for all elements
     * @param <K> Key type
     * @param <V> Value type
     * @param <M> Map type to provide
     * @return Loaded map or null if map is not present in stream
     * @throws IOException There was a read error
     */
    public <K, V, M extends Map<? super K, ? super V>> M readMap(
            ObjectReader<K> keyReader, ObjectReader<V> valueReader,
            MapProvider<K, V, M> mapProvider) throws IOException {
        CodeConditions.requireNonNull(keyReader, "keyReader");
        CodeConditions.requireNonNull(valueReader, "valueReader");
        CodeConditions.requireNonNull(mapProvider, "mapProvider");

        final int len = readInt();
        if (len == -1) {
            return null;
        } else if (len < 0) {
            throw new CorruptedStreamException("Invalid length value: " + len);
        }
        // Layout: length, key version, value version, then each entry as key followed by value.
        // Both versions are read even for an empty map.
        final int key_common_ver = keyReader.readVersion(this);
        if (!keyReader.isVersionSupported(key_common_ver)) {
            throw new FormatVersionUnsupportedException(keyReader.getClass(),
                    key_common_ver);
        }
        final int value_common_ver = valueReader.readVersion(this);
        if (!valueReader.isVersionSupported(value_common_ver)) {
            throw new FormatVersionUnsupportedException(
                    valueReader.getClass(), value_common_ver);
        }
        final M map = mapProvider.getMap(len);
        for (int i = 0; i < len; i++) {
            // Arguments are evaluated left to right, so the key is read before its value, matching
            // the stream order. Duplicate keys overwrite, so the map can end up smaller than len.
            map.put(readObjectWithGivenVersion(keyReader, key_common_ver),
                    readObjectWithGivenVersion(valueReader, value_common_ver));
        }
        return map;
    }

    /**
     * Read map value.
     * <p>
     * Keys and values are read without null markers.
     * @param keyReader Object reader helper for keys - assumed to be same for all elements
     * @param valueReader Object reader helper for values - assumed to be same for all elements
     * @param <K> Key type
     * @param <V> Value type
     * @param <M> Map type to provide
     * @return Loaded map or null if map is not present in stream
     * @throws IOException There was a read error
     */
    public <K, V, M extends Map<? super K, ? super V>> M readMapOfNonNulls(
            ObjectReader<K> keyReader, ObjectReader<V> valueReader,
            MapProvider<K, V, M> mapProvider) throws IOException {
        CodeConditions.requireNonNull(keyReader, "keyReader");
        CodeConditions.requireNonNull(valueReader, "valueReader");
        CodeConditions.requireNonNull(mapProvider, "mapProvider");

        final int len = readInt();
        if (len == -1) {
            return null;
        } else if (len < 0) {
            throw new CorruptedStreamException("Invalid length value: " + len);
        }
        final int key_common_ver = keyReader.readVersion(this);
        if (!keyReader.isVersionSupported(key_common_ver)) {
            throw new FormatVersionUnsupportedException(keyReader.getClass(),
                    key_common_ver);
        }
        final int value_common_ver = valueReader.readVersion(this);
        if (!valueReader.isVersionSupported(value_common_ver)) {
            throw new FormatVersionUnsupportedException(
                    valueReader.getClass(), value_common_ver);
        }
        final M map = mapProvider.getMap(len);
        for (int i = 0; i < len; i++) {
            // Key and value are read without null markers, key first.
            map.put(keyReader.read(this, key_common_ver), valueReader.read(this, value_common_ver));
        }
        return map;
    }

    /**
     * Read non-nullable array of bytes into an array obtained from the provider.
     *
     * @param provider Provider object
     * @return Size of array read
     * @throws AppBugException The array is not present in the stream
     * @throws IOException There was a read error
     */
    public int readNonNullByteArray(ByteArrayProvider provider) throws IOException {
        // This overload throws AppBugException for an absent array, while the no-argument one
        // throws IllegalStateException.
        final int res = readByteArray(provider);
        if (res == -1) {
            throw new AppBugException("Non-null array expected");
        }
        return res;
    }

    /**
     * Read non-nullable byte array.
     *
     * @return Byte array of read size
     * @throws IllegalStateException The array is not present in the stream
     * @throws IOException There was a read error
     */
    public byte[] readNonNullByteArray() throws IOException {
        final byte[] res = readByteArray();
        if (res == null) {
            throw new IllegalStateException("Non-null array expected");
        }
        return res;
    }

    /**
     * {@link #readCharArray()} that throws if the array is not present.
     */
    public char[] readNonNullCharArray() throws IOException {
        final char[] res = readCharArray();
        if (res == null) {
            throw new IllegalStateException("Non-null array expected");
        }
        return res;
    }

    /**
     * Read a single non-null enum value.
     * @param enumCoder Coder used to convert from code to enum value
     * @param <T> Type of object to read
     * @return Read enum value
     * @throws IOException There was a read error
     */
    public final <T extends Enum<T>> T readNonNullEnum(EnumCoder<T> enumCoder) throws IOException {
        return readNonNullObject(enumCoder);
    }

    /**
     * {@link #readObject(ObjectReader)} for values written without a null marker.
     */
    public <T> T readNonNullObject(ObjectReader<T> reader) throws IOException {
        // No null marker is read; the reader consumes the version itself.
        return reader.read(this);
    }

    /**
     * {@link #readString()} that throws if the string is not present.
     */
    public String readNonNullString() throws IOException {
        final String res = readString();
        if (res == null) {
            throw new IllegalStateException("Non-null string expected");
        }
        return res;
    }

    /**
     * Read a single nullable boolean value.
     * @return Read boolean value or null
     */
    public Boolean readNullableBoolean() throws IOException {
        // These nullable primitives each carry a null marker byte before the value.
        return readObject(ObjectCoder.BOOLEAN_CODER);
    }

    /**
     * Read a single nullable float value.
     * @return Read float value or null
     */
    public Float readNullableFloat() throws IOException {
        return readObject(ObjectCoder.FLOAT_CODER);
    }

    /**
     * Read a single nullable int value.
     * @return Read int value or null
     */
    public Integer readNullableInt() throws IOException {
        return readObject(ObjectCoder.INTEGER_CODER);
    }

    /**
     * Read a single nullable long value.
     * @return Read long value or null
     */
    public Long readNullableLong() throws IOException {
        return readObject(ObjectCoder.LONG_CODER);
    }

    /**
     * Read nullable object preceded by a null marker.
     * @param reader Object reader helper
     * @param <T> Type of object to load
     * @return Loaded value or null if value is not present in stream
     * @throws IOException There was a read error
     */
    public <T> T readObject(ObjectReader<T> reader) throws IOException {
        CodeConditions.requireNonNull(reader, "reader");
        // The marker is true for null, so a present value is preceded by a zero byte.
        if (readBoolean()) {
            return null;
        }
        return reader.read(this);
    }

    /**
     * Read nullable object without serialized version, i.e. with specific version already
     * passed to reader, used for elements which have a version common for all of them.
     * @param reader Object reader helper
     * @param version Version to assume for object
     * @param <T> Type of object to load
     * @return Loaded value or null if value is not present in stream.
     * @throws IOException There was a read error
     */
    protected <T> T readObjectWithGivenVersion(ObjectReader<T> reader, int version)
            throws IOException {
        CodeConditions.requireNonNull(reader, "reader");
        // Same marker as readObject, but no version is read from the stream; the caller supplies
        // it.
        if (readBoolean()) {
            return null;
        }
        return reader.read(this, version);
    }

    /**
     * Read a single short value.
     * @return Read short value
     */
    public short readShort() throws IOException {
        // The high byte is left unmasked; its sign extension lands above bit 15 and the cast drops
        // it, e.g. FF FE gives -2.
        return (short) ((readByte() << 8) | (readByte() & 0xFF));
    }

    /**
     * Read string.
     * @return Read string or null
     * @throws IOException There was a read error
     */
    public String readString() throws IOException {
        // Strings travel as arrays of UTF-16 code units, so surrogate pairs pass through
        // unchanged.
        final char[] arr = readCharArray();
        return arr == null ? null : new String(arr);
    }

    /**
     * Skip array of bytes. If the array is not present, only its length value is read.
     * @throws IOException There was a read error
     */
    public void skipByteArray() throws IOException {
        // Consumes exactly the bytes readByteArray would, without allocating; -1 consumes only the
        // length.
        final int len = readInt();
        if (len == -1) {
            return;
        } else if (len < 0) {
            throw new CorruptedStreamException("Invalid length value: " + len);
        }
        for (int i = 0; i < len; i++) {
            readByte();
        }
    }
}
