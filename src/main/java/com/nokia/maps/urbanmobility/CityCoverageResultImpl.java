/*
 * Extends the city search result with a second city list, cities2. It is built from the CityData
 * entries of a CityCoverageResponse after the parent constructor has processed the same response.
 * Each entry is wrapped into a public City, and equality and hashing combine the parent's fields
 * with this list.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.City;
import com.here.android.mpa.urbanmobility.CityCoverageResult;
import com.here.transit.api.client.model.CityCoverageResponse;
import com.here.transit.api.client.model.CityData;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.ImplFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of {@link CityCoverageResult}
 */
public class CityCoverageResultImpl extends CitySearchResultImpl {
    private static ImplFactory<CityCoverageResult, CityCoverageResultImpl> creator;
    private List<City> cities2;

    static {
        ClassInitializer.ensureInitialized(CityCoverageResult.class);
    }

    public CityCoverageResultImpl(CityCoverageResponse den) {
        super(den);

        List<CityData> cityList =  den.getCities();
        // An empty source gives the shared empty list; otherwise there is one City per CityData,
        // in source order.
        if (!cityList.isEmpty()) {
            cities2 = new ArrayList<City>(cityList.size());
            for (CityData city : cityList) {
                cities2.add(CityImpl.wrap(new CityImpl(city)));
            }
        } else {
            cities2 = Collections.emptyList();
        }
    }

    static CityCoverageResult wrap(CityCoverageResultImpl impl) { return (impl != null) ? creator.create(impl) : null; }

    public static void setCreator(ImplFactory<CityCoverageResult, CityCoverageResultImpl> c) {
        creator = c;
    }

    public final List<City> getCities2() {
        // A read-only view; cities2 is never null once construction finishes.
        return Collections.unmodifiableList(cities2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Checks the parent's fields first, then compares cities2.
        if (!super.equals(o)) return false;

        CityCoverageResultImpl that = (CityCoverageResultImpl) o;

        return cities2.equals(that.cities2);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + cities2.hashCode();
        return result;
    }
}
