package com.here.mobility.sdk.common.util;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Helper for writing out and re-creating {@link PendingIntent} by recording their set of necessary
 * parameters. This process allows {@link PendingIntent} to be serialized with the help of this
 * wrapper.
 */
public final class PersistablePendingIntent {

  /**
   * Stored by ordinal, so reordering or removing constants changes how stored data is read. New
   * constants belong at the end.
   */
  public static enum Type {
    ACTIVITY, SERVICE, BROADCAST
  }

  /**
   * Component and action may be null. Each is written behind a presence flag.
   */
  private ComponentName intentComponent = null;
  private String intentAction = null;
  private int intentFlags = 0;
  private int pendingIntentRequestCode = 0;
  private int pendingIntentFlags = 0;
  private final Type type;

  private PersistablePendingIntent(Type type) {
    this.type = CodeConditions.requireNonNull(type, "type");
  }

  public static PersistablePendingIntent getActivity() {
    return new PersistablePendingIntent(Type.ACTIVITY);
  }

  public static PersistablePendingIntent getBroadcast() {
    return new PersistablePendingIntent(Type.BROADCAST);
  }

  public static PersistablePendingIntent getService() {
    return new PersistablePendingIntent(Type.SERVICE);
  }

  /**
   * Deserializes a PendingIntent description from the given {@link DataInput}.
   */
  public static PersistablePendingIntent read(DataInput dataInput)
      throws IOException {
    // Field order here must mirror write exactly. A byte outside the enum's range throws
    // ArrayIndexOutOfBoundsException.
    Type type = Type.values()[dataInput.readByte()];
    PersistablePendingIntent persistablePendingIntent =
        new PersistablePendingIntent(type);
    // A false flag means the component was null and no strings follow.
    boolean hasComponent = dataInput.readBoolean();
    if (hasComponent) {
      String intentComponentPackage = dataInput.readUTF();
      String intentComponentClassName = dataInput.readUTF();
      ComponentName intentComponent =
          new ComponentName(intentComponentPackage, intentComponentClassName);
      persistablePendingIntent.setIntentComponent(intentComponent);
    }
    boolean hasAction = dataInput.readBoolean();
    if (hasAction) {
      persistablePendingIntent.setIntentAction(dataInput.readUTF());
    }
    // The three ints are always present, read in the order that write emits them.
    persistablePendingIntent.setIntentFlags(dataInput.readInt());
    persistablePendingIntent.setPendingIntentRequestCode(dataInput.readInt());
    persistablePendingIntent.setPendingIntentFlags(dataInput.readInt());
    return persistablePendingIntent;
  }

  /**
   * Serializes a PendingIntent description into the given {@link DataOutput}.
   */
  public static void write(PersistablePendingIntent wrapper, DataOutput dataOutput)
      throws IOException {
    // Format: a type ordinal byte, then a component flag with package and class strings, then an
    // action flag with its string, then intent flags, request code and pending intent flags.
    dataOutput.writeByte(wrapper.type.ordinal());
    dataOutput.writeBoolean(wrapper.intentComponent != null);
    if (wrapper.intentComponent != null) {
      // writeUTF rejects strings whose encoded form exceeds 65535 bytes.
      dataOutput.writeUTF(wrapper.intentComponent.getPackageName());
      dataOutput.writeUTF(wrapper.intentComponent.getClassName());
    }
    dataOutput.writeBoolean(wrapper.intentAction != null);
    if (wrapper.intentAction != null) {
      dataOutput.writeUTF(wrapper.intentAction);
    }
    dataOutput.writeInt(wrapper.intentFlags);
    dataOutput.writeInt(wrapper.pendingIntentRequestCode);
    dataOutput.writeInt(wrapper.pendingIntentFlags);
  }

  /**
   * Creates a {@link PendingIntent} with the given context.
   *
   * @see PersistablePendingIntent#createPendingIntent(Context, Bundle, Intent)
   */
  public PendingIntent createPendingIntent(Context context) {
    return createPendingIntent(context, null, null);
  }

  /**
   * Creates a {@link PendingIntent} with the given context.
   *
   * @see PersistablePendingIntent#createPendingIntent(Context, Bundle, Intent)
   */
  public PendingIntent createPendingIntent(Context context, Intent additionalIntent) {
    return createPendingIntent(context, null, additionalIntent);
  }

  /**
   * Creates a {@link PendingIntent} with the given context.
   *
   * @see PersistablePendingIntent#createPendingIntent(Context, Bundle, Intent)
   */
  public PendingIntent createPendingIntent(Context context, Bundle additionalBundle) {
    return createPendingIntent(context, additionalBundle, null);
  }

