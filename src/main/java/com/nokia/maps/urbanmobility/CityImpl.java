package com.nokia.maps.urbanmobility;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.City;
import com.here.android.mpa.urbanmobility.MissingCoverage;
import com.here.android.mpa.urbanmobility.Operator;
import com.here.android.mpa.urbanmobility.Provider;
import com.here.transit.api.client.model.CityData;
import com.here.transit.api.client.model.OperatorData;
import com.here.transit.api.client.model.ProviderData;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * This class encapsulates metadata of a city including basic information as well as details of the
 * public transport system in general and the coverage of the public transport data set for that
 * city, if any.
 * @hide
 */
public class CityImpl {
	
	/**
	 * Set through setFactory. wrap dereferences it for any non-null input, so setFactory must run
	 * before the first City is wrapped.
	 */
	private static ImplFactory<City, CityImpl> factory;


	private String name;

	private String code;

	private Date validFrom;

	private Date validUntil;

	private GeoCoordinate center;

	private String countryCode;

	private int rank;

	private double score;

	private String timezone;

	private int stationCount;

	private int lineCount;

	private float weight;

	private int priority;

	private MissingCoverage missingCoverage;

	private List<Operator> operators;

	private List<Provider> providers;


	static {
		// Runs once, when the class is first initialized.
		MainThreadExecutor.register(City.class);
	}

	/**
	 * @hide
	 */
	public CityImpl(CityData source) {
		// name, code, validFrom, validUntil and center are kept as given. equals, hashCode and the
		// date getters dereference them, so the source must supply non-null values.
		this.name = source.name;
		this.code = source.code;
		this.validFrom = source.validFrom;
		this.validUntil = source.validUntil;
		this.center = GeoCoordinateMapper.toGeoCoordinate(source.center);
		// An absent optional becomes a sentinel: "" for text, -1 (or -1.0) for numbers. So an
		// absent value compares equal to an explicit sentinel of the same value.
		this.countryCode = source.countryCode.orElse("");
		this.rank = source.rank.orElse(-1);
		this.score = source.score.orElse(-1.0);
		this.timezone = source.timezone.orElse("");
		this.stationCount = source.stationCount.orElse(-1);
		this.lineCount = source.lineCount.orElse(-1);
		this.weight = source.weight.orElse(-1.0f);
		this.priority = source.priority.orElse(-1);
		// Unlike the other optionals, an absent missing coverage stays null. equals and hashCode
		// handle that null explicitly.
		this.missingCoverage = (source.missingCoverage.isPresent()) ? MissingCoverageImpl.toSdkObject(new MissingCoverageImpl(source.missingCoverage.get())) : null;
		Collection<OperatorData> operators = source.getOperators();
		// An empty source maps to the shared immutable empty list, and a non-empty one to an
		// ArrayList of exactly that size. Both follow the List contract, so equals does not depend
		// on which branch was taken.
		if (!operators.isEmpty()) {
			this.operators = new ArrayList<Operator>(operators.size());
			for (OperatorData val : operators) {
				this.operators.add(OperatorImpl.toSdkObject(new OperatorImpl(val)));
			}
		} else {
			this.operators = Collections.emptyList();
		}
		Collection<ProviderData> providers = source.getProviders();
		if (!providers.isEmpty()) {
			this.providers = new ArrayList<Provider>(providers.size());
			for (ProviderData val : providers) {
				this.providers.add(ProviderImpl.wrap(new ProviderImpl(val)));
			}
		} else {
			this.providers = Collections.emptyList();
		}

	}

	/**
	 * A null input returns null without touching the factory.
	 */
	static City wrap(CityImpl ci) {
		return (ci != null) ? factory.create(ci) : null;
	}

	/**
	 * @hide
	 */
	public static void setFactory(ImplFactory<City, CityImpl> factory) {
		CityImpl.factory = factory;
	}

