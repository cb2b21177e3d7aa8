package com.here.android.mpa.tce;

import com.nokia.maps.TollCostVehicleProfileImpl;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.annotation.HybridPlus;
import com.nokia.maps.Preconditions;
import com.nokia.maps.ImplLookup;

/**
 * This class provides the parameters required for a toll cost request.
 * 
 * @see {@link TollCostOptions#setVehicleProfile(TollCostVehicleProfile)}
 */
@HybridPlus
public final class TollCostVehicleProfile {
    /**
     * Describes if and how much the vehicle is loaded with any hazardous goods.
     */
    @HybridPlus
    public enum ShippedHazardousGoods {
        /**
         * No shipped goods.
         */
        NONE(0),
        /**
         * Explosives on board.
         */
        EXPLOSIVES(1),
        /**
         * Any hazardous material on board with exception to explosives.
         */
        ANY_HAZARDOUS_MATERIAL(2);

        // Registers the native value of this constant for lookups in both directions.
        ShippedHazardousGoods(int value) {
            // This code is the value exchanged with the native layer. The setter turns a constant
            // back into it, so codes must stay unique.
            TollCostVehicleProfileImpl.hazardousGoods.append(value, this);
        }
    }
    /**
     * Describes the emission type of the vehicle. Mainly required for toll cost calculation of the
     * Italian highways.
     */
    @HybridPlus
    public enum EmissionType {
        /**
         * The most polluting emission type.
         */
        NONE(0),
        /**
         * Euro class 1.
         */
        EURO_I(1),
        /**
         * Euro class 2.
         */
        EURO_II(2),
        /**
         * Euro class 3.
         */
        EURO_III(3),
        /**
         * Euro class 4.
         */
        EURO_IV(4),
        /**
         * Euro class 5.
         */
        EURO_V(5),
        /**
         * Euro class 6.
         */
        EURO_VI(6),
        /**
         * Euro class EEV.
         */
        EURO_EEV(7),
        /**
         * Electric vehicles.
         */
        ELECTRIC_VEHICLES(8);

        // Registers the native value of this constant for lookups in both directions.
        EmissionType(int value) {
            // Codes run 0 to 8 in declaration order. For example, EURO_IV is stored as 4.
            TollCostVehicleProfileImpl.emissionTypes.append(value, this);
        }
    }
    /**
     * Describes the type of engine. Mainly required for toll cost calculation of the Italian
     * highways.
     */
    @HybridPlus
    public enum Hybrid {
        /**
         * The vehicle drives partially on electricity.
         */
        PARTIALLY_ON_ELECTRICITY(0),
        /**
         * The vehicle doesn't drive on electricity.
         */
        NONE(1);

        // Registers the native value of this constant for lookups in both directions.
        Hybrid(int value) {
            // Here NONE has code 1 and PARTIALLY_ON_ELECTRICITY has 0, unlike the other enums
            // where NONE is 0. Swapping the codes would change what is stored.
            TollCostVehicleProfileImpl.hybridModes.append(value, this);
        }
    }
    /**
     * Describes the number of trailers of the vehicle used to calculate the toll cost.
     */
    @HybridPlus
    public enum TrailersCount {
        /**
         * A vehicle without a trailer.
         */
        VEHICLE_WITHOUT_TRAILER(0),
        /**
         * A vehicle with one trailer.
         */
        VEHICLE_WITH_ONE_TRAILER(1),
        /**
         * A vehicle with two trailers.
         */
        VEHICLE_WITH_TWO_TRAILERS(2),
        /**
         * A vehicle with three or more trailers.
         */
        VEHICLE_WITH_THREE_OR_MORE_TRAILERS(3);

