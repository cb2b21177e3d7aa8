package com.here.mobility.demand.v2.common;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * The cancellation info of reservation, which let the caller clearly know the
 * state of the reservation when it's being cancelled.
 * </pre>
 *
 * <p>Protobuf type {@code com.here.mobility.demand.v2.common.CancellationInfo}</p>
 */
public final class CancellationInfo extends
        GeneratedMessageLite<
                CancellationInfo, CancellationInfo.Builder> implements
        CancellationInfoOrBuilder {
    /**
     * Private, so callers build instances through Builder; the class itself uses it for
     * DEFAULT_INSTANCE and NEW_MUTABLE_INSTANCE.
     */
    private CancellationInfo() {
        // The String field starts empty so the isEmpty() checks in sizing, writing and VISIT need
        // no null test; the int and long fields start at 0 by Java default.
        cancelReason_ = "";
    }

    /**
     * <pre>
     * The field allows for making a distinction in what party
     * initiated the cancellation.
     * </pre>
     *
     * <p>Protobuf enum {@code com.here.mobility.demand.v2.common.CancellationInfo.Party}</p>
     */
    public enum Party
            implements Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),

        /**
         * <pre>
         * The cancellation request was initiated by the demander (passenger etc.).
         * </pre>
         *
         * <code>DEMANDER = 1;</code>
         */
        DEMANDER(1),

        /**
         * <pre>
         * The cancellation request was initiated by the supplier (driver etc.).
         * </pre>
         *
         * <code>SUPPLIER = 2;</code>
         */
        SUPPLIER(2), UNRECOGNIZED(-1),;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;

        /**
         * <pre>
         * The cancellation request was initiated by the demander (passenger etc.).
         * </pre>
         *
         * <code>DEMANDER = 1;</code>
         */
        public static final int DEMANDER_VALUE = 1;

        /**
         * <pre>
         * The cancellation request was initiated by the supplier (driver etc.).
         * </pre>
         *
         * <code>SUPPLIER = 2;</code>
         */
        public static final int SUPPLIER_VALUE = 2;

        /**
         * Returns the stored number unchanged, so UNRECOGNIZED yields -1 here instead of failing.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Party valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number to a constant. Any number not listed, -1 included, gives null, so
         * UNRECOGNIZED never comes out of here and callers that need a non-null result must map
         * null themselves.
         */
        public static Party forNumber(int value) {
            switch (value)
            {
                case 0:
                    return UNKNOWN;
                case 1:
                    return DEMANDER;
                case 2:
                    return SUPPLIER;
                default:
                    return null;
            }
        }

        /**
         * Lookup object that answers exactly as forNumber does, including null for unlisted
         * numbers.
         */
        public static Internal.EnumLiteMap<Party>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final
        Internal.EnumLiteMap<Party>
                internalValueMap =
                new Internal.EnumLiteMap<Party>()
                {
                    @Override
                    public Party findValueByNumber(int number) {
                        return Party.forNumber(number);
                    }
                };

        /**
         * The wire number of the constant, fixed when the constant is created.
         */
        private final int value;

        private Party(int value) {
            this.value = value;
        }
        }

        /**
         * <pre>
         * The field allows for making a distinction in what status the cancellation
         * is.
         * </pre>
         *
         * <p>Protobuf enum {@code com.here.mobility.demand.v2.common.CancellationInfo.Status}</p>
         */
        public enum Status
                implements Internal.EnumLite {
            /**
             * <code>UNKNOWN_STATUS = 0;</code>
             */
            UNKNOWN_STATUS(0),

            /**
             * <pre>
             * The cancellation request is being processed.
             * </pre>
             *
             * <code>PROCESSING = 1;</code>
             */
            PROCESSING(1),

            /**
             * <pre>
             * The cancellation request has been confirmed and accepted.
             * </pre>
             *
             * <code>ACCEPTED = 2;</code>
             */
            ACCEPTED(2),

            /**
             * <pre>
             * The cancellation request has been confirmed and rejected.
             * </pre>
             *
             * <code>REJECTED = 3;</code>
             */
            REJECTED(3), UNRECOGNIZED(-1),;

            /**
             * <code>UNKNOWN_STATUS = 0;</code>
             */
            public static final int UNKNOWN_STATUS_VALUE = 0;

            /**
             * <pre>
             * The cancellation request is being processed.
             * </pre>
             *
             * <code>PROCESSING = 1;</code>
             */
            public static final int PROCESSING_VALUE = 1;

            /**
             * <pre>
             * The cancellation request has been confirmed and accepted.
             * </pre>
             *
             * <code>ACCEPTED = 2;</code>
             */
            public static final int ACCEPTED_VALUE = 2;

            /**
             * <pre>
             * The cancellation request has been confirmed and rejected.
             * </pre>
             *
             * <code>REJECTED = 3;</code>
             */
            public static final int REJECTED_VALUE = 3;

            /**
             * Returns the stored number unchanged, so UNRECOGNIZED yields -1 here.
             */
            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Status valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Any number outside 0 to 3, -1 included, gives null; getStatus turns that null into
             * UNRECOGNIZED.
             */
            public static Status forNumber(int value) {
                switch (value)
                {
                    case 0:
                        return UNKNOWN_STATUS;
                    case 1:
                        return PROCESSING;
                    case 2:
                        return ACCEPTED;
                    case 3:
                        return REJECTED;
                    default:
                        return null;
                }
            }

            /**
             * Lookup object that answers exactly as forNumber does.
             */
            public static Internal.EnumLiteMap<Status>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final
            Internal.EnumLiteMap<Status>
                    internalValueMap =
                    new Internal.EnumLiteMap<Status>()
                    {
                        @Override
                        public Status findValueByNumber(int number) {
                            return Status.forNumber(number);
                        }
                    };

            private final int value;

            private Status(int value) {
                this.value = value;
            }
            }

            /**
             * <pre>
             * Reason category for cancelling the reservation.
             * </pre>
             *
             * <p>Protobuf enum {@code com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory}</p>
             */
            public enum CancelReasonCategory
                    implements Internal.EnumLite {
                /**
                 * <code>UNKNOWN_CANCEL_REASON_CATEGORY = 0;</code>
                 */
                UNKNOWN_CANCEL_REASON_CATEGORY(0),

                /**
                 * <pre>
                 * The required driver/vehicle did not show up.
                 * </pre>
                 *
                 * <code>DRIVER_NO_SHOW = 1;</code>
                 */
                DRIVER_NO_SHOW(1),

                /**
                 * <pre>
                 * The price has changed.
                 * </pre>
                 *
                 * <code>PRICE_CHANGED = 2;</code>
                 */
                PRICE_CHANGED(2),

                /**
                 * <pre>
                 * Arrival time has been changed.
                 * </pre>
                 *
                 * <code>ETA_CHANGED = 3;</code>
                 */
                ETA_CHANGED(3),

                /**
                 * <pre>
                 * The vehicle does not suitable for the demander.
                 * </pre>
                 *
                 * <code>UNSUITABLE_VEHICLE = 4;</code>
                 */
                UNSUITABLE_VEHICLE(4),

                /**
                 * <pre>
                 * The driver behaved inappropriately.
                 * </pre>
                 *
                 * <code>DRIVER_BEHAVED_INAPPROPRIATELY = 5;</code>
                 */
                DRIVER_BEHAVED_INAPPROPRIATELY(5),

                /**
                 * <pre>
                 * The demander changed their plans.
                 * </pre>
                 *
                 * <code>CHANGED_MY_PLANS = 6;</code>
                 */
                CHANGED_MY_PLANS(6),

                /**
                 * <pre>
                 * Not available drivers.
                 * </pre>
                 *
                 * <code>DRIVERS_UNAVAILABLE = 7;</code>
                 */
                DRIVERS_UNAVAILABLE(7),

                /**
                 * <pre>
                 * The passenger did not show up.
                 * </pre>
                 *
                 * <code>PASSENGER_NO_SHOW = 8;</code>
                 */
                PASSENGER_NO_SHOW(8),

                /**
                 * <pre>
                 * Passenger asked to cancel.
                 * </pre>
                 *
                 * <code>PASSENGER_REQUESTED_TO_CANCEL = 9;</code>
                 */
                PASSENGER_REQUESTED_TO_CANCEL(9),

                /**
                 * <pre>
                 * Vehicle can have malfunction.
                 * </pre>
                 *
                 * <code>VEHICLE_MALFUNCTION = 10;</code>
                 */
                VEHICLE_MALFUNCTION(10),

                /**
                 * <pre>
                 * Due to the bad traffic situation or other factors, it takes too
                 * much time to reach the destination.
                 * </pre>
                 *
                 * <code>HEAVY_TRAFFIC = 11;</code>
                 */
                HEAVY_TRAFFIC(11),

                /**
                 * <code>OTHER_CANCEL_REASON_CATEGORY = 100;</code>
                 */
                OTHER_CANCEL_REASON_CATEGORY(100), UNRECOGNIZED(-1),;

                /**
                 * <code>UNKNOWN_CANCEL_REASON_CATEGORY = 0;</code>
                 */
                public static final int UNKNOWN_CANCEL_REASON_CATEGORY_VALUE = 0;

                /**
                 * <pre>
                 * The required driver/vehicle did not show up.
                 * </pre>
                 *
                 * <code>DRIVER_NO_SHOW = 1;</code>
                 */
                public static final int DRIVER_NO_SHOW_VALUE = 1;

                /**
                 * <pre>
                 * The price has changed.
                 * </pre>
                 *
                 * <code>PRICE_CHANGED = 2;</code>
                 */
                public static final int PRICE_CHANGED_VALUE = 2;

                /**
                 * <pre>
                 * Arrival time has been changed.
                 * </pre>
                 *
                 * <code>ETA_CHANGED = 3;</code>
                 */
                public static final int ETA_CHANGED_VALUE = 3;

                /**
                 * <pre>
                 * The vehicle does not suitable for the demander.
                 * </pre>
                 *
                 * <code>UNSUITABLE_VEHICLE = 4;</code>
                 */
                public static final int UNSUITABLE_VEHICLE_VALUE = 4;

                /**
                 * <pre>
                 * The driver behaved inappropriately.
                 * </pre>
                 *
                 * <code>DRIVER_BEHAVED_INAPPROPRIATELY = 5;</code>
                 */
                public static final int DRIVER_BEHAVED_INAPPROPRIATELY_VALUE = 5;

                /**
                 * <pre>
                 * The demander changed their plans.
                 * </pre>
                 *
                 * <code>CHANGED_MY_PLANS = 6;</code>
                 */
                public static final int CHANGED_MY_PLANS_VALUE = 6;

                /**
                 * <pre>
                 * Not available drivers.
                 * </pre>
                 *
                 * <code>DRIVERS_UNAVAILABLE = 7;</code>
                 */
                public static final int DRIVERS_UNAVAILABLE_VALUE = 7;

                /**
                 * <pre>
                 * The passenger did not show up.
                 * </pre>
                 *
                 * <code>PASSENGER_NO_SHOW = 8;</code>
                 */
                public static final int PASSENGER_NO_SHOW_VALUE = 8;

                /**
                 * <pre>
                 * Passenger asked to cancel.
                 * </pre>
                 *
                 * <code>PASSENGER_REQUESTED_TO_CANCEL = 9;</code>
                 */
                public static final int PASSENGER_REQUESTED_TO_CANCEL_VALUE = 9;

                /**
                 * <pre>
                 * Vehicle can have malfunction.
                 * </pre>
                 *
                 * <code>VEHICLE_MALFUNCTION = 10;</code>
                 */
                public static final int VEHICLE_MALFUNCTION_VALUE = 10;

                /**
                 * <pre>
                 * Due to the bad traffic situation or other factors, it takes too
                 * much time to reach the destination.
                 * </pre>
                 *
                 * <code>HEAVY_TRAFFIC = 11;</code>
                 */
                public static final int HEAVY_TRAFFIC_VALUE = 11;

                /**
                 * <code>OTHER_CANCEL_REASON_CATEGORY = 100;</code>
                 */
                public static final int OTHER_CANCEL_REASON_CATEGORY_VALUE = 100;

                /**
                 * Returns the stored number unchanged, so UNRECOGNIZED yields -1 here.
                 */
                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static CancelReasonCategory valueOf(int value) {
                    return forNumber(value);
                }

                /**
                 * The numbers are not contiguous: 0 to 11 and 100 map, so forNumber(12) returns
                 * null while forNumber(100) returns OTHER_CANCEL_REASON_CATEGORY.
                 */
                public static CancelReasonCategory forNumber(int value) {
                    switch (value)
                    {
                        case 0:
                            return UNKNOWN_CANCEL_REASON_CATEGORY;
                        case 1:
                            return DRIVER_NO_SHOW;
                        case 2:
                            return PRICE_CHANGED;
                        case 3:
                            return ETA_CHANGED;
                        case 4:
                            return UNSUITABLE_VEHICLE;
                        case 5:
                            return DRIVER_BEHAVED_INAPPROPRIATELY;
                        case 6:
                            return CHANGED_MY_PLANS;
                        case 7:
                            return DRIVERS_UNAVAILABLE;
                        case 8:
                            return PASSENGER_NO_SHOW;
                        case 9:
                            return PASSENGER_REQUESTED_TO_CANCEL;
                        case 10:
                            return VEHICLE_MALFUNCTION;
                        case 11:
                            return HEAVY_TRAFFIC;
                        case 100:
                            return OTHER_CANCEL_REASON_CATEGORY;
                        default:
                            return null;
                    }
                }

                /**
                 * Lookup object that answers exactly as forNumber does.
                 */
                public static Internal.EnumLiteMap<CancelReasonCategory>
                internalGetValueMap() {
                    return internalValueMap;
                }

                private static final
                Internal.EnumLiteMap<CancelReasonCategory>
                        internalValueMap =
                        new Internal.EnumLiteMap<CancelReasonCategory>()
                        {
                            @Override
                            public CancelReasonCategory findValueByNumber(int number) {
                                return CancelReasonCategory.forNumber(number);
                            }
                        };

                private final int value;

                private CancelReasonCategory(int value) {
                    this.value = value;
                }
                }

                /**
                 * Field numbers are part of the wire format. Each one shifted left by 3 and
                 * combined with the wire type gives the tag matched in MERGE_FROM_STREAM, for
                 * example 1 gives tag 8, so renumbering breaks reading of data already written.
                 */
                public static final int CANCELLING_PARTY_FIELD_NUMBER = 1;
                private int cancellingParty_;

                /**
                 * <pre>
                 * The field allows for making a distinction in what party
                 * initiated the cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
                 */
                @Override
                public int getCancellingPartyValue() {
                    // The raw number as stored or parsed, which can be one that no Party constant
                    // has.
                    return cancellingParty_;
                }

                /**
                 * <pre>
                 * The field allows for making a distinction in what party
                 * initiated the cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
                 */
                @Override
                public Party getCancellingParty() {
                    // Unknown numbers come back as UNRECOGNIZED, never null, while the raw value
                    // stays in cancellingParty_ and is still serialized.
                    Party result = Party.forNumber(cancellingParty_);
                    return result == null ? Party.UNRECOGNIZED : result;
                }

                /**
                 * <pre>
                 * The field allows for making a distinction in what party
                 * initiated the cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
                 */
                private void setCancellingPartyValue(int value) {
                    // No range check: any int is kept. For example 7 reads back as UNRECOGNIZED
                    // from getCancellingParty and as 7 from getCancellingPartyValue.
                    cancellingParty_ = value;
                }

                /**
                 * <pre>
                 * The field allows for making a distinction in what party
                 * initiated the cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
                 */
                private void setCancellingParty(Party value) {
                    // Null is rejected before the field is touched, so a failed call leaves the
                    // old value in place.
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    cancellingParty_ = value.getNumber();
                }

                /**
                 * <pre>
                 * The field allows for making a distinction in what party
                 * initiated the cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
                 */
                private void clearCancellingParty() {

                    // 0 is UNKNOWN, the value getSerializedSize and writeTo skip, so a cleared
                    // field is not written.
                    cancellingParty_ = 0;
                }

                public static final int CANCEL_REASON_FIELD_NUMBER = 2;
                /**
                 * The constructor and the setters never store null here.
                 */
                private String cancelReason_;

                /**
                 * <pre>
                 * Reason for cancel the reservation.
                 * </pre>
                 *
                 * <code>string cancel_reason = 2;</code>
                 */
                @Override
                public String getCancelReason() {
                    return cancelReason_;
                }

                /**
                 * <pre>
                 * Reason for cancel the reservation.
                 * </pre>
                 *
                 * <code>string cancel_reason = 2;</code>
                 */
                @Override
                public com.google.protobuf.ByteString getCancelReasonBytes() {
                    // Encoded from the String on every call; no byte form is kept.
                    return com.google.protobuf.ByteString.copyFromUtf8(cancelReason_);
                }

                /**
                 * <pre>
                 * Reason for cancel the reservation.
                 * </pre>
                 *
                 * <code>string cancel_reason = 2;</code>
                 */
                private void setCancelReason(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    cancelReason_ = value;
                }

                /**
                 * <pre>
                 * Reason for cancel the reservation.
                 * </pre>
                 *
                 * <code>string cancel_reason = 2;</code>
                 */
                private void clearCancelReason() {

                    // Resets to the default instance's value, which the constructor left empty, so
                    // the field is no longer written.
                    cancelReason_ = getDefaultInstance().getCancelReason();
                }

                /**
                 * <pre>
                 * Reason for cancel the reservation.
                 * </pre>
                 *
                 * <code>string cancel_reason = 2;</code>
                 */
                private void setCancelReasonBytes(
                        com.google.protobuf.ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // The check runs before the assignment, so if it throws, cancelReason_ keeps
                    // its old value.
                    checkByteStringIsUtf8(value);

                    // Only the String form is stored; getCancelReasonBytes rebuilds the bytes when
                    // asked.
                    cancelReason_ = value.toStringUtf8();
                }

                public static final int REQUEST_TIME_MS_FIELD_NUMBER = 3;
                /**
                 * A uint64 held in a signed long: values from 2^63 up read back negative, for
                 * example 2^63 reads as Long.MIN_VALUE. Only 0 counts as unset.
                 */
                private long requestTimeMs_;

                /**
                 * <pre>
                 * The time when the cancellation is requested,
                 * in the unit of millisecond.
                 * </pre>
                 *
                 * <code>uint64 request_time_ms = 3;</code>
                 */
                @Override
                public long getRequestTimeMs() {
                    return requestTimeMs_;
                }

                /**
                 * <pre>
                 * The time when the cancellation is requested,
                 * in the unit of millisecond.
                 * </pre>
                 *
                 * <code>uint64 request_time_ms = 3;</code>
                 */
                private void setRequestTimeMs(long value) {

                    // No sign or range check; any long is kept and written unless it is 0.
                    requestTimeMs_ = value;
                }

                /**
                 * <pre>
                 * The time when the cancellation is requested,
                 * in the unit of millisecond.
                 * </pre>
                 *
                 * <code>uint64 request_time_ms = 3;</code>
                 */
                private void clearRequestTimeMs() {

                    // 0 means unset and is not serialized.
                    requestTimeMs_ = 0L;
                }

                public static final int STATUS_FIELD_NUMBER = 4;
                private int status_;

                /**
                 * <pre>
                 * The status of the cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
                 */
                @Override
                public int getStatusValue() {
                    // The raw number, which can be one no Status constant has.
                    return status_;
                }

                /**
                 * <pre>
                 * The status of the cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
                 */
                @Override
                public Status getStatus() {
                    // Unknown numbers come back as UNRECOGNIZED, never null; the raw value is
                    // still serialized.
                    Status result = Status.forNumber(status_);
                    return result == null ? Status.UNRECOGNIZED : result;
                }

                /**
                 * <pre>
                 * The status of the cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
                 */
                private void setStatusValue(int value) {
                    // No range check: any int is kept and written unless it is 0.
                    status_ = value;
                }

                /**
                 * <pre>
                 * The status of the cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
                 */
                private void setStatus(Status value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    status_ = value.getNumber();
                }

                /**
                 * <pre>
                 * The status of the cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
                 */
                private void clearStatus() {

                    // 0 is UNKNOWN_STATUS, which is skipped on output.
                    status_ = 0;
                }

                public static final int CANCEL_REASON_CATEGORY_FIELD_NUMBER = 5;
                private int cancelReasonCategory_;

                /**
                 * <pre>
                 * Reason category of the reservation cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
                 */
                @Override
                public int getCancelReasonCategoryValue() {
                    // The raw number, which can fall in the unlisted gap between 11 and 100.
                    return cancelReasonCategory_;
                }

                /**
                 * <pre>
                 * Reason category of the reservation cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
                 */
                @Override
                public CancelReasonCategory getCancelReasonCategory() {
                    // Unknown numbers come back as UNRECOGNIZED, never null; the raw value is
                    // still serialized.
                    CancelReasonCategory result = CancelReasonCategory.forNumber(cancelReasonCategory_);
                    return result == null ? CancelReasonCategory.UNRECOGNIZED : result;
                }

                /**
                 * <pre>
                 * Reason category of the reservation cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
                 */
                private void setCancelReasonCategoryValue(int value) {
                    // No range check: any int is kept and written unless it is 0.
                    cancelReasonCategory_ = value;
                }

                /**
                 * <pre>
                 * Reason category of the reservation cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
                 */
                private void setCancelReasonCategory(CancelReasonCategory value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    cancelReasonCategory_ = value.getNumber();
                }

                /**
                 * <pre>
                 * Reason category of the reservation cancellation.
                 * </pre>
                 *
                 * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
                 */
                private void clearCancelReasonCategory() {

                    // 0 is UNKNOWN_CANCEL_REASON_CATEGORY, which is skipped on output.
                    cancelReasonCategory_ = 0;
                }

                /**
                 * Every parseFrom overload starts from DEFAULT_INSTANCE; the overloads given a
                 * registry pass it along.
                 */
                public static CancellationInfo parseFrom(
                        com.google.protobuf.ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static CancellationInfo parseFrom(
                        com.google.protobuf.ByteString data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static CancellationInfo parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static CancellationInfo parseFrom(
                        byte[] data,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(
                            DEFAULT_INSTANCE, data, extensionRegistry);
                }
                public static CancellationInfo parseFrom(
                        java.io.InputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * -1 marks a size not yet computed; once computed, the size is cached in
                 * memoizedSerializedSize and returned without looking at the fields again.
                 */
                @Override
                public int getSerializedSize() {
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;

                    // A field counts only when it differs from its default, 0 or empty. These
                    // conditions must match those in writeTo, or the reported size will not match
                    // the bytes written.
                    size = 0;
                    if (cancellingParty_ != Party.UNKNOWN.getNumber()) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeEnumSize(1, cancellingParty_);
                    }
                    if (!cancelReason_.isEmpty()) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeStringSize(2, getCancelReason());
                    }
                    if (requestTimeMs_ != 0L) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeUInt64Size(3, requestTimeMs_);
                    }
                    if (status_ != Status.UNKNOWN_STATUS.getNumber()) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeEnumSize(4, status_);
                    }
                    if (cancelReasonCategory_ != CancelReasonCategory.UNKNOWN_CANCEL_REASON_CATEGORY.getNumber()) {
                        size += com.google.protobuf.CodedOutputStream
                                .computeEnumSize(5, cancelReasonCategory_);
                    }
                    memoizedSerializedSize = size;
                    return size;
                }

                /**
                 * Writes the fields in field-number order and skips the same defaults
                 * getSerializedSize skips. Unknown enum numbers, being non-zero, are still
                 * written.
                 */
                @Override
                public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
                    if (cancellingParty_ != Party.UNKNOWN.getNumber()) {
                        output.writeEnum(1, cancellingParty_);
                    }
                    if (!cancelReason_.isEmpty()) {
                        output.writeString(2, getCancelReason());
                    }
                    if (requestTimeMs_ != 0L) {
                        output.writeUInt64(3, requestTimeMs_);
                    }
                    if (status_ != Status.UNKNOWN_STATUS.getNumber()) {
                        output.writeEnum(4, status_);
                    }
                    if (cancelReasonCategory_ != CancelReasonCategory.UNKNOWN_CANCEL_REASON_CATEGORY.getNumber()) {
                        output.writeEnum(5, cancelReasonCategory_);
                    }
                }

                /**
                 * A new Builder starts as a copy of the default, with every field 0 or empty.
                 */
                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.toBuilder();
                }
                /**
                 * Starts from the default and merges prototype in, so the non-default fields of
                 * prototype are taken.
                 */
                public static Builder newBuilder(CancellationInfo prototype) {
                    return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
                }

                public static CancellationInfo parseFrom(com.google.protobuf.CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static CancellationInfo parseFrom(java.io.InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static CancellationInfo parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * Reads one message preceded by its length, so several messages can follow one
                 * another in a single stream.
                 */
                public static CancellationInfo parseDelimitedFrom(java.io.InputStream input)
                        throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static CancellationInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                /**
                 * <pre>
                 * The cancellation info of reservation, which let the caller clearly know the
                 * state of the reservation when it's being cancelled.
                 * </pre>
                 *
                 * <p>Protobuf type {@code com.here.mobility.demand.v2.common.CancellationInfo}</p>
                 */
                public static final class Builder extends
                        GeneratedMessageLite.Builder<
                                CancellationInfo, Builder> implements
                        CancellationInfoOrBuilder {
                    // Construct using com.here.mobility.demand.v2.common.CancellationInfo.newBuilder()
                    private Builder() {
                        // Starts from DEFAULT_INSTANCE. The Builder setters hand off to the
                        // message's private setters, so the same null checks apply and a null
                        // argument throws NullPointerException.
                        super(DEFAULT_INSTANCE);
                    }

                    /**
                     * <pre>
                     * The field allows for making a distinction in what party
                     * initiated the cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
                     */
                    @Override
                    public int getCancellingPartyValue() {
                        // Reads go straight to instance; only the mutators call copyOnWrite.
                        return instance.getCancellingPartyValue();
                    }

                    /**
                     * <pre>
                     * The field allows for making a distinction in what party
                     * initiated the cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
                     */
                    public Builder setCancellingPartyValue(int value) {
                        // Every mutator calls copyOnWrite before changing instance and returns
                        // this so calls can chain; a new mutator must keep that order.
                        copyOnWrite();
                        // No validation at this level; an out-of-range number is stored as given.
                        instance.setCancellingPartyValue(value);
                        return this;
                    }

                    /**
                     * <pre>
                     * The field allows for making a distinction in what party
                     * initiated the cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
                     */
                    @Override
                    public Party getCancellingParty() {
                        return instance.getCancellingParty();
                    }

                    /**
                     * <pre>
                     * The field allows for making a distinction in what party
                     * initiated the cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
                     */
                    public Builder setCancellingParty(Party value) {
                        copyOnWrite();
                        instance.setCancellingParty(value);
                        return this;
                    }

                    /**
                     * <pre>
                     * The field allows for making a distinction in what party
                     * initiated the cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Party cancelling_party = 1;</code>
                     */
                    public Builder clearCancellingParty() {
                        copyOnWrite();
                        instance.clearCancellingParty();
                        return this;
                    }

                    /**
                     * <pre>
                     * Reason for cancel the reservation.
                     * </pre>
                     *
                     * <code>string cancel_reason = 2;</code>
                     */
                    @Override
                    public String getCancelReason() {
                        return instance.getCancelReason();
                    }

                    /**
                     * <pre>
                     * Reason for cancel the reservation.
                     * </pre>
                     *
                     * <code>string cancel_reason = 2;</code>
                     */
                    @Override
                    public com.google.protobuf.ByteString getCancelReasonBytes() {
                        return instance.getCancelReasonBytes();
                    }

                    /**
                     * <pre>
                     * Reason for cancel the reservation.
                     * </pre>
                     *
                     * <code>string cancel_reason = 2;</code>
                     */
                    public Builder setCancelReason(
                            String value) {
                        copyOnWrite();
                        instance.setCancelReason(value);
                        return this;
                    }

                    /**
                     * <pre>
                     * Reason for cancel the reservation.
                     * </pre>
                     *
                     * <code>string cancel_reason = 2;</code>
                     */
                    public Builder clearCancelReason() {
                        copyOnWrite();
                        instance.clearCancelReason();
                        return this;
                    }

                    /**
                     * <pre>
                     * Reason for cancel the reservation.
                     * </pre>
                     *
                     * <code>string cancel_reason = 2;</code>
                     */
                    public Builder setCancelReasonBytes(
                            com.google.protobuf.ByteString value) {
                        copyOnWrite();
                        instance.setCancelReasonBytes(value);
                        return this;
                    }

                    /**
                     * <pre>
                     * The time when the cancellation is requested,
                     * in the unit of millisecond.
                     * </pre>
                     *
                     * <code>uint64 request_time_ms = 3;</code>
                     */
                    @Override
                    public long getRequestTimeMs() {
                        return instance.getRequestTimeMs();
                    }

                    /**
                     * <pre>
                     * The time when the cancellation is requested,
                     * in the unit of millisecond.
                     * </pre>
                     *
                     * <code>uint64 request_time_ms = 3;</code>
                     */
                    public Builder setRequestTimeMs(long value) {
                        copyOnWrite();
                        instance.setRequestTimeMs(value);
                        return this;
                    }

                    /**
                     * <pre>
                     * The time when the cancellation is requested,
                     * in the unit of millisecond.
                     * </pre>
                     *
                     * <code>uint64 request_time_ms = 3;</code>
                     */
                    public Builder clearRequestTimeMs() {
                        copyOnWrite();
                        instance.clearRequestTimeMs();
                        return this;
                    }

                    /**
                     * <pre>
                     * The status of the cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
                     */
                    @Override
                    public int getStatusValue() {
                        return instance.getStatusValue();
                    }

                    /**
                     * <pre>
                     * The status of the cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
                     */
                    public Builder setStatusValue(int value) {
                        copyOnWrite();
                        instance.setStatusValue(value);
                        return this;
                    }

                    /**
                     * <pre>
                     * The status of the cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
                     */
                    @Override
                    public Status getStatus() {
                        return instance.getStatus();
                    }

                    /**
                     * <pre>
                     * The status of the cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
                     */
                    public Builder setStatus(Status value) {
                        copyOnWrite();
                        instance.setStatus(value);
                        return this;
                    }

                    /**
                     * <pre>
                     * The status of the cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.Status status = 4;</code>
                     */
                    public Builder clearStatus() {
                        copyOnWrite();
                        instance.clearStatus();
                        return this;
                    }

                    /**
                     * <pre>
                     * Reason category of the reservation cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
                     */
                    @Override
                    public int getCancelReasonCategoryValue() {
                        return instance.getCancelReasonCategoryValue();
                    }

                    /**
                     * <pre>
                     * Reason category of the reservation cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
                     */
                    public Builder setCancelReasonCategoryValue(int value) {
                        copyOnWrite();
                        instance.setCancelReasonCategoryValue(value);
                        return this;
                    }

                    /**
                     * <pre>
                     * Reason category of the reservation cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
                     */
                    @Override
                    public CancelReasonCategory getCancelReasonCategory() {
                        return instance.getCancelReasonCategory();
                    }

                    /**
                     * <pre>
                     * Reason category of the reservation cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
                     */
                    public Builder setCancelReasonCategory(CancelReasonCategory value) {
                        copyOnWrite();
                        instance.setCancelReasonCategory(value);
                        return this;
                    }

                    /**
                     * <pre>
                     * Reason category of the reservation cancellation.
                     * </pre>
                     *
                     * <code>.com.here.mobility.demand.v2.common.CancellationInfo.CancelReasonCategory cancel_reason_category = 5;</code>
                     */
                    public Builder clearCancelReasonCategory() {
                        copyOnWrite();
                        instance.clearCancelReasonCategory();
                        return this;
                    }
    }

    /**
     * Handles each GeneratedMessageLite.MethodToInvoke request in one switch; any request not listed ends in
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CancellationInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All fields are primitives or a String, which Java makes immutable, so nothing
                // here needs extra work.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each field is passed with a flag that is true only when it is non-default, for
                // both this and other, and the visitor's result is assigned back to the field.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CancellationInfo other = (CancellationInfo) arg1;
                cancellingParty_ = visitor.visitInt(
                        cancellingParty_ != 0, cancellingParty_,
                        other.cancellingParty_ != 0, other.cancellingParty_);
                cancelReason_ = visitor.visitString(
                        !cancelReason_.isEmpty(), cancelReason_,
                        !other.cancelReason_.isEmpty(), other.cancelReason_);
                requestTimeMs_ = visitor.visitLong(
                        requestTimeMs_ != 0L, requestTimeMs_,
                        other.requestTimeMs_ != 0L, other.requestTimeMs_);
                status_ = visitor.visitInt(
                        status_ != 0, status_,
                        other.status_ != 0, other.status_);
                cancelReasonCategory_ = visitor.visitInt(
                        cancelReasonCategory_ != 0, cancelReasonCategory_,
                        other.cancelReasonCategory_ != 0, other.cancelReasonCategory_);
                GeneratedMessageLite.MergeFromVisitor mergeFrom = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads tags until tag 0, which marks the end of input, or until an unmatched tag
                // makes the call on it return false.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, combined with the wire
                        // type: 8 is field 1 varint, 18 is field 2 length-delimited (2 << 3 | 2),
                        // and 24, 32 and 40 are fields 3 to 5 varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // Enum numbers are stored raw and not checked against Party, so
                                // unknown values survive a parse followed by a re-serialize.
                                int rawValue = input.readEnum();

                                cancellingParty_ = rawValue;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                cancelReason_ = s;
                                break;
                            }
                            case 24: {

                                requestTimeMs_ = input.readUInt64();
                                break;
                            }
                            case 32: {
                                int rawValue = input.readEnum();

                                status_ = rawValue;
                                break;
                            }
                            case 40: {
                                int rawValue = input.readEnum();

                                cancelReasonCategory_ = rawValue;
                                break;
                            }
                            // Tags of any other field go to the call below; a false result ends
                            // the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // A parse failure leaves the loop as a RuntimeException wrapping the InvalidProtocolBufferException,
                        // which is given this message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch (IOException e) {
                        // An I/O error becomes a new InvalidProtocolBufferException carrying the same message, then is wrapped
                        // the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }//fall through
            // After a parse the switch falls through to here and returns DEFAULT_INSTANCE; the
            // parsed data is in this object, not in the return value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Created lazily, once. The unsynchronized check skips the lock after creation,
                // the second check under the lock stops two threads from both creating one, and
                // PARSER being volatile makes the new object visible to other threads.
                if (PARSER == null) {    synchronized (CancellationInfo.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                CancellationInfo>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }


    /**
     * The shared default that every builder and parse starts from, and the value clearCancelReason
     * resets to.
     */
    private static final CancellationInfo DEFAULT_INSTANCE;

    static {
        // Built once in the static initializer, before getDefaultInstance or newBuilder can be
        // called.
        DEFAULT_INSTANCE = new CancellationInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CancellationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CancellationInfo> PARSER;

    /**
     * Goes through the default instance, not the PARSER field, which stays null until the
     * GET_PARSER case first runs.
     */
    public static Parser<CancellationInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
