package com.here.mobility.sdk.core.datalake;

/**
 * Abstract class for the types of events that we send to the data-lake.
 */
public abstract class DlEvent {
  /** A visitor for the DL event. */
  public interface Visitor<T> {
    /** Method invoked for the visitor pattern if we have a location event. */
    T visit(LocationEvent event);
  }

  /** Use the visitor pattern to interpret the event. */
  public abstract <T> T accept(Visitor<T> visitor);
}