        // Registers the native value of this constant for lookups in both directions.
        TrailersCount(int value) {
            // The code equals the trailer count, except that 3 also covers any larger count.
            TollCostVehicleProfileImpl.trailersCounts.append(value, this);
        }
    }
    /**
     * Describes the type of trailer required by the vehicle to calculate the toll cost of a vehicle.
     */
    @HybridPlus
    public enum TrailerType {
        /**
         * No trailer.
         */
        NONE(0),
        /**
         * Caravan.
         */
        CARAVAN(1),
        /**
         * Trailer.
         */
        TRAILER(2);

        // Registers the native value of this constant for lookups in both directions.
        TrailerType(int value) {
            // NONE is 0, so a profile without a trailer stores 0 for the trailer type.
            TollCostVehicleProfileImpl.trailerTypes.append(value, this);
        }
    }
    /**
     * Describes the type of vehicle requesting the toll cost.
     */
    @HybridPlus
    public enum VehicleType {
        /**
         * Motorcycle.
         */
        MOTORCYCLE(1),
        /**
         * Car.
         */
        AUTO(2),
        /**
         * Truck.
         */
        TRUCK(3),
        /**
         * Recreational vehicle.
         */
        MOTOR_HOME(4),
        /**
         * Minibus.
         */
        MINIBUS(5),
        /**
         * Bus.
         */
        BUS(6),
        /**
         * Motorcycle with sidecar.
         */
        MOTORCYCLE_SIDECAR(7),
        /**
         * Tricycle.
         */
        TRICYLE(8),
        /**
         * Delivery truck.
         */
        DELIVERY_TRUCK(9),
        /**
         * Snowmobile.
         */
        SNOWMOBILE(10),
        /**
         * Pick up.
         */
        PICK_UP(11),
        /**
         * Tractor.
         */
        TRACTOR(12),
        /**
         * TAXI.
         */
        TAXI(13),
        HCM_EME(14);

        // Registers the native value of this constant for lookups in both directions.
        VehicleType(int value) {
            // Codes start at 1, and no vehicle type uses 0. For example, setVehicleType(TRUCK)
            // stores 3.
            TollCostVehicleProfileImpl.vehicleTypes.append(value, this);
        }
    }
    static {
        // Lets the implementation layer unwrap a profile to its impl and wrap an impl in a new
        // profile. A null impl gives null, not a wrapper around null.
        TollCostVehicleProfileImpl.setAccessors(new ImplLookup() {
            @Override
            public final Object get(Object object) {
                return ((TollCostVehicleProfile) object).profileImpl;
            }
        }, new ImplFactory() {

            @Override
            public final Object create(Object implObject) {
                return (implObject != null) ? new TollCostVehicleProfile((TollCostVehicleProfileImpl) implObject)
                        : null;
            }

        });
    }

    TollCostVehicleProfileImpl profileImpl;

    /**
     * Creates a new vehicle profile with default settings.
     * 
     * Some of the parameters may be used only by specific regions. The following parameters are used
     * only for calculations in Italy:
     * 
     *         <li>{@link #setCommercial(boolean)}</li>
     *         <li>{@link #setEmissionType(EmissionType)}</li>
     *         <li>{@link #setHeightAbove1stAxle(int)}</li>
     *         <li>{@link #setHybridMode(Hybrid)}</li>
     * 
     * 
     * Do not pass parameters that make no sense. Invalid parameter errors are reported through the
     * listener.
     */
    public TollCostVehicleProfile() {
        profileImpl = new TollCostVehicleProfileImpl();
    }

    /**
     * Private, so a profile around an existing impl comes only from the factory above. The impl is
     * kept as is, not copied.
     */
    private TollCostVehicleProfile(TollCostVehicleProfileImpl profileImpl) {
        this.profileImpl = profileImpl;
    }

