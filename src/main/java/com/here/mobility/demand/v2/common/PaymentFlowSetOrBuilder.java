package com.here.mobility.demand.v2.common;

/**
 * Read view shared by PaymentFlowSet and its Builder; both getters return false when the flag is
 * unset.
 */
public interface PaymentFlowSetOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Offline mode of payment<br>
     *
     * <code>bool offline_payment = 1;</code>
     *
     * @return The offlinePayment.
     */
    boolean getOfflinePayment();

    /**
     * Online mode of payment<br>
     *
     * <code>bool online_payment = 2;</code>
     *
     * @return The onlinePayment.
     */
    boolean getOnlinePayment();
}
