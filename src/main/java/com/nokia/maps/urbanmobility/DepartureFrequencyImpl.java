/*
 * Copies the four optional counts of a FrequencyData into plain ints, using -1 where a value is
 * absent. It exposes them through getters, value-based equals and hashCode, and a factory-backed
 * wrap.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.DepartureFrequency;
import com.here.transit.api.client.model.FrequencyData;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

/**
 * Deliver detailed data for frequency of public transport Departure.
 
 * @hide
 */
public class DepartureFrequencyImpl {
	private static ImplFactory<DepartureFrequency, DepartureFrequencyImpl> factory;

	private int minInterval;

	private int maxInterval;

	private int typicalInterval;

	private int serviceCount;


	static {
		MainThreadExecutor.register(DepartureFrequency.class);
	}

	/**
	 * @hide
	 */
	protected DepartureFrequencyImpl(FrequencyData f) {
		// -1 marks an absent value, so callers cannot tell a missing interval from a reported -1.
		this.minInterval = f.minInterval.orElse(-1);
		this.maxInterval = f.maxInterval.orElse(-1);
		this.typicalInterval = f.typicalInterval.orElse(-1);
		this.serviceCount = f.serviceCount.orElse(-1);

	}

	static DepartureFrequency wrap(DepartureFrequencyImpl dfi) {
		// Returns null for null input; any other input needs the factory set by setFactory.
		return (dfi != null) ? factory.create(dfi) : null;
	}

	/**
	 * @hide
	 */
	public static void setFactory(ImplFactory<DepartureFrequency, DepartureFrequencyImpl> factory) {
		DepartureFrequencyImpl.factory = factory;
	}
	final public int getMinInterval() {
		return minInterval;
	}
	final public int getMaxInterval() {
		return maxInterval;
	}
	final public int getTypicalInterval() {
		return typicalInterval;
	}
	final public int getServiceCount() {
		return serviceCount;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		DepartureFrequencyImpl that = (DepartureFrequencyImpl) o;

		// Equality uses exactly the four fields that hashCode combines, so equal objects hash
		// equally.
		if ((minInterval != that.minInterval) ||
				(maxInterval != that.maxInterval) ||
				(typicalInterval != that.typicalInterval) ||
				(serviceCount != that.serviceCount)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// When the data was empty, all four fields are -1 and the result goes -1, then -32, -993
		// and -30784.
		int result = minInterval;
		result = 31 * result + maxInterval;
		result = 31 * result + typicalInterval;
		result = 31 * result + serviceCount;
		return result;
	}
}