    /**
     * Two profiles are equal exactly when both impls are null or the impls are equal. The impl's
     * own equals decides which settings count.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TollCostVehicleProfile thatProfile = (TollCostVehicleProfile) obj;
        if (this.profileImpl == null) {
            if (thatProfile.profileImpl != null) {
                return false;
            }
        } else if (!this.profileImpl.equals(thatProfile.profileImpl)) {
            return false;
        }
        return true;
    }

    /**
     * Gets the emission type. Mainly required for toll cost calculation of the Italian highways.
     * 
     * @return The type of emission.
     * 
     * @see {@link #setEmissionType(EmissionType)}
     */
    public final EmissionType getEmissionType() {
        // The impl holds the native code. The constant is looked up with that code as the key, the
        // reverse of what setEmissionType does.
        return TollCostVehicleProfileImpl.emissionTypes
                .get(profileImpl.getEmissionTypeNative());
    }

    /**
     * Gets the maximum vehicle height.
     * <p>
     * <b>If the vehicle is a cargo truck, the size of the shipped goods should be included in the
     * height.</b>
     * 
     * @return The vehicle height (in meters).
     * 
     * @see {@link #setHeight(double)}
     */
    public final double getHeight() {
        return profileImpl.getHeightNative();
    }

    /**
     * Gets the height of the vehicle above the first axle. Mainly required for toll cost
     * calculation of the Italian highways.
     * 
     * @return The height of the vehicle above the first axle.
     * @see {@link #setHeightAbove1stAxle(int)}
     */
    public final int getHeightAbove1stAxle() {
        return profileImpl.getHeightAbove1stAxleNative();
    }

    /**
     * Gets the hybrid mode.
     * 
     * @return The hybrid mode.
     * 
     * @see {@link #setHybridMode(Hybrid)}
     */
    public final Hybrid getHybridMode() {
        // Looks up the stored native code among the Hybrid codes. Code 0 gives
        // PARTIALLY_ON_ELECTRICITY, not NONE.
        return TollCostVehicleProfileImpl.hybridModes.get(profileImpl.getHybridModeNative());
    }

    /**
     * Gets the limited weight of the vehicle.
     * 
     * @return The weight limitation (in tons).
     * 
     * @see {@link #setLimitedWeight(double)}
     */
    public final double getLimitedWeight() {
        return profileImpl.getLimitedWeightNative();
    }

    /**
     * Gets the number of passengers in the vehicle.
     * 
     * @return The number of passengers.
     * 
     * @see {@link #setPassengersCount(int)}
     */
    public final int getPassengersCount() {
        return profileImpl.getPassengersCountNative();
    }

    /**
     * Gets the type of shipped hazardous goods.
     * 
     * @return One of the hazardous goods.
     * 
     * @see {@link #setShippedHazardousGoods(ShippedHazardousGoods)}
     */
    public final ShippedHazardousGoods getShippedHazardousGoods() {
        return TollCostVehicleProfileImpl.hazardousGoods.get(profileImpl
                .getShippedHazardousGoodsNative());
    }

    /**
     * Gets the number of tires on the vehicle.
     * 
     * @return The number of tires.
     * 
     * @see {@link #setTiresCount(int)}
     */
    public final int getTiresCount() {
        return profileImpl.getTiresCountNative();
    }

    /**
     * Gets the number of trailers.
     * 
     * @return One of the trailer counts.
     * 
     * @see {@link #setTrailerCount(TrailersCount)}
     */
    public final TrailersCount getTrailerCount() {
        return TollCostVehicleProfileImpl.trailersCounts.get(profileImpl.getTrailerCountNative());
    }

    /**
     * Gets the trailer height. When a vehicle is towing a trailer, it provides the trailer's height
     * (in meters).
     * 
     * @return The height of the trailer.
     * 
     * @see {@link #setTrailerHeight(double)}
     */
    public final double getTrailerHeight() {
        return profileImpl.getTrailerHeightNative();
    }

    /**
     * Gets the number of axles of the trailer.
     * 
     * @return The number of trailer's axles.
     * 
     * @see {@link #setTrailerNumberAxles(int)}
     */
    public final int getTrailerNumberAxles() {
        return profileImpl.getTrailerNumberAxlesNative();
    }

