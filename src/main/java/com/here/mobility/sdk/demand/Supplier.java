package com.here.mobility.sdk.demand;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * Represents the vendor company that supplies the ride.
 */
@AutoValue
public abstract class Supplier implements Parcelable {
    /**
     * Package-private, so the supplier id is readable only inside this package while the other
     * fields are public.
     */
    abstract String getSupplierId();
    /**
     * The business phone number of the supplier
     */
    public abstract String getPhoneNumber();
    /**
     * The address of the supplier
     */
    public abstract String getAddress();
    /**
     * The business name associated with the supplier for english locales
     */
    public abstract String getEnglishName();
    /**
     * The business name associated with the supplier for the user's locale
     */
    public abstract String getLocalName();

    /**
     * A URL to the logo of the supplier
     */

    public abstract String getLogoUrl();
    /*
     * Creates a Supplier object
     */
    public static Supplier create(String address, String phoneNumber,
                           String englishName, String localName,
                           String logoUrl, String supplierId) {
        // No property is @Nullable, so the generated constructor throws on any null argument;
        // absent values must still be given as non-null strings.
        return new AutoValue_Supplier(supplierId, phoneNumber, address,
                                        englishName, localName, logoUrl);
    }

}
