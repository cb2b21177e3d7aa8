package com.here.mobility.accounts;

import com.google.b.ab;
import com.google.b.aj;
import com.google.b.r;
import com.google.b.w;

import java.io.IOException;
import java.io.InputStream;

/**
 * Response message with a single string field, the account id. An empty id counts as unset and is
 * not written.
 */
public final class CreateAccountResponse extends w<CreateAccountResponse, CreateAccountResponse.Builder>
        implements CreateAccountResponseOrBuilder {
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * Frozen shared prototype. Builders, parsers and clearAccountId all start from it.
     */
    private static final CreateAccountResponse DEFAULT_INSTANCE = new CreateAccountResponse();
    /**
     * Set once in GET_PARSER under the class lock. It is volatile for the unlocked double-checked
     * read.
     */
    private static volatile aj<CreateAccountResponse> PARSER;
    private String accountId_ = "";

    /**
     * copyOnWrite runs before each change, so the shared default instance is never altered.
     */
    public static final class Builder extends w.a_2<CreateAccountResponse, Builder> implements CreateAccountResponseOrBuilder {
        private Builder() {
            super(CreateAccountResponse.DEFAULT_INSTANCE);
        }

        public final String getAccountId() {
            return this.instance.getAccountId();
        }

        public final com.google.b.h getAccountIdBytes() {
            return this.instance.getAccountIdBytes();
        }

        public final Builder setAccountId(String value) {
            copyOnWrite();
            ((CreateAccountResponse) this.instance).setAccountId(value);
            return this;
        }

        public final Builder setAccountIdBytes(com.google.b.h value) {
            copyOnWrite();
            ((CreateAccountResponse) this.instance).setAccountIdBytes(value);
            return this;
        }

        public final Builder clearAccountId() {
            copyOnWrite();
            ((CreateAccountResponse) this.instance).clearAccountId();
            return this;
        }
    }

    private CreateAccountResponse() {
    }

    public final String getAccountId() {
        return this.accountId_;
    }

    public final com.google.b.h getAccountIdBytes() {
        return com.google.b.h.a(this.accountId_);
    }

    /**
     * Null throws NullPointerException. An empty id is allowed but is not serialized.
     */
    private void setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.accountId_ = value;
    }

    /**
     * The UTF-8 check comes first, so bad bytes leave the old id untouched.
     */
    private void setAccountIdBytes(com.google.b.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.accountId_ = value.c();
    }

    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    public final void writeTo(com.google.b.j output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
    }

    /**
     * Cached after the first call, where -1 means not computed. The emptiness test must match the
     * one in writeTo.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.accountId_.isEmpty()) {
            size2 = 0 + com.google.b.j.b(1, getAccountId());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static CreateAccountResponse parseFrom(com.google.b.h data) throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountResponse parseFrom(com.google.b.h data, r extensionRegistry) throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountResponse parseFrom(byte[] data) throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountResponse parseFrom(byte[] data, r extensionRegistry) throws ab {
        return w.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountResponse parseFrom(InputStream input) throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountResponse parseFrom(InputStream input, r extensionRegistry) throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAccountResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountResponse parseDelimitedFrom(InputStream input, r extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAccountResponse parseFrom(com.google.b.i input) throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountResponse parseFrom(com.google.b.i input, r extensionRegistry) throws IOException {
        return w.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CreateAccountResponse prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static CreateAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static aj<CreateAccountResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(w.j method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateAccountResponse();
            case NEW_BUILDER:
                return new Builder();
            // Always non-null, since there are no required fields.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                w.k visitor = (w.k) arg0;
                CreateAccountResponse other = (CreateAccountResponse) arg1;
                this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                w.i iVar = w.i.a;
                return this;
            case MERGE_FROM_STREAM:
                com.google.b.i input = (com.google.b.i) arg0;
                r extensionRegistry = (r) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Tag 0 ends the loop,
                        // and a repeated field keeps its last value. On any other tag, the loop
                        // ends when input.b returns false.
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.accountId_ = input.k();
                        } else if (!input.b(tag)) {
                            done = true;
                        }
                    } catch (ab e) {
                        // Checked exceptions cannot leave dynamicMethod, so they are rethrown as
                        // RuntimeException.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ab(e2.getMessage()).a(this));
                    }
                }
                break;
            // Returns DEFAULT_INSTANCE through the line after the switch, as a completed stream
            // merge does.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (CreateAccountResponse.class) {
                        if (PARSER == null) {
                            PARSER = new w.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // There is nothing to freeze beyond an immutable String.
            case MAKE_IMMUTABLE:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned here.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