    /**
     * Gets the type of trailer.
     * 
     * @return Type of the trailer.
     * 
     * @see {@link #setTrailerType(TrailerType)}
     */
    public final TrailerType getTrailerType() {
        return TollCostVehicleProfileImpl.trailerTypes.get(profileImpl.getTrailerTypeNative());
    }

    /**
     * Gets the number of axles of the vehicle.
     * 
     * @return The number of vehicle's axles.
     */
    public final int getVehicleAxles() {
        return profileImpl.getVehicleAxlesNative();
    }

    /**
     * Gets the type of vehicle. Used for toll cost calculation of a route.
     * 
     * @return One of the vehicle types.
     * 
     * @see {@link #setVehicleType(VehicleType)}
     */
    public final VehicleType getVehicleType() {
        // Looks up the stored native code among the VehicleType codes. For example, 2 gives AUTO.
        return TollCostVehicleProfileImpl.vehicleTypes.get(profileImpl.getVehicleTypeNative());
    }

    /**
     * Gets the weight of the vehicle when travelling on a given route.
     * 
     * @return The weight of the vehicle (in tons).
     * 
     * @see {@link #setWeight(double)}
     */
    public final double getWeight() {
        return profileImpl.getWeightNative();
    }

    @Override
    public final int hashCode() {
        // Uses only the impl, so the hash matches equals. With a null impl the result is 31 * 1 +
        // 0 = 31.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((profileImpl == null) ? 0 : profileImpl.hashCode());
        return result;
    }

    /**
     * Indicates whether the vehicle is configured as a commercial one. It is mainly
     * required for toll cost calculation of the Italian highways.
     * 
     * @return <b>true</b> if the vehicle is commercial, otherwise is <b>false</b>.
     */
    public final boolean isCommercial() {
        return profileImpl.isCommercialNative();
    }

    /**
     * Determines if the vehicle is equipped with disabled facilities.
     * 
     * @return <b>true</b> if the vehicle is equipped for disabled persons, otherwise <b>false</b>.
     */
    public final boolean isDisabledEquipped() {
        return profileImpl.isDisabledEquippedNative();
    }

    /**
     * Indicates whether the toll cost of this vehicle profile should be handled as commercial or
     * not.
     * 
     * @param isCommercial <b>true</b> means the vehicle is commercial, otherwise it is <b>false</b>.
     * @return The object of the vehicle profile.
     */
    public final TollCostVehicleProfile setCommercial(final boolean isCommercial) {
        // The one-argument form of isCommercialNative is the setter, and the no-argument form is
        // the getter.
        profileImpl.isCommercialNative(isCommercial);
        // Returning the profile lets setter calls be chained.
        return this;
    }

    /**
     * Sets that the vehicle profile is equipped with the disabled facilities.
     * 
     * @param disabledEquipped <b>true</b> if the vehicle is equipped for the disabled persons,
     *            otherwise <b>false</b>.
     */
    public final void setDisabledEquipped(final boolean disabledEquipped) {
        // This setter returns nothing, so unlike the other setters it cannot be chained.
        profileImpl.disabledEquippedNative(disabledEquipped);
    }

    /**
     * Sets emission type. Mainly required for toll cost calculation of the Italian highways.
     * 
     * @param emission Type of emission.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getEmissionType()}
     */
    public final TollCostVehicleProfile setEmissionType(final EmissionType emission) {
        // Turns the constant into its native code in two steps. It finds the index at which the
        // constant was registered, then reads the key at that index. EURO_IV is registered under
        // 4, so 4 is stored.
        profileImpl.setEmissionTypeNative(TollCostVehicleProfileImpl.emissionTypes.keyAt(TollCostVehicleProfileImpl.emissionTypes
                .indexOfValue(emission)));
        return this;
    }

