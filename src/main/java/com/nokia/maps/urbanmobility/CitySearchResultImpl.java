package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.City;
import com.here.android.mpa.urbanmobility.CitySearchResult;
import com.here.transit.api.client.model.CityData;
import com.here.transit.api.client.model.CitySearchResponse;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The result for a CitySearchRequestImpl. Contains all the cities found.
 * @hide
 */
public class CitySearchResultImpl {
    
	/**
	 * Set through setFactory. wrap dereferences it for any non-null input.
	 */
	private static ImplFactory<CitySearchResult, CitySearchResultImpl> factory;


	private Date date;

	private int pageIndex;

	private int pageSize;

	private int totalCount;

	private List<City> cities;


	static {
		MainThreadExecutor.register(CitySearchResult.class);
	}

	/**
	 * @hide
	 */
	public CitySearchResultImpl(CitySearchResponse source) {
		// date must be non-null, because getDate, equals and hashCode all dereference it.
		this.date = source.date;
		this.pageIndex = source.pageIndex;
		this.pageSize = source.pageSize;
		this.totalCount = source.totalCount;
		List<CityData> cities = source.getCities();
		// An empty source maps to the shared immutable empty list. Because of the List contract,
		// equals is the same for either branch.
		if (!cities.isEmpty()) {
			this.cities = new ArrayList<City>(cities.size());
			for (CityData val : cities) {
				// Each city goes through CityImpl.wrap, so the CityImpl factory must also be set
				// before a non-empty result is built.
				this.cities.add(CityImpl.wrap(new CityImpl(val)));
			}
		} else {
			this.cities = Collections.emptyList();
		}

	}

	static CitySearchResult wrap(CitySearchResultImpl csri) {
		return (csri != null) ? factory.create(csri) : null;
	}

	/**
	 * @hide
	 */
	public static void setFactory(ImplFactory<CitySearchResult, CitySearchResultImpl> factory) {
		CitySearchResultImpl.factory = factory;
	}

	/**
	 * Gets the date of the reply.
	 *
	 * @return the date of the result
	 */
	final public Date getDate() {
		// Returns a copy because Date is mutable.
		return new Date(date.getTime());
	}
	/**
	 * Gets the zero-based index of the page returned.
	 *
	 * @return the current page index
	 */
	final public int getPageIndex() {
		return pageIndex;
	}
	/**
	 * The maximum number of responses per page.
	 *
	 * @return the page size for the result
	 */
	final public int getPageSize() {
		return pageSize;
	}
	/**
	 * Gets the overall count of responses.
	 *
	 * @return the total count of the responses, across all pages.
	 */
	final public int getTotalCount() {
		return totalCount;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		CitySearchResultImpl that = (CitySearchResultImpl) o;

		// Page fields are compared first. The city list is compared in order, so a reordered page
		// is unequal.
		if ((pageIndex != that.pageIndex) ||
				(pageSize != that.pageSize) ||
				(totalCount != that.totalCount) ||
				!date.equals(that.date) ||
				!cities.equals(that.cities)) {
			return false;
		}

		return true;
	}

	/**
	 * Gets the list of cities from this search result.
	 *
	 * @return the cities
	 */
	final public List<City> getCities() {
		// A read-only view backed by the stored list.
		return Collections.unmodifiableList(cities);
	}

	@Override
	public int hashCode() {
		// Uses exactly the fields compared in equals, keeping the two consistent.
		int result = date.hashCode();
		result = 31 * result + pageIndex;
		result = 31 * result + pageSize;
		result = 31 * result + totalCount;
		result = 31 * result + cities.hashCode();
		return result;
	}
}
