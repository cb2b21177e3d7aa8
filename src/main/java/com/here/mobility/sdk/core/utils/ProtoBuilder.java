/*
 * Wraps a protobuf lite builder for fluent chaining. set always applies the setter, while setOpt
 * skips null data. Both discard the setter's return value and rely on the wrapped builder changing
 * in place.
 */
package com.here.mobility.sdk.core.utils;

import com.google.protobuf.GeneratedMessageLite;
import com.here.mobility.sdk.common.util.Functions;

@SuppressWarnings("PackageVisibleInnerClass")
public class ProtoBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>> {

    public static <MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>> ProtoBuilder<MessageType, BuilderType>
    protoBuilder(BuilderType builder) {
        return new ProtoBuilder<>(builder);
    }

    private final BuilderType builder;

    private ProtoBuilder(BuilderType builder) {
        this.builder = builder;
    }

    public MessageType build() {
        return builder.build();
    }

    public <T> ProtoBuilder<MessageType, BuilderType>
    set(Functions.BiFunction<BuilderType, T, BuilderType> setter, T data) {
        // Generated setters mutate the builder and return it, so ignoring the result loses
        // nothing.
        setter.apply(builder, data);
        return this;
    }

    public <T> ProtoBuilder<MessageType, BuilderType>
    setOpt(Functions.BiFunction<BuilderType, T, BuilderType> setter, T data) {
        // For example, setOpt(setter, null) leaves the field unset, where generated setters for
        // strings and messages reject null.
        if (data != null) {
            setter.apply(builder, data);
        }
        return this;
    }
}
