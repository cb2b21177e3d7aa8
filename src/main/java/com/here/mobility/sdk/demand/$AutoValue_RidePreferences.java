/*
 * Wraps a single boolean ride preference in an immutable value whose equals and hashCode depend
 * only on that flag.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_RidePreferences extends RidePreferences {

  private final boolean subscribeToMessages;

  $AutoValue_RidePreferences(
      boolean subscribeToMessages) {
    this.subscribeToMessages = subscribeToMessages;
  }

  @Override
  public boolean isSubscribeToMessages() {
    return subscribeToMessages;
  }

  @Override
  public String toString() {
    return "RidePreferences{"
        + "subscribeToMessages=" + subscribeToMessages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RidePreferences) {
      RidePreferences that = (RidePreferences) o;
      return ((this.subscribeToMessages == that.isSubscribeToMessages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For true, h$ becomes
    // 1000003 ^ 1231 = 1001100, and for false it becomes 1001110.
    h$ ^= this.subscribeToMessages ? 1231 : 1237;
    return h$;
  }

}
