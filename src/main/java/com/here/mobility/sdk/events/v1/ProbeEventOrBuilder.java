/*
 * Read-only view shared by ProbeEvent and its Builder: the GPS member and event case, plus
 * recipients both as Recipient values and as raw numbers.
 */
package com.here.mobility.sdk.events.v1;

public interface ProbeEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  com.here.mobility.sdk.events.v1.ProbeMessages.GPS getGps();

  java.util.List<com.here.mobility.sdk.events.v1.Recipient> getRecipientList();
  int getRecipientCount();
  com.here.mobility.sdk.events.v1.Recipient getRecipient(int index);

  java.util.List<java.lang.Integer>
  getRecipientValueList();
  int getRecipientValue(int index);

  public com.here.mobility.sdk.events.v1.ProbeEvent.EventCase getEventCase();
}
