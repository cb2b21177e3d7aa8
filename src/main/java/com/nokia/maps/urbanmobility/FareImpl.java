package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Fare;
import com.here.android.mpa.urbanmobility.FareType;
import com.here.android.mpa.urbanmobility.Link;
import com.here.transit.api.client.MapUtils;
import com.here.transit.api.client.model.FareData;
import com.here.transit.api.client.model.FareTypeData;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Information about a fare.
        
 * @hide
 */
public class FareImpl {
	private static ImplFactory<Fare, FareImpl> factory;
	/**
	 * Each SDK fare type maps to exactly one data type, so the reverse lookup in the constructor
	 * finds a single key. The map is filled when the class is initialized.
	 */
	private static final Map<FareType, FareTypeData> fareTypeMap = new HashMap<FareType, FareTypeData>();

	static {
		fareTypeMap.put(FareType.HOURLY, FareTypeData.HOURLY);
		fareTypeMap.put(FareType.DAILY, FareTypeData.DAILY);
		fareTypeMap.put(FareType.RANGE, FareTypeData.RANGE);
		fareTypeMap.put(FareType.UNRECOGNIZED, FareTypeData.UNRECOGNIZED);
	}

	/**
	 * All fields are final, so a FareImpl does not change after construction.
	 */
	private final String name;

	private final String currency;

	private final double price;

	private final double maximumPrice;

	private final FareType fareType;

	private final Collection<Link> links;

	private final Boolean estimated;

	private final String reason;


	static {
		MainThreadExecutor.register(Fare.class);
	}

	/**
	 * @hide
	 */
	protected FareImpl(FareData f) {
		this.name = f.name;
		this.currency = f.currency;
		this.price = f.price;
		this.maximumPrice = f.maximumPrice;
		FareTypeData fareType = f.fareType;
		// A reverse lookup: it finds the SDK key whose mapped value is the source fare type.
		this.fareType = MapUtils.keyForValue(fareTypeMap, fareType);
		this.links = LinkImpl.wrapAll(f.getLinks());
		// estimated and reason may be null. equals, hashCode and toString all handle null for
		// them.
		this.estimated = f.estimated;
		this.reason = f.reason;

	}

	static Fare wrap(FareImpl fi) {
		return (fi != null) ? factory.create(fi) : null;
	}

	/**
	 * @hide
	 */
	public static void setFactory(ImplFactory<Fare, FareImpl> factory) {
		FareImpl.factory = factory;
	}
	/**
	 * Gets the fare name.
	 *
	 * @return the fare name
	 */
	final public String getName() {
		return name;
	}
	/**
	 * Gets the currency code.
	 *
	 * @return the currency code
	 */
	final public String getCurrency() {
		return currency;
	}
	/**
	 * Gets the price.
	 *
	 * @return the price
	 */
	final public double getPrice() {
		return price;
	}
	/**
	 * Gets the maximum price.
	 *
	 * @return the maximum price
	 */
	final public double getMaximumPrice() {
		return maximumPrice;
	}
	/**
	 * Links to documents supporting this fare.
	 *
	 * @return the links
	 */
	final public Collection<Link> getLinks() {
		return Collections.unmodifiableCollection(links);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses instanceof, so an instance of a subclass of FareImpl can compare equal to a
		// FareImpl.
		if (!(o instanceof FareImpl)) return false;

		FareImpl fareImpl = (FareImpl) o;

		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
		// doubleToLongBits in hashCode.
		if (Double.compare(fareImpl.price, price) != 0) return false;
		if (Double.compare(fareImpl.maximumPrice, maximumPrice) != 0) return false;
		// name and currency are dereferenced here and in hashCode, so they must be non-null.
		if (!name.equals(fareImpl.name)) return false;
		if (!currency.equals(fareImpl.currency)) return false;
		if (links != null ? !links.equals(fareImpl.links) : fareImpl.links != null) {
			return false;
		}

		// Enum constants are singletons, so reference comparison is enough and also handles null.
		if (fareType != fareImpl.fareType) {
			return false;
		}

		if (estimated != null ? !estimated.equals(fareImpl.estimated) : fareImpl.estimated != null) {
			return false;
		}

		if (reason != null) {
			if (!reason.equals(fareImpl.reason)) {
				return false;
			}
		} else if (fareImpl.reason != null) {
			return false;
		}

		return true;
	}

	/**
	 * Whether the fare is estimated and not from the data set.
	 *
	 * @return is the fare estimated and not from data set.
	 */
	final public Boolean getEstimated() {
		return estimated;
	}
	final public FareType getFareType() {
		return fareType;
	}
	/**
	 * The reason why the fare is not available for this particular trip.
	 *
	 * @return reason why the fare is not available for this particular trip.
	 */
	final public String getReason() {
		return reason;
	}

	@Override
	public int hashCode() {
		int result = name.hashCode();
		result = 31 * result + currency.hashCode();
		// For example, price 2.5 has bits 0x4004000000000000. Folding gives the int 0x40040000.
		long temp = Double.doubleToLongBits(price);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(maximumPrice);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (links != null ? links.hashCode() : 0);
		result = 31 * result + (fareType != null ? fareType.hashCode() : 0);
		result = 31 * result + (estimated != null ? estimated.hashCode() : 0);
		result = 31 * result + (reason != null ? reason.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as "null". A null name or reason appears as 'null' inside the quotes.
		return String.format(
		  "FareImpl{"
		  + "currency='%s'"
		  + ", name='%s'"
		  + ", price=%s"
		  + ", maximumPrice=%s"
		  + ", links=%s"
		  + ", fareType=%s"
		  + ", estimated=%s"
		  + ", reason='%s'"
		  + '}',
		  currency,
		  name,
		  price,
		  maximumPrice,
		  links,
		  fareType,
		  estimated,
		  reason);
	}
}
