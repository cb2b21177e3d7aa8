/*
 * Extends the arrival data built by ArrivalImpl with a departure's transport, frequency and
 * alternative departures. Each present part of a DepartureData is converted into its public
 * wrapper at construction. Transport and frequency stay null when absent, while alternatives is
 * always a list, empty unless the frequency data carries some. equals and hashCode first defer to
 * ArrivalImpl and then add the three departure fields.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.AlternativeDeparture;
import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.DepartureFrequency;
import com.here.android.mpa.urbanmobility.Transport;
import com.here.transit.api.client.model.AlternativeDepartureData;
import com.here.transit.api.client.model.DepartureData;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Delivers detailed data for public transport Departures.
 */
public class DepartureImpl extends ArrivalImpl {
    
	private static ImplFactory<Departure, DepartureImpl> factory;

	private Transport transport;

	private DepartureFrequency frequency;

	private List<AlternativeDeparture> alternatives;     

	static {
		MainThreadExecutor.register(Departure.class);
	}

	/**
	 * @hide
	 */
	protected DepartureImpl(DepartureData d) {
		super(d);
		if (d.transport.isPresent()) {
			// Left null when the data has no transport; getTransport then returns null, and equals
			// and hashCode handle that case.
			this.transport = TransportInfo.wrap(new TransportInfo(d.transport.get()));
		}

		if (d.frequency.isPresent()) {
			this.frequency = DepartureFrequencyImpl.wrap(new DepartureFrequencyImpl(d.frequency.get()));

			// Alternatives are read from the frequency data, so a departure without frequency
			// never has alternatives.
			List<AlternativeDepartureData> alternativeList = d.frequency.get().getAlternatives();
			if (alternativeList.isEmpty()) {
				this.alternatives = Collections.emptyList();
			} else {
				this.alternatives = new ArrayList<AlternativeDeparture>(alternativeList.size());
				for (AlternativeDepartureData val : alternativeList) {
					this.alternatives.add(AlternativeDepartureImpl.wrap(new AlternativeDepartureImpl(val)));
				}
			}
		} else {
			this.alternatives = Collections.emptyList();
		}
	}

	static Departure wrap(DepartureImpl di) {
		// Null maps to null; otherwise the factory installed through setFactory2 must already be
		// present.
		return (di != null) ? factory.create(di) : null;
	}

	/**
	 * @hide
	 */
	public static void setFactory2(ImplFactory<Departure, DepartureImpl> factory) {
		DepartureImpl.factory = factory;
	}
	/**
	 * Gets the transport used for the departure.
	 *
	 * @return the transport
	 */
	final public Transport getTransport() {
		return transport;
	}
	/**
	 * Gets the frequency of the departure.
	 *
	 * @return the frequency
	 */
	final public DepartureFrequency getFrequency() {
		return frequency;
	}
	/**
	 * A list of alternatives departure options.
	 *
	 * @return the alternatives
	 */
	final public List<AlternativeDeparture> getAlternatives() {
		return  Collections.unmodifiableList(alternatives);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		// The class check above runs first, so ArrivalImpl's equality only sees another
		// DepartureImpl here.
		if (!super.equals(o)) {
			return false;
		}

		DepartureImpl that = (DepartureImpl) o;

		if (transport != null) {
			if (!transport.equals(that.transport)) {
				return false;
			}
		} else if (that.transport != null) {
			return false;
		}

		if (frequency != null) {
			if (!frequency.equals(that.frequency)) {
				return false;
			}
		} else if (that.frequency != null) {
			return false;
		}

		// No null check is needed, since the constructor always assigns alternatives.
		if (!alternatives.equals(that.alternatives)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// An absent transport or frequency contributes 0, matching the null-safe comparisons in
		// equals.
		result = 31 * result + (transport != null ? transport.hashCode() : 0);
		result = 31 * result + (frequency != null ? frequency.hashCode() : 0);
		result = 31 * result + alternatives.hashCode();
		return result;
	}
}
