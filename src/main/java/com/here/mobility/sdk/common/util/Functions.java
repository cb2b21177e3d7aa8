package com.here.mobility.sdk.common.util;

/**
 * This class contains various interfaces that describe functions.
 */
public class Functions {

  /** 
   * Type of a function accepting no inputs and producing a value. 
   */
  public static interface Supplier<Output> {
    /**
     * Each interface has a single abstract method, so lambdas can implement it, as CollectionUtils
     * does with its filters.
     */
    Output get();
  }

  /** 
   * Type of a function accepting a single input and producing a value. 
   */
  public static interface Function<Input, Output> {
    Output apply(Input input);
  }

  /** 
   * Type of a function accepting two inputs and producing a value. 
   */
  public static interface BiFunction<Input1, Input2, Output> {
    Output apply(Input1 input1, Input2 input2);
  }

  /** 
   * Type of a function with no return value. 
   */
  public static interface Consumer<Input> {
    void accept(Input value);
  }
}