    /**
     * Sets the maximum clearance height (in meters) that the vehicle represents.
     * <p>
     * <b>If the vehicle is a cargo truck, the size of the shipped goods should be included in the
     * height.</b>
     * 
     * @param height The vehicle's maximum height (in meters), greater than 0.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getHeight()}
     */
    public final TollCostVehicleProfile setHeight(final double height) {
        // A zero or negative height fails the check before the impl is touched. NaN fails too,
        // because any comparison with NaN is false.
        Preconditions.checkArgument(height > 0, "VehicleHeight should be greater than 0");
        profileImpl.setHeightNative(height);
        return this;
    }

    /**
     * Sets the height of the vehicle above the first axle. Mainly required for the toll cost
     * calculation of the Italian highways.
     * 
     * @param height The height of the vehicle above the axle, greater than 0.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getHeightAbove1stAxle()}
     */
    public final TollCostVehicleProfile setHeightAbove1stAxle(final int height) {
        // Takes an int, unlike setHeight. Zero and negative values fail the check, and 1 is the
        // smallest value accepted.
        Preconditions.checkArgument(height > 0, "heightAbove1stAxle should be greater than 0");
        profileImpl.setHeightAbove1stAxleNative(height);
        return this;
    }

    /**
     * Sets the engine type of the vehicle. Mainly required for the toll cost calculation of the
     * Italian highways.
     * 
     * @param hybridType One of the engine types.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getHybridMode()}
     */
    public final TollCostVehicleProfile setHybridMode(final Hybrid hybridType) {
        // Stores the registered code of the constant. NONE is stored as 1 and
        // PARTIALLY_ON_ELECTRICITY as 0.
        profileImpl.setHybridModeNative(TollCostVehicleProfileImpl.hybridModes.keyAt(TollCostVehicleProfileImpl.hybridModes
                .indexOfValue(hybridType)));
        return this;
    }

    /**
     * Sets the maximum weight (in tons) that the vehicle can carry when travelling on a given
     * route.
     * 
     * @param limitedWeight Weight limitation (in tons), greater than 0.
     * @return An object with the preferred weight.
     * 
     * @see {@link #getLimitedWeight()}
     */
    public final TollCostVehicleProfile setLimitedWeight(final double limitedWeight) {
        // Zero, negative or NaN weights fail the check, and the previous value stays in the impl.
        Preconditions.checkArgument(limitedWeight > 0, "limitedWeight should be greater than 0");
        profileImpl.setLimitedWeightNative(limitedWeight);
        return this;
    }

    /**
     * Sets the number of passengers in the vehicle.
     * 
     * @param passengersCount The number of passengers, greater than 0.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getPassengersCount()}
     */
    public final TollCostVehicleProfile setPassengersCount(final int passengersCount) {
        // The count must be at least 1, so 0 passengers fails the check.
        Preconditions.checkArgument(passengersCount > 0, "passengersCount should be greater than 0");
        profileImpl.setPassengersCountNative(passengersCount);
        return this;
    }

    /**
     * Sets the type of loaded hazardous goods.
     * 
     * @param goods The type of loaded goods.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getShippedHazardousGoods()}
     */
    public final TollCostVehicleProfile setShippedHazardousGoods(final ShippedHazardousGoods goods) {
        // Turns the constant into its code by the same index-then-key lookup.
        // ANY_HAZARDOUS_MATERIAL is stored as 2.
        profileImpl.setShippedHazardousGoodsNative(
                TollCostVehicleProfileImpl.hazardousGoods.keyAt(TollCostVehicleProfileImpl.hazardousGoods.indexOfValue(goods)));
        return this;
    }

    /**
     * Sets the number of tires.
     * 
     * @param tiresCount The number of tires, greater than 0.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getTiresCount()}
     */
    public final TollCostVehicleProfile setTiresCount(final int tiresCount) {
        // The count must be at least 1. Nothing is stored if the check fails.
        Preconditions.checkArgument(tiresCount > 0, "tiresCount should be greater than 0");
        profileImpl.setTiresCountNative(tiresCount);
        return this;
    }

