/*
 * In this stub each Native getter and setter only reads or writes a Java field, with no range
 * check. equals and hashCode compare all seventeen fields through values(). A new profile starts
 * with hybridMode 1 and vehicleType 2, and every other field at 0 or false. Which enum constant a
 * code stands for depends only on what the public enums put into the SparseArray tables.
 */
package com.nokia.maps;

import android.util.SparseArray;

import com.here.android.mpa.tce.TollCostVehicleProfile;

/**
 * Stand-in for the map engine's native vehicle profile of a toll-cost request: it keeps each
 * setting in a field (the engine keeps them natively) under the codes the public enums register in
 * the code tables below. A new profile is a car with no trailer, no hazardous goods, no hybrid and
 * no emission class.
 */
public class TollCostVehicleProfileImpl {
    public static final SparseArray<TollCostVehicleProfile.EmissionType> emissionTypes = new SparseArray<>();
    public static final SparseArray<TollCostVehicleProfile.ShippedHazardousGoods> hazardousGoods = new SparseArray<>();
    public static final SparseArray<TollCostVehicleProfile.Hybrid> hybridModes = new SparseArray<>();
    public static final SparseArray<TollCostVehicleProfile.TrailerType> trailerTypes = new SparseArray<>();
    public static final SparseArray<TollCostVehicleProfile.TrailersCount> trailersCounts = new SparseArray<>();
    public static final SparseArray<TollCostVehicleProfile.VehicleType> vehicleTypes = new SparseArray<>();

    private static ImplLookup<Object, Object> lookup;
    private static ImplFactory<Object, Object> factory;

    private boolean commercial;
    private boolean disabledEquipped;
    private int emissionType;
    private int heightAbove1stAxle;
    private double height;
    private int hybridMode = 1;
    private double limitedWeight;
    private int passengersCount;
    private int shippedHazardousGoods;
    private int tiresCount;
    private int trailerCount;
    private double trailerHeight;
    private int trailerNumberAxles;
    private int trailerType;
    private int vehicleAxles;
    private int vehicleType = 2;
    private double weight;

    @SuppressWarnings("unchecked")
    public static void setAccessors(ImplLookup lookup, ImplFactory factory) {
        TollCostVehicleProfileImpl.lookup = lookup;
        TollCostVehicleProfileImpl.factory = factory;
    }

    static TollCostVehicleProfileImpl get(TollCostVehicleProfile profile) {
        return profile == null ? null : (TollCostVehicleProfileImpl) lookup.get(profile);
    }

    static TollCostVehicleProfile create(TollCostVehicleProfileImpl impl) {
        return (TollCostVehicleProfile) factory.create(impl);
    }

    public void disabledEquippedNative(boolean value) { disabledEquipped = value; }
    public boolean isDisabledEquippedNative() { return disabledEquipped; }
    public void isCommercialNative(boolean value) { commercial = value; }
    public boolean isCommercialNative() { return commercial; }
    public int getEmissionTypeNative() { return emissionType; }
    public void setEmissionTypeNative(int value) { emissionType = value; }
    public int getHeightAbove1stAxleNative() { return heightAbove1stAxle; }
    public void setHeightAbove1stAxleNative(int value) { heightAbove1stAxle = value; }
    public double getHeightNative() { return height; }
    public void setHeightNative(double value) { height = value; }
    public int getHybridModeNative() { return hybridMode; }
    public void setHybridModeNative(int value) { hybridMode = value; }
    public double getLimitedWeightNative() { return limitedWeight; }
    public void setLimitedWeightNative(double value) { limitedWeight = value; }
    public int getPassengersCountNative() { return passengersCount; }
    public void setPassengersCountNative(int value) { passengersCount = value; }
    public int getShippedHazardousGoodsNative() { return shippedHazardousGoods; }
    public void setShippedHazardousGoodsNative(int value) { shippedHazardousGoods = value; }
    public int getTiresCountNative() { return tiresCount; }
    public void setTiresCountNative(int value) { tiresCount = value; }
    public int getTrailerCountNative() { return trailerCount; }
    public void setTrailerCountNative(int value) { trailerCount = value; }
    public double getTrailerHeightNative() { return trailerHeight; }
    public void setTrailerHeightNative(double value) { trailerHeight = value; }
    public int getTrailerNumberAxlesNative() { return trailerNumberAxles; }
    public void setTrailerNumberAxlesNative(int value) { trailerNumberAxles = value; }
    public int getTrailerTypeNative() { return trailerType; }
    public void setTrailerTypeNative(int value) { trailerType = value; }
    public int getVehicleAxlesNative() { return vehicleAxles; }
    public void setVehicleAxlesNative(int value) { vehicleAxles = value; }
    public int getVehicleTypeNative() { return vehicleType; }
    public void setVehicleTypeNative(int value) { vehicleType = value; }
    public double getWeightNative() { return weight; }
    public void setWeightNative(double value) { weight = value; }

    /**
     * equals and hashCode both rely on this array, so a field left out of it plays no part in
     * equality or hashing.
     */
    private Object[] values() {
        return new Object[] {commercial, disabledEquipped, emissionType, heightAbove1stAxle, height,
                hybridMode, limitedWeight, passengersCount, shippedHazardousGoods, tiresCount, trailerCount,
                trailerHeight, trailerNumberAxles, trailerType, vehicleAxles, vehicleType, weight};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TollCostVehicleProfileImpl
                && java.util.Arrays.equals(values(), ((TollCostVehicleProfileImpl) o).values());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values());
    }
}
