/*
 * Checks the defaults of TollCostVehicleProfile, its chained setters and its check on weight, and
 * that TollCostOptions compare by their settings. Each setter returns the profile, which lets a
 * profile be built and set in one expression. The weight test also shows that a rejected value
 * leaves the earlier one in place.
 */
package com.here.android.mpa.tce;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

/** A vehicle profile and options for a toll-cost request, and the rules they enforce. */
@RunWith(RobolectricTestRunner.class)
public class TollCostVehicleProfileTest {

    @Test
    public void profileKeepsWhatIsSet() {
        TollCostVehicleProfile profile = new TollCostVehicleProfile();
        // A new profile starts as AUTO with no hybrid mode.
        assertEquals(TollCostVehicleProfile.VehicleType.AUTO, profile.getVehicleType());
        assertEquals(TollCostVehicleProfile.Hybrid.NONE, profile.getHybridMode());

        profile.setVehicleType(TollCostVehicleProfile.VehicleType.TRUCK)
                .setEmissionType(TollCostVehicleProfile.EmissionType.EURO_IV)
                .setTrailerType(TollCostVehicleProfile.TrailerType.CARAVAN)
                .setHeight(3.8);
        assertEquals(TollCostVehicleProfile.VehicleType.TRUCK, profile.getVehicleType());
        assertEquals(TollCostVehicleProfile.EmissionType.EURO_IV, profile.getEmissionType());
        assertEquals(TollCostVehicleProfile.TrailerType.CARAVAN, profile.getTrailerType());
        assertEquals(3.8, profile.getHeight(), 0);
    }

    @Test
    public void measuresMustBePositive() {
        TollCostVehicleProfile profile = new TollCostVehicleProfile().setWeight(7.5);
        try {
            // Zero is rejected, so the bound is strictly greater than zero; the message text is
            // checked word for word.
            profile.setWeight(0);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("VehicleWeight should be greater than 0", e.getMessage());
        }
        // 7.5 is still there after the failed set, so the check runs before the field changes.
        assertEquals(7.5, profile.getWeight(), 0);
    }

    @Test
    public void optionsEqualBySettings() {
        TollCostOptions a = new TollCostOptions();
        TollCostOptions b = new TollCostOptions();
        a.setCurrency("EUR");
        b.setCurrency("EUR");
        a.setVehicleProfile(new TollCostVehicleProfile().setPassengersCount(2));
        b.setVehicleProfile(new TollCostVehicleProfile().setPassengersCount(2));
        // The two profiles are distinct objects with the same passenger count, so equality must
        // reach into the profile's settings; equal options must also share a hash code.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());

        b.setCurrency("CHF");
        // Changing the currency alone breaks equality.
        assertNotEquals(a, b);
    }
}