    /**
     * Sets the number of trailers.
     * 
     * @param trailerCount The number of trailers.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getTrailerCount()}
     */
    public final TollCostVehicleProfile setTrailerCount(final TrailersCount trailerCount) {
        // Stores the registered code, which is at most 3, even for more than three trailers.
        profileImpl.setTrailerCountNative(TollCostVehicleProfileImpl.trailersCounts.keyAt(TollCostVehicleProfileImpl.trailersCounts
                .indexOfValue(trailerCount)));
        return this;
    }

    /**
     * Sets the vehicle profile's trailer height in meters.
     * 
     * @param trailerHeight The vehicle's trailer height (in meters), greater than 0.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getTrailerHeight()}
     */
    public final TollCostVehicleProfile setTrailerHeight(final double trailerHeight) {
        // Zero, negative or NaN heights fail the check before anything is stored.
        Preconditions.checkArgument(trailerHeight > 0, "Trailer height should be greater than 0");
        profileImpl.setTrailerHeightNative(trailerHeight);
        return this;
    }

    /**
     * Sets the number of axles of a trailer.
     * 
     * @param trailerNumberAxles The number of trailer's axles, greater than 0.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getTrailerNumberAxles()}
     */
    public final TollCostVehicleProfile setTrailerNumberAxles(final int trailerNumberAxles) {
        // The number of axles must be at least 1. Use setTrailerType or setTrailerCount to
        // describe a vehicle without a trailer.
        Preconditions.checkArgument(trailerNumberAxles > 0, "trailerNumberAxles should be greater than 0");
        profileImpl.setTrailerNumberAxlesNative(trailerNumberAxles);
        return this;
    }

    /**
     * Sets the type of trailer.
     * 
     * @param type The type of trailer.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getTrailerType()}
     */
    public final TollCostVehicleProfile setTrailerType(final TrailerType type) {
        // Turns the constant into its code by the same index-then-key lookup. For example, CARAVAN
        // is stored as 1.
        profileImpl.setTrailerTypeNative(TollCostVehicleProfileImpl.trailerTypes.keyAt(TollCostVehicleProfileImpl.trailerTypes
                .indexOfValue(type)));
        return this;
    }

    /**
     * Sets the number of the vehicle's axles.
     * 
     * @param vehicleAxles The number of vehicle's axles, greater than 0.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getVehicleAxles()}
     */
    public final TollCostVehicleProfile setVehicleAxles(final int vehicleAxles) {
        // The number of axles must be at least 1. Nothing is stored if the check fails.
        Preconditions.checkArgument(vehicleAxles > 0, "VehicleAxles should be greater than 0");
        profileImpl.setVehicleAxlesNative(vehicleAxles);
        return this;
    }

    /**
     * Sets the type of vehicle. Used for toll cost calculation of a route.
     * 
     * @param type The type of vehicle.
     * @return The object of the vehicle profile.
     * 
     * @see {@link #getVehicleType()}
     */
    public final TollCostVehicleProfile setVehicleType(final VehicleType type) {
        // Stores the registered code, never 0, because no vehicle type uses 0. For example, BUS is
        // stored as 6.
        profileImpl.setVehicleTypeNative(TollCostVehicleProfileImpl.vehicleTypes.keyAt(TollCostVehicleProfileImpl.vehicleTypes
                .indexOfValue(type)));
        return this;
    }

    /**
     * Sets the vehicle's weight in tons.
     * 
     * @param weight The vehicle's weight (in tons), greater than 0.
     * @return The object of the vehicle profile.
     * @see {@link #getWeight()}
     */
    public final TollCostVehicleProfile setWeight(final double weight) {
        // Zero, negative or NaN weights fail the check. The weight is given in tons, the same unit
        // as limitedWeight.
        Preconditions.checkArgument(weight > 0, "VehicleWeight should be greater than 0");
        profileImpl.setWeightNative(weight);
        return this;
    }

}
