/*
 * Holds a vehicle description (plate number, vehicle type, manufacturer, model and color) as an
 * immutable value in which all five fields are required. The constructor rejects nulls one by one
 * in parameter order. That guarantee lets equals and hashCode call each field's methods directly
 * without null guards.
 */
package com.here.mobility.sdk.demand;

abstract class $AutoValue_Vehicle extends Vehicle {

  private final String licensePlateNumber;
  private final Vehicle.Type vehicleType;
  private final String manufacturer;
  private final String model;
  private final String color;

  $AutoValue_Vehicle(
      String licensePlateNumber,
      Vehicle.Type vehicleType,
      String manufacturer,
      String model,
      String color) {
    // Only null is rejected; empty or blank strings are stored as given. The first null argument
    // in parameter order is the one named in the exception.
    if (licensePlateNumber == null) {
      throw new NullPointerException("Null licensePlateNumber");
    }
    this.licensePlateNumber = licensePlateNumber;
    if (vehicleType == null) {
      throw new NullPointerException("Null vehicleType");
    }
    this.vehicleType = vehicleType;
    if (manufacturer == null) {
      throw new NullPointerException("Null manufacturer");
    }
    this.manufacturer = manufacturer;
    if (model == null) {
      throw new NullPointerException("Null model");
    }
    this.model = model;
    if (color == null) {
      throw new NullPointerException("Null color");
    }
    this.color = color;
  }

  @Override
  public String getLicensePlateNumber() {
    return licensePlateNumber;
  }

  @Override
  public Vehicle.Type getVehicleType() {
    return vehicleType;
  }

  @Override
  public String getManufacturer() {
    return manufacturer;
  }

  @Override
  public String getModel() {
    return model;
  }

  @Override
  public String getColor() {
    return color;
  }

  @Override
  public String toString() {
    return "Vehicle{"
         + "licensePlateNumber=" + licensePlateNumber + ", "
         + "vehicleType=" + vehicleType + ", "
         + "manufacturer=" + manufacturer + ", "
         + "model=" + model + ", "
         + "color=" + color
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the parent type through its getters, field by field in declaration order,
    // and stops at the first mismatch.
    if (o instanceof Vehicle) {
      Vehicle that = (Vehicle) o;
      return ((this.licensePlateNumber.equals(that.getLicensePlateNumber())))
           && ((this.vehicleType.equals(that.getVehicleType())))
           && ((this.manufacturer.equals(that.getManufacturer())))
           && ((this.model.equals(that.getModel())))
           && ((this.color.equals(that.getColor())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 before XORing in that field's hash,
    // so the field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= licensePlateNumber.hashCode();
    h *= 1000003;
    h ^= vehicleType.hashCode();
    h *= 1000003;
    h ^= manufacturer.hashCode();
    h *= 1000003;
    h ^= model.hashCode();
    h *= 1000003;
    h ^= color.hashCode();
    return h;
  }

}
