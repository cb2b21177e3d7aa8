package com.here.mobility.demand.v2.common;

import java.util.List;

/**
 * Read side shared by Supplier and Supplier.Builder, so code that only reads fields can take
 * either. The String getters never return null: an unset field reads as "", and an unset notes
 * field reads as an empty list. getSupplierNotes and getSupplierNotesBytes take an index from 0 to
 * getSupplierNotesCount() - 1; other values throw. Treat the list from getSupplierNotesList as
 * read-only: on Supplier it is the internal list itself, and on the builder an unmodifiable view.
 * The Bytes getters are computed from the String values on each call.
 */
public interface SupplierOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Internal supplier ID.
     * </pre>
     *
     * <code>string supplier_id = 1;</code>
     * @return The supplierId.
     */
    String getSupplierId();

    /**
     * <pre>
     * Internal supplier ID.
     * </pre>
     *
     * <code>string supplier_id = 1;</code>
     * @return The bytes for supplierId.
     */
    com.google.protobuf.ByteString
            getSupplierIdBytes();

    /**
     * <pre>
     * English name of supplier.
     * </pre>
     *
     * <code>string english_name = 2;</code>
     * @return The englishName.
     */
    String getEnglishName();

    /**
     * <pre>
     * English name of supplier.
     * </pre>
     *
     * <code>string english_name = 2;</code>
     * @return The bytes for englishName.
     */
    com.google.protobuf.ByteString
            getEnglishNameBytes();

    /**
     * <pre>
     * Local name of supplier.
     * </pre>
     *
     * <code>string local_name = 3;</code>
     * @return The localName.
     */
    String getLocalName();

    /**
     * <pre>
     * Local name of supplier.
     * </pre>
     *
     * <code>string local_name = 3;</code>
     * @return The bytes for localName.
     */
    com.google.protobuf.ByteString
            getLocalNameBytes();

    /**
     * <pre>
     * URL which, if exists, can fetch a logo picture of this supplier.
     * </pre>
     *
     * <code>string logo_url = 4;</code>
     * @return The logoUrl.
     */
    String getLogoUrl();

    /**
     * <pre>
     * URL which, if exists, can fetch a logo picture of this supplier.
     * </pre>
     *
     * <code>string logo_url = 4;</code>
     * @return The bytes for logoUrl.
     */
    com.google.protobuf.ByteString
            getLogoUrlBytes();

    /**
     * <pre>
     * Phone number of supplier.
     * </pre>
     *
     * <code>string phone_number = 5;</code>
     * @return The phoneNumber.
     */
    String getPhoneNumber();

    /**
     * <pre>
     * Phone number of supplier.
     * </pre>
     *
     * <code>string phone_number = 5;</code>
     * @return The bytes for phoneNumber.
     */
    com.google.protobuf.ByteString
            getPhoneNumberBytes();

    /**
     * <pre>
     * Address of supplier.
     * </pre>
     *
     * <code>string address = 6;</code>
     * @return The address.
     */
    String getAddress();

    /**
     * <pre>
     * Address of supplier.
     * </pre>
     *
     * <code>string address = 6;</code>
     * @return The bytes for address.
     */
    com.google.protobuf.ByteString
            getAddressBytes();

    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @return A list containing the supplierNotes.
     */
    List<String>
            getSupplierNotesList();
    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @return The count of supplierNotes.
     */
    int getSupplierNotesCount();
    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @param index The index of the element to return.
     * @return The supplierNotes at the given index.
     */
    String getSupplierNotes(int index);
    /**
     * <pre>
     * Notes of supplier.
     * </pre>
     *
     * <code>repeated string supplier_notes = 7;</code>
     * @param index The index of the value to return.
     * @return The bytes of the supplierNotes at the given index.
     */
    com.google.protobuf.ByteString getSupplierNotesBytes(int index);
}