  /**
   * Creates a {@link PendingIntent} with the given context.
   *
   * @param context the context used to create the pending intent
   * @param additionalBundle an optional bundle to add to the intent with {@link
   *     Intent#putExtras(Bundle)}
   * @param additionalIntent an optional intent to add to the intent with {@link
   *     Intent#putExtras(Intent)}
   * @return the created pending intent
   */
  public PendingIntent createPendingIntent(
      Context context, Bundle additionalBundle, Intent additionalIntent) {
    // A fresh intent is built on every call, so extras added here never build up across calls.
    Intent intent = new Intent();
    intent.setComponent(intentComponent);
    intent.setAction(intentAction);
    intent.setFlags(intentFlags);
    // Bundle extras go in first. Extras from additionalIntent are added after them and replace any
    // with the same key.
    if (additionalBundle != null) {
      intent.putExtras(additionalBundle);
    }
    if (additionalIntent != null) {
      intent.putExtras(additionalIntent);
    }
    // The type picks the PendingIntent factory. The request code and flags are passed through
    // unchanged.
    switch (type) {
      case ACTIVITY:
        return PendingIntent.getActivity(context, pendingIntentRequestCode, intent,
                                         pendingIntentFlags);
      case SERVICE:
        return PendingIntent.getService(context, pendingIntentRequestCode, intent,
                                        pendingIntentFlags);
      case BROADCAST:
        return PendingIntent.getBroadcast(context, pendingIntentRequestCode, intent,
                                          pendingIntentFlags);
      // Reached only by a constant that has no case here.
      default:
        throw new IllegalStateException("Unknown PendingIntent type: " + type);
    }
  }

  @Override
  public boolean equals(Object o) {
    // Identity covers type, request code, component and action. Intent flags and pending intent
    // flags are not compared, and hashCode uses the same four fields to stay consistent.
    if (!(o instanceof PersistablePendingIntent)) {
      return false;
    }
    PersistablePendingIntent other = (PersistablePendingIntent) o;
    if (this.type != other.type) {
      return false;
    }
    if (this.pendingIntentRequestCode != other.pendingIntentRequestCode) {
      return false;
    }
    if (!Objects.equal(this.intentComponent, other.intentComponent)) {
      return false;
    }
    if (!Objects.equal(this.intentAction, other.intentAction)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = type.hashCode();
    // A null field adds 0 to the hash.
    hash = hash * 31 + ((intentComponent != null)
        ? intentComponent.hashCode()
        : 0);
    hash = hash * 31 + ((intentAction != null)
        ? intentAction.hashCode()
        : 0);
    hash = hash * 31 + pendingIntentRequestCode;
    return hash;
  }

  /**
   * Sets the action of the returned intent in {@link #createPendingIntent(Context, Bundle, Intent)}.
   */
  public PersistablePendingIntent setIntentAction(String intentAction) {
    this.intentAction = intentAction;
    return this;
  }

  /**
   * Sets the {@link Intent} component to be returned in {@link #createPendingIntent(Context, Bundle,
   * Intent)}.
   */
  public PersistablePendingIntent setIntentComponent(ComponentName intentComponent) {
    this.intentComponent = intentComponent;
    return this;
  }

  /**
   * Sets the {@link Intent} component to be returned in {@link #createPendingIntent(Context, Bundle,
   * Intent)}.
   */
  public PersistablePendingIntent setIntentComponent(Context context,
      Class<?> intentComponentClass) {
    // A null class clears the component.
    ComponentName componentName
        = (intentComponentClass == null) ? null : new ComponentName(context, intentComponentClass);
    return setIntentComponent(componentName);
  }

  /**
   * Sets the flags of the intent returned in {@link #createPendingIntent(Context, Bundle, Intent)}.
   */
  public PersistablePendingIntent setIntentFlags(int intentFlags) {
    this.intentFlags = intentFlags;
    return this;
  }

  /**
   * Sets the flags of the {@link PendingIntent} returned in {@link #createPendingIntent(Context,
   * Bundle, Intent)}.
   */
  public PersistablePendingIntent setPendingIntentFlags(int pendingIntentFlags) {
    this.pendingIntentFlags = pendingIntentFlags;
    return this;
  }

  /**
   * Sets the request code of the {@link PendingIntent} returned in {@link #createPendingIntent(Context,
   * Bundle, Intent)}.
   */
  public PersistablePendingIntent setPendingIntentRequestCode(int pendingIntentRequestCode) {
    this.pendingIntentRequestCode = pendingIntentRequestCode;
    return this;
  }

  @Override
  public String toString() {
    return
        "PersistablePendingIntent[\n" +
        "type=" + type + ",\n" +
        "component=" + intentComponent + ",\n" +
        "action=" + intentAction + ",\n" +
        "requestCode=" + pendingIntentRequestCode + ",\n" +
        "flags=" + intentFlags + "]";
  }
}
