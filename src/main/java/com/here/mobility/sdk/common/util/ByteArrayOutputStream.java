/*
 * Makes the protected buf of java.io.ByteArrayOutputStream readable from outside.
 */
package com.here.mobility.sdk.common.util;

/** A byte array stream whose buffer can be read in place, without the copy toByteArray makes. */
public class ByteArrayOutputStream extends java.io.ByteArrayOutputStream {

  /** The internal buffer; only its first {@link #size()} bytes are valid. */
  public byte[] getBuffer() {
    // A write that grows the stream replaces the array, so a reference held across writes can go
    // stale.
    return buf;
  }
}