	/**
	 * Gets the city name.
	 *
	 * @return the city name
	 */
	final public String getName() {
		return name;
	}
	/**
	 * Gets the city code.
	 *
	 * @return the city code
	 */
	final public String getCode() {
		return code;
	}
	/**
	 * The date from which the data set for the city is valid.
	 *
	 * @return the valid from date
	 */
	final public Date getValidFrom() {
		// Returns a copy because Date is mutable, so callers cannot change the stored value.
		return new Date(validFrom.getTime());
	}
	/**
	 * The date until which the data set for the city is/was valid.
	 *
	 * @return the valid until date
	 */
	final public Date getValidUntil() {
		return new Date(validUntil.getTime());
	}
	/**
	 * The center location of the city.
	 *
	 * @return the center
	 */
	final public GeoCoordinate getCenter() {
		return center;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		// Compares exact classes, so an instance of a subclass is never equal to a CityImpl.
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		CityImpl cityImpl = (CityImpl) o;

		// Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
		// -0.0. This matches the bit-based hashing in hashCode.
		if ((rank != cityImpl.rank) ||
				(Double.compare(cityImpl.score, score) != 0) ||
				(lineCount != cityImpl.lineCount) ||
				(Float.compare(cityImpl.weight, weight) != 0) ||
				(priority != cityImpl.priority) ||
				!name.equals(cityImpl.name) ||
				!code.equals(cityImpl.code) ||
				!validFrom.equals(cityImpl.validFrom) ||
				!validUntil.equals(cityImpl.validUntil) ||
				!center.equals(cityImpl.center) ||
				!countryCode.equals(cityImpl.countryCode) ||
				!timezone.equals(cityImpl.timezone) ||
				(stationCount != cityImpl.stationCount)) {
			return false;
		}

		if (missingCoverage != null) {
			if (!missingCoverage.equals(cityImpl.missingCoverage)) {
				return false;
			}
		} else if (cityImpl.missingCoverage != null) {
			return false;
		}

		// List equality is order-sensitive, so the same operators in a different order make the
		// cities unequal.
		if (!operators.equals(cityImpl.operators)) {
			return false;
		}
		if (!providers.equals(cityImpl.providers)) {
			return false;
		}

		return true;
	}

	/**
	 * Gets the country code. This allows the detection of data for cities that share their name.
	 *
	 * @return the country code
	 */
	final public String getCountryCode() {
		return countryCode;
	}
	/**
	 * Gets the rank of the city.
	 *
	 * @return the rank
	 */
	final public int getRank() {
		return rank;
	}
	/**
	 * Gets the score of the city.
	 *
	 * @return the score
	 */
	final public double getScore() {
		return score;
	}

	@Override
	public int hashCode() {
		int result = name.hashCode();
		result = 31 * result + code.hashCode();
		result = 31 * result + validFrom.hashCode();
		result = 31 * result + validUntil.hashCode();
		result = 31 * result + center.hashCode();
		result = 31 * result + countryCode.hashCode();
		result = 31 * result + rank;
		// For example, score -1.0 has bits 0xBFF0000000000000. Folding the high half into the low
		// half gives the int 0xBFF00000.
		long temp = Double.doubleToLongBits(score);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + timezone.hashCode();
		result = 31 * result + stationCount;
		result = 31 * result + lineCount;
		// the int bits are widened to long (sign-extended) before folding
		long weightBits = Float.floatToIntBits(weight);
		// For example, weight -1.0f has bits 0xBF800000, which widen to 0xFFFFFFFFBF800000. The
		// fold yields 0x407FFFFF.
		result = 31 * result + (int) (weightBits ^ (weightBits >>> 32));
		result = 31 * result + priority;
		result = 31 * result + (missingCoverage != null ? missingCoverage.hashCode() : 0);
		result = 31 * result + operators.hashCode();
		result = 31 * result + providers.hashCode();
		return result;
	}
	/**
	 * The time zone identifier of the city.
	 *
	 * @return the timezone
	 */
	final public String getTimezone() {
		return timezone;
	}
	/**
	 * Gets the total number of public transport stations in this city.
	 *
	 * @return the station count
	 */
	final public int getStationCount() {
		return stationCount;
	}
	/**
	 * Gets the total number of lines that belong to this city.
	 *
	 * @return the line count
	 */
	final public int getLineCount() {
		return lineCount;
	}
	/**
	 * Gets the weight of the city.
	 *
	 * @return the weight
	 */
	final public float getWeight() {
		return weight;
	}
	/**
	 * Gets the priority of the city data set.
	 *
	 * @return the priority
	 */
	final public int getPriority() {
		return priority;
	}
	/**
	 * An object that describes areas within the city for which no data is available.
	 *
	 * @return the missing coverage
	 */
	final public MissingCoverage getMissingCoverage() {
		return missingCoverage;
	}
	/**
	 * A list of public transport operators active in the city.
	 *
	 * @return the operators
	 */
	final public Collection<Operator> getOperators() {
		// A read-only view backed by the stored list, not a copy.
		return Collections.unmodifiableCollection(operators);
	}
	/**
	 * A list of providers who provide the city data.
	 *
	 * @return the providers
	 */
	final public Collection<Provider> getProviders() {
		return Collections.unmodifiableCollection(providers);
	}
}
