package com.here.mobility.demand.v2.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * The supplier information.
 * </pre>
 */
public final class Supplier extends
        com.google.protobuf.GeneratedMessageLite<Supplier, Supplier.Builder> implements
        SupplierOrBuilder {
    /**
     * Every string starts as "" and the list starts empty, never null. The setters reject null, so
     * getSerializedSize, writeTo and VISIT can call isEmpty() and size() without null checks.
     */
    private Supplier() {
        supplierId_ = "";
        englishName_ = "";
        localName_ = "";
        logoUrl_ = "";
        phoneNumber_ = "";
        address_ = "";
        supplierNotes_ = emptyProtobufList();
    }

    /**
     * <pre>
     * Internal supplier ID.
     * </pre>
     *
     * <code>string supplier_id = 1;</code>
     */
    public static final int SUPPLIER_ID_FIELD_NUMBER = 1;
    private String supplierId_;

    /**
     * <pre>
     * Internal supplier ID.
     * </pre>
     *
     * <code>string supplier_id = 1;</code>
     * @return The supplierId.
     */
    @Override
    public String getSupplierId() {
        return supplierId_;
    }

    /**
     * <pre>
     * Internal supplier ID.
     * </pre>
     *
     * <code>string supplier_id = 1;</code>
     * @return The bytes for supplierId.
     */
    @Override
    public com.google.protobuf.ByteString
            getSupplierIdBytes() {
        // Computed from the stored String on each call; no bytes are kept.
        return com.google.protobuf.ByteString.copyFromUtf8(supplierId_);
    }
    /**
     * <pre>
     * Internal supplier ID.
     * </pre>
     *
     * <code>string supplier_id = 1;</code>
     * @param value The supplierId to set.
     */
    private void setSupplierId(
            String value) {
        // Null is rejected to keep the field's never-null rule that the isEmpty() checks rely on.
        if (value == null) {
            throw new NullPointerException();
        }

        supplierId_ = value;
    }
    /**
     * <pre>
     * Internal supplier ID.
     * </pre>
     *
     * <code>string supplier_id = 1;</code>
     */
    private void clearSupplierId() {

        // Restores "", the default instance's value. Since empty strings are not serialized, a
        // cleared field is absent from the encoded output.
        supplierId_ = getDefaultInstance().getSupplierId();
    }
    /**
     * <pre>
     * Internal supplier ID.
     * </pre>
     *
     * <code>string supplier_id = 1;</code>
     * @param value The bytes for supplierId to set.
     */
    private void setSupplierIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check runs before the assignment, so bytes it rejects never reach the field
        // and the old value stays.
        checkByteStringIsUtf8(value);

        supplierId_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * English name of supplier.
     * </pre>
     *
     * <code>string english_name = 2;</code>
     */
    public static final int ENGLISH_NAME_FIELD_NUMBER = 2;
    private String englishName_;

    /**
     * <pre>
     * English name of supplier.
     * </pre>
     *
     * <code>string english_name = 2;</code>
     * @return The englishName.
     */
    @Override
    public String getEnglishName() {
        return englishName_;
    }

    /**
     * <pre>
     * English name of supplier.
     * </pre>
     *
     * <code>string english_name = 2;</code>
     * @return The bytes for englishName.
     */
    @Override
    public com.google.protobuf.ByteString
            getEnglishNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(englishName_);
    }
    /**
     * <pre>
     * English name of supplier.
     * </pre>
     *
     * <code>string english_name = 2;</code>
     * @param value The englishName to set.
     */
    private void setEnglishName(
            String value) {
        // Rejected to keep the never-null rule, as in setSupplierId.
        if (value == null) {
            throw new NullPointerException();
        }

        englishName_ = value;
    }
    /**
     * <pre>
     * English name of supplier.
     * </pre>
     *
     * <code>string english_name = 2;</code>
     */
    private void clearEnglishName() {

        englishName_ = getDefaultInstance().getEnglishName();
    }
    /**
     * <pre>
     * English name of supplier.
     * </pre>
     *
     * <code>string english_name = 2;</code>
     * @param value The bytes for englishName to set.
     */
    private void setEnglishNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment as in setSupplierIdBytes, so rejected bytes leave the old
        // value.
        checkByteStringIsUtf8(value);

        englishName_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * Local name of supplier.
     * </pre>
     *
     * <code>string local_name = 3;</code>
     */
    public static final int LOCAL_NAME_FIELD_NUMBER = 3;
    private String localName_;

    /**
     * <pre>
     * Local name of supplier.
     * </pre>
     *
     * <code>string local_name = 3;</code>
     * @return The localName.
     */
    @Override
    public String getLocalName() {
        return localName_;
    }

    /**
     * <pre>
     * Local name of supplier.
     * </pre>
     *
     * <code>string local_name = 3;</code>
     * @return The bytes for localName.
     */
    @Override
    public com.google.protobuf.ByteString
            getLocalNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(localName_);
    }
    /**
     * <pre>
     * Local name of supplier.
     * </pre>
     *
     * <code>string local_name = 3;</code>
     * @param value The localName to set.
     */
    private void setLocalName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        localName_ = value;
    }
    /**
     * <pre>
     * Local name of supplier.
     * </pre>
     *
     * <code>string local_name = 3;</code>
     */
    private void clearLocalName() {

        localName_ = getDefaultInstance().getLocalName();
    }
    /**
     * <pre>
     * Local name of supplier.
     * </pre>
     *
     * <code>string local_name = 3;</code>
     * @param value The bytes for localName to set.
     */
    private void setLocalNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so rejected bytes leave the old value.
        checkByteStringIsUtf8(value);

        localName_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * URL which, if exists, can fetch a logo picture of this supplier.
     * </pre>
     *
     * <code>string logo_url = 4;</code>
     */
    public static final int LOGO_URL_FIELD_NUMBER = 4;
    private String logoUrl_;

    /**
     * <pre>
     * URL which, if exists, can fetch a logo picture of this supplier.
     * </pre>
     *
     * <code>string logo_url = 4;</code>
     * @return The logoUrl.
     */
    @Override
    public String getLogoUrl() {
        return logoUrl_;
    }

    /**
     * <pre>
     * URL which, if exists, can fetch a logo picture of this supplier.
     * </pre>
     *
     * <code>string logo_url = 4;</code>
     * @return The bytes for logoUrl.
     */
    @Override
    public com.google.protobuf.ByteString
            getLogoUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(logoUrl_);
    }
    /**
     * <pre>
     * URL which, if exists, can fetch a logo picture of this supplier.
     * </pre>
     *
     * <code>string logo_url = 4;</code>
     * @param value The logoUrl to set.
     */
    private void setLogoUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        logoUrl_ = value;
    }
    /**
     * <pre>
     * URL which, if exists, can fetch a logo picture of this supplier.
     * </pre>
     *
     * <code>string logo_url = 4;</code>
     */
    private void clearLogoUrl() {

        logoUrl_ = getDefaultInstance().getLogoUrl();
    }
    /**
     * <pre>
     * URL which, if exists, can fetch a logo picture of this supplier.
     * </pre>
     *
     * <code>string logo_url = 4;</code>
     * @param value The bytes for logoUrl to set.
     */
    private void setLogoUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so rejected bytes leave the old value.
        checkByteStringIsUtf8(value);

        logoUrl_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * Phone number of supplier.
     * </pre>
     *
     * <code>string phone_number = 5;</code>
     */
    public static final int PHONE_NUMBER_FIELD_NUMBER = 5;
    private String phoneNumber_;

    /**
     * <pre>
     * Phone number of supplier.
     * </pre>
     *
     * <code>string phone_number = 5;</code>
     * @return The phoneNumber.
     */
    @Override
    public String getPhoneNumber() {
        return phoneNumber_;
    }

    /**
     * <pre>
     * Phone number of supplier.
     * </pre>
     *
     * <code>string phone_number = 5;</code>
     * @return The bytes for phoneNumber.
     */
    @Override
    public com.google.protobuf.ByteString
            getPhoneNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <pre>
     * Phone number of supplier.
     * </pre>
     *
     * <code>string phone_number = 5;</code>
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        phoneNumber_ = value;
    }
    /**
     * <pre>
     * Phone number of supplier.
     * </pre>
     *
     * <code>string phone_number = 5;</code>
     */
    private void clearPhoneNumber() {

        phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <pre>
     * Phone number of supplier.
     * </pre>
     *
     * <code>string phone_number = 5;</code>
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so rejected bytes leave the old value.
        checkByteStringIsUtf8(value);

        phoneNumber_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * Address of supplier.
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    public static final int ADDRESS_FIELD_NUMBER = 6;
    private String address_;

    /**
     * <pre>
     * Address of supplier.
     * </pre>
     *
     * <code>string address = 6;</code>
     * @return The address.
     */
    @Override
    public String getAddress() {
        return address_;
    }

    /**
     * <pre>
     * Address of supplier.
     * </pre>
     *
     * <code>string address = 6;</code>
     * @return The bytes for address.
     */
    @Override
    public com.google.protobuf.ByteString
            getAddressBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(address_);
    }
    /**
     * <pre>
     * Address of supplier.
     * </pre>
     *
     * <code>string address = 6;</code>
     * @param value The address to set.
     */
    private void setAddress(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        address_ = value;
    }
    /**
     * <pre>
     * Address of supplier.
     * </pre>
     *
     * <code>string address = 6;</code>
     */
    private void clearAddress() {

        address_ = getDefaultInstance().getAddress();
    }
    /**
     * <pre>
     * Address of supplier.
     * </pre>
     *
     * <code>string address = 6;</code>
     * @param value The bytes for address to set.
     */
    private void setAddressBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checked before assignment, so rejected bytes leave the old value.
        checkByteStringIsUtf8(value);

        address_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     */
    public static final int SUPPLIER_NOTES_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<String> supplierNotes_;

    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @return A list containing the supplierNotes.
     */
    @Override
    public List<String> getSupplierNotesList() {
        // Returns the internal list itself, not a copy. Builder wraps it in an unmodifiable view
        // before handing it out.
        return supplierNotes_;
    }

    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @return The count of supplierNotes.
     */
    @Override
    public int getSupplierNotesCount() {
        return supplierNotes_.size();
    }
    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @param index The index of the element to return.
     * @return The supplierNotes at the given index.
     */
    @Override
    public String getSupplierNotes(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0..getSupplierNotesCount()-1, per
        // the List contract.
        return supplierNotes_.get(index);
    }
    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @param index The index of the value to return.
     * @return The bytes of the supplierNotes at the given index.
     */
    @Override
    public com.google.protobuf.ByteString getSupplierNotesBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(supplierNotes_.get(index));
    }
    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @param index The index to set the value at.
     * @param value The supplierNotes to set.
     */
    private void setSupplierNotes(
            int index, String value) {
        // The null check comes before the copy, so a rejected value neither copies nor changes the
        // list. An index outside 0..size-1 throws from set after the copy.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSupplierNotesIsMutable();
        supplierNotes_.set(index, value);
    }
    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @param value The supplierNotes to add.
     */
    private void addSupplierNotes(
            String value) {
        // As in setSupplierNotes, null is rejected before any copy is made.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSupplierNotesIsMutable();
        supplierNotes_.add(value);
    }
    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @param values The supplierNotes to add.
     */
    private void addAllSupplierNotes(
            Iterable<String> values) {
        // The list is made mutable first because the values are written straight into
        // supplierNotes_.
        ensureSupplierNotesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, supplierNotes_);
    }
    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     */
    private void clearSupplierNotes() {
        // Assigns a new empty list instead of clearing in place, so a list returned earlier by
        // getSupplierNotesList keeps its elements.
        supplierNotes_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @param value The bytes of the supplierNotes to add.
     */
    private void addSupplierNotesBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Null check, UTF-8 check, then the copy: a rejected value leaves the list untouched.
        checkByteStringIsUtf8(value);
        ensureSupplierNotesIsMutable();
        supplierNotes_.add(value.toStringUtf8());
    }
    /**
     * Called before every change to supplierNotes_. When the check fails, the field is replaced by
     * a mutableCopy of itself, so any earlier reference to the old list stays as it was.
     */
    private void ensureSupplierNotesIsMutable() {
        if (!supplierNotes_.isModifiable()) {
            supplierNotes_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(supplierNotes_);
        }
    }

    /**
     * Every parseFrom overload works from DEFAULT_INSTANCE, and malformed input throws the
     * declared exception.
     */
    public static Supplier parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Supplier parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * <pre>
     * The supplier information.
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Supplier, Builder> implements
            SupplierOrBuilder {
        // Construct using com.here.mobility.demand.v2.common.Supplier.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Internal supplier ID.
         * </pre>
         *
         * <code>string supplier_id = 1;</code>
         * @return The supplierId.
         */
        @Override
        public String getSupplierId() {
            return instance.getSupplierId();
        }

        /**
         * <pre>
         * Internal supplier ID.
         * </pre>
         *
         * <code>string supplier_id = 1;</code>
         * @return The bytes for supplierId.
         */
        @Override
        public com.google.protobuf.ByteString
                getSupplierIdBytes() {
            return instance.getSupplierIdBytes();
        }
        /**
         * <pre>
         * Internal supplier ID.
         * </pre>
         *
         * <code>string supplier_id = 1;</code>
         * @param value The supplierId to set.
         */
        public Builder setSupplierId(
                String value) {
            // Every builder mutator calls copyOnWrite before changing instance. Skipping it would
            // let a change reach a message already returned from this builder.
            copyOnWrite();
            instance.setSupplierId(value);
            return this;
        }
        /**
         * <pre>
         * Internal supplier ID.
         * </pre>
         *
         * <code>string supplier_id = 1;</code>
         */
        public Builder clearSupplierId() {
            copyOnWrite();
            instance.clearSupplierId();
            return this;
        }
        /**
         * <pre>
         * Internal supplier ID.
         * </pre>
         *
         * <code>string supplier_id = 1;</code>
         * @param value The bytes for supplierId to set.
         */
        public Builder setSupplierIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSupplierIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * English name of supplier.
         * </pre>
         *
         * <code>string english_name = 2;</code>
         * @return The englishName.
         */
        @Override
        public String getEnglishName() {
            return instance.getEnglishName();
        }

        /**
         * <pre>
         * English name of supplier.
         * </pre>
         *
         * <code>string english_name = 2;</code>
         * @return The bytes for englishName.
         */
        @Override
        public com.google.protobuf.ByteString
                getEnglishNameBytes() {
            return instance.getEnglishNameBytes();
        }
        /**
         * <pre>
         * English name of supplier.
         * </pre>
         *
         * <code>string english_name = 2;</code>
         * @param value The englishName to set.
         */
        public Builder setEnglishName(
                String value) {
            copyOnWrite();
            instance.setEnglishName(value);
            return this;
        }
        /**
         * <pre>
         * English name of supplier.
         * </pre>
         *
         * <code>string english_name = 2;</code>
         */
        public Builder clearEnglishName() {
            copyOnWrite();
            instance.clearEnglishName();
            return this;
        }
        /**
         * <pre>
         * English name of supplier.
         * </pre>
         *
         * <code>string english_name = 2;</code>
         * @param value The bytes for englishName to set.
         */
        public Builder setEnglishNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEnglishNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * Local name of supplier.
         * </pre>
         *
         * <code>string local_name = 3;</code>
         * @return The localName.
         */
        @Override
        public String getLocalName() {
            return instance.getLocalName();
        }

        /**
         * <pre>
         * Local name of supplier.
         * </pre>
         *
         * <code>string local_name = 3;</code>
         * @return The bytes for localName.
         */
        @Override
        public com.google.protobuf.ByteString
                getLocalNameBytes() {
            return instance.getLocalNameBytes();
        }
        /**
         * <pre>
         * Local name of supplier.
         * </pre>
         *
         * <code>string local_name = 3;</code>
         * @param value The localName to set.
         */
        public Builder setLocalName(
                String value) {
            copyOnWrite();
            instance.setLocalName(value);
            return this;
        }
        /**
         * <pre>
         * Local name of supplier.
         * </pre>
         *
         * <code>string local_name = 3;</code>
         */
        public Builder clearLocalName() {
            copyOnWrite();
            instance.clearLocalName();
            return this;
        }
        /**
         * <pre>
         * Local name of supplier.
         * </pre>
         *
         * <code>string local_name = 3;</code>
         * @param value The bytes for localName to set.
         */
        public Builder setLocalNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLocalNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * URL which, if exists, can fetch a logo picture of this supplier.
         * </pre>
         *
         * <code>string logo_url = 4;</code>
         * @return The logoUrl.
         */
        @Override
        public String getLogoUrl() {
            return instance.getLogoUrl();
        }

        /**
         * <pre>
         * URL which, if exists, can fetch a logo picture of this supplier.
         * </pre>
         *
         * <code>string logo_url = 4;</code>
         * @return The bytes for logoUrl.
         */
        @Override
        public com.google.protobuf.ByteString
                getLogoUrlBytes() {
            return instance.getLogoUrlBytes();
        }
        /**
         * <pre>
         * URL which, if exists, can fetch a logo picture of this supplier.
         * </pre>
         *
         * <code>string logo_url = 4;</code>
         * @param value The logoUrl to set.
         */
        public Builder setLogoUrl(
                String value) {
            copyOnWrite();
            instance.setLogoUrl(value);
            return this;
        }
        /**
         * <pre>
         * URL which, if exists, can fetch a logo picture of this supplier.
         * </pre>
         *
         * <code>string logo_url = 4;</code>
         */
        public Builder clearLogoUrl() {
            copyOnWrite();
            instance.clearLogoUrl();
            return this;
        }
        /**
         * <pre>
         * URL which, if exists, can fetch a logo picture of this supplier.
         * </pre>
         *
         * <code>string logo_url = 4;</code>
         * @param value The bytes for logoUrl to set.
         */
        public Builder setLogoUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLogoUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * Phone number of supplier.
         * </pre>
         *
         * <code>string phone_number = 5;</code>
         * @return The phoneNumber.
         */
        @Override
        public String getPhoneNumber() {
            return instance.getPhoneNumber();
        }

        /**
         * <pre>
         * Phone number of supplier.
         * </pre>
         *
         * <code>string phone_number = 5;</code>
         * @return The bytes for phoneNumber.
         */
        @Override
        public com.google.protobuf.ByteString
                getPhoneNumberBytes() {
            return instance.getPhoneNumberBytes();
        }
        /**
         * <pre>
         * Phone number of supplier.
         * </pre>
         *
         * <code>string phone_number = 5;</code>
         * @param value The phoneNumber to set.
         */
        public Builder setPhoneNumber(
                String value) {
            copyOnWrite();
            instance.setPhoneNumber(value);
            return this;
        }
        /**
         * <pre>
         * Phone number of supplier.
         * </pre>
         *
         * <code>string phone_number = 5;</code>
         */
        public Builder clearPhoneNumber() {
            copyOnWrite();
            instance.clearPhoneNumber();
            return this;
        }
        /**
         * <pre>
         * Phone number of supplier.
         * </pre>
         *
         * <code>string phone_number = 5;</code>
         * @param value The bytes for phoneNumber to set.
         */
        public Builder setPhoneNumberBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPhoneNumberBytes(value);
            return this;
        }

        /**
         * <pre>
         * Address of supplier.
         * </pre>
         *
         * <code>string address = 6;</code>
         * @return The address.
         */
        @Override
        public String getAddress() {
            return instance.getAddress();
        }

        /**
         * <pre>
         * Address of supplier.
         * </pre>
         *
         * <code>string address = 6;</code>
         * @return The bytes for address.
         */
        @Override
        public com.google.protobuf.ByteString
                getAddressBytes() {
            return instance.getAddressBytes();
        }
        /**
         * <pre>
         * Address of supplier.
         * </pre>
         *
         * <code>string address = 6;</code>
         * @param value The address to set.
         */
        public Builder setAddress(
                String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }
        /**
         * <pre>
         * Address of supplier.
         * </pre>
         *
         * <code>string address = 6;</code>
         */
        public Builder clearAddress() {
            copyOnWrite();
            instance.clearAddress();
            return this;
        }
        /**
         * <pre>
         * Address of supplier.
         * </pre>
         *
         * <code>string address = 6;</code>
         * @param value The bytes for address to set.
         */
        public Builder setAddressBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAddressBytes(value);
            return this;
        }

        /**
         * <pre>
         * Notes of supplier.
         * </pre>
         *
         * <code>repeated string supplier_notes = 7;</code>
         * @return A list containing the supplierNotes.
         */
        @Override
        public List<String>
                getSupplierNotesList() {
            // The view stops callers from changing the list without going through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getSupplierNotesList());
        }
        /**
         * <pre>
         * Notes of supplier.
         * </pre>
         *
         * <code>repeated string supplier_notes = 7;</code>
         * @return The count of supplierNotes.
         */
        @Override
        public int getSupplierNotesCount() {
            return instance.getSupplierNotesCount();
        }
        /**
         * <pre>
         * Notes of supplier.
         * </pre>
         *
         * <code>repeated string supplier_notes = 7;</code>
         * @param index The index of the element to return.
         * @return The supplierNotes at the given index.
         */
        @Override
        public String getSupplierNotes(int index) {
            return instance.getSupplierNotes(index);
        }
        /**
         * <pre>
         * Notes of supplier.
         * </pre>
         *
         * <code>repeated string supplier_notes = 7;</code>
         * @param index The index of the value to return.
         * @return The bytes of the supplierNotes at the given index.
         */
        @Override
        public com.google.protobuf.ByteString getSupplierNotesBytes(int index) {
            return instance.getSupplierNotesBytes(index);
        }
        /**
         * <pre>
         * Notes of supplier.
         * </pre>
         *
         * <code>repeated string supplier_notes = 7;</code>
         * @param index The index to set the value at.
         * @param value The supplierNotes to set.
         */
        public Builder setSupplierNotes(
                int index, String value) {
            // A null value or bad index from the private setter propagates after copyOnWrite has
            // run, leaving the notes unchanged.
            copyOnWrite();
            instance.setSupplierNotes(index, value);
            return this;
        }
        /**
         * <pre>
         * Notes of supplier.
         * </pre>
         *
         * <code>repeated string supplier_notes = 7;</code>
         * @param value The supplierNotes to add.
         */
        public Builder addSupplierNotes(
                String value) {
            copyOnWrite();
            instance.addSupplierNotes(value);
            return this;
        }
        /**
         * <pre>
         * Notes of supplier.
         * </pre>
         *
         * <code>repeated string supplier_notes = 7;</code>
         * @param values The supplierNotes to add.
         */
        public Builder addAllSupplierNotes(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllSupplierNotes(values);
            return this;
        }
        /**
         * <pre>
         * Notes of supplier.
         * </pre>
         *
         * <code>repeated string supplier_notes = 7;</code>
         */
        public Builder clearSupplierNotes() {
            copyOnWrite();
            instance.clearSupplierNotes();
            return this;
        }
        /**
         * <pre>
         * Notes of supplier.
         * </pre>
         *
         * <code>repeated string supplier_notes = 7;</code>
         * @param value The bytes of the supplierNotes to add.
         */
        public Builder addSupplierNotesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addSupplierNotesBytes(value);
            return this;
        }
    }

    /**
     * Dispatches the generic message operations by enum constant. Every case returns or throws,
     * except MERGE_FROM_STREAM, which falls through into GET_DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Supplier();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Java strings are immutable, so the notes list is the only field that needs
                // handling when the message is frozen.
                supplierNotes_.makeImmutable();

                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Supplier other =
                        (Supplier) arg1;
                // Each side's value is passed with a flag saying whether it is non-empty, so an
                // empty string is flagged as absent rather than as a value.
                supplierId_ = visitor.visitString(
                        !supplierId_.isEmpty(), supplierId_,
                        !other.supplierId_.isEmpty(), other.supplierId_);
                englishName_ = visitor.visitString(
                        !englishName_.isEmpty(), englishName_,
                        !other.englishName_.isEmpty(), other.englishName_);
                localName_ = visitor.visitString(
                        !localName_.isEmpty(), localName_,
                        !other.localName_.isEmpty(), other.localName_);
                logoUrl_ = visitor.visitString(
                        !logoUrl_.isEmpty(), logoUrl_,
                        !other.logoUrl_.isEmpty(), other.logoUrl_);
                phoneNumber_ = visitor.visitString(
                        !phoneNumber_.isEmpty(), phoneNumber_,
                        !other.phoneNumber_.isEmpty(), other.phoneNumber_);
                address_ = visitor.visitString(
                        !address_.isEmpty(), address_,
                        !other.address_.isEmpty(), other.address_);
                supplierNotes_= visitor.visitList(
                        supplierNotes_, other.supplierNotes_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // Field numbers start at 1, so a tag of 0 is never a field tag and
                            // ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Tags other than the seven listed land here instead of failing the
                            // parse; a false result from the call ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Each tag combines the field number with wire type 2
                            // (length-delimited) as (number << 3) | 2. So supplier_id gives 1*8+2
                            // = 10, each later field adds 8, and supplier_notes gives 7*8+2 = 58.
                            // Changing a field number means changing its case label too.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                // A later occurrence of the same tag overwrites the earlier value,
                                // so the last one in the input wins.
                                supplierId_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                englishName_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                localName_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                logoUrl_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                phoneNumber_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                address_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();
                                // Same check as in ensureSupplierNotesIsMutable: a mutable copy is
                                // taken before the first add. Each further tag 58 then appends one
                                // element in input order.
                                if (!supplierNotes_.isModifiable()) {
                                    supplierNotes_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(supplierNotes_);
                                }
                                supplierNotes_.add(s);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse failures leave dynamicMethod as unchecked RuntimeExceptions. A plain
                    // IOException is first wrapped in the same exception type as the catch above,
                    // carrying its message, so both paths give callers one kind of cause.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // MERGE_FROM_STREAM has no return after its try block and falls through into this
            // case. A completed stream merge therefore also returns DEFAULT_INSTANCE, which is why
            // dynamicMethod suppresses fallthrough warnings.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. Because PARSER is volatile, a thread that sees it
                // non-null outside the lock also sees a fully built parser. Dropping volatile or
                // the inner null check could publish a partly built or duplicate parser.
                if (PARSER == null) {
                    synchronized (Supplier.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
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

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed. A cached
        // value is returned as is, so the fields must not change after the first call, or the size
        // would no longer match what writeTo emits.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Reset from -1 before summing; an empty message gives 0.
        size = 0;
        // Empty strings are skipped here and in writeTo alike, matching the "" defaults from the
        // constructor. Both methods must skip exactly the same fields, or the computed size will
        // be off.
        if (!supplierId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getSupplierId());
        }
        if (!englishName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getEnglishName());
        }
        if (!localName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getLocalName());
        }
        if (!logoUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getLogoUrl());
        }
        if (!phoneNumber_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getPhoneNumber());
        }
        if (!address_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getAddress());
        }
        {
            int dataSize = 0;
            // Each element's encoded length is added; an empty list adds nothing, and neither does
            // the tag line below.
            for (int i = 0; i < supplierNotes_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(supplierNotes_.get(i));
            }
            size += dataSize;
            // Every note carries its own tag. Tag 58 is below 128, so it fits in one varint byte,
            // which is where the 1 per element comes from. A field number above 15 would need two
            // bytes per element here.
            size += 1 * getSupplierNotesList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (!supplierId_.isEmpty()) {
            output.writeString(1, getSupplierId());
        }
        if (!englishName_.isEmpty()) {
            output.writeString(2, getEnglishName());
        }
        if (!localName_.isEmpty()) {
            output.writeString(3, getLocalName());
        }
        if (!logoUrl_.isEmpty()) {
            output.writeString(4, getLogoUrl());
        }
        if (!phoneNumber_.isEmpty()) {
            output.writeString(5, getPhoneNumber());
        }
        if (!address_.isEmpty()) {
            output.writeString(6, getAddress());
        }
        // Notes are written one tag per element in list order, empty strings included. This
        // differs from the single-value fields above, which omit "".
        for (int i = 0; i < supplierNotes_.size(); i++) {
            output.writeString(7, supplierNotes_.get(i));
        }
    }

    private int bitField0_;

    public static Supplier parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Supplier parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Supplier parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Supplier parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix before the message, so several messages can be read in turn from one
     * stream.
     */
    public static Supplier parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Supplier parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Supplier parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Supplier parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from DEFAULT_INSTANCE, so all fields begin empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Supplier prototype) {
        // The prototype is merged into a fresh default builder. Since every default field is
        // empty, each non-empty field of the prototype is carried over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    private static final Supplier DEFAULT_INSTANCE;
    static {
        // The default instance is built and frozen here, before any parseFrom, newBuilder or clear
        // method can read it. All of those depend on it, and the clear methods copy its empty
        // strings.
        DEFAULT_INSTANCE = new Supplier();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Supplier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in GET_PARSER. The volatile modifier is what makes the double-checked locking
     * there correct.
     */
    private static volatile com.google.protobuf.Parser<Supplier> PARSER;

    public static com.google.protobuf.Parser<Supplier> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
