package com.here.mobility.sdk.common.serialization;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

/**
 * Serializer/de-serializer for enum values, writing each value as a short code.
 *
 * <p>The code of a value is its position in the list given to the constructor. Codes of values
 * that no longer exist can be kept reserved by null entries; reading such a code is handled by
 * {@link #oldCodeToValue(short)}.
 *
 * @param <T> Type of enum to provide serialization coder for
 */
public class EnumCoder<T extends Enum<T>> extends UnversionedObjectCoder<T> {

    /**
     * Index into values is the code; codes is the reverse mapping used for writing.
     */
    private final List<T> values;
    private final EnumMap<T, Short> codes;

    /**
     * Construct an instance. Every value of the enum class must appear in the list.
     * @param enumClazz The class of enum values - needed for storing codes as an EnumMap.
     * @param list Values in the order of their codes; null entries reserve unused codes.
     */
    @SafeVarargs
    public EnumCoder(Class<T> enumClazz, T... list) {
        this.values = Arrays.asList(list);
        codes = new EnumMap<>(enumClazz);
        // Codes are shorts, so the list may hold at most 32767 entries; past that the counter
        // wraps negative.
        for (short i = 0; i < list.length; i++) {
            T value = list[i];
            // A null entry reserves its code without mapping any value to it.
            if (value != null) {
                // A value listed twice keeps its last code, and the size check below counts it
                // once.
                codes.put(value, i);
            }
        }
        // Comparing against the constant count catches any enum value missing from the list, so
        // every value has a code to write.
        if (codes.size() != enumClazz.getEnumConstants().length) {
            throw new IllegalArgumentException("Not all " + enumClazz + " values have been specified");
        }
    }

    /**
     * Extension callback to allow for handling old codes when reading a serialized enum value.
     *
     * <p>Subclasses may return a substitute value for a code that no longer has a value; the
     * default implementation throws.
     *
     * <p>This method is invoked by {@link #readObject(Input)} when the read code maps to a null
     * entry.
     * @param code Code being deserialized.
     * @return Substitute value for old code.
     */
    protected T oldCodeToValue(short code) {
        // Reached for codes reserved by null entries; override to map retired codes to a current
        // value.
        throw new IllegalStateException("No enum value provided for code " + code);
    }

    @Override
    protected T readObject(Input in) throws IOException {
        final short code = in.readShort();
        // A code outside the list, including a negative one, makes List.get throw
        // IndexOutOfBoundsException.
        final T value = values.get(code);
        if (value != null) {
            return value;
        }
        return oldCodeToValue(code);
    }

    @Override
    protected void writeObject(T value, Output out) throws IOException {
        out.writeShort(codes.get(value));
    }
}
