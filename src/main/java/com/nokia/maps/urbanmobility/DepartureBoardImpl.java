/*
 * Converts a DepartureBoardResponse into the public DepartureBoard model by mapping its
 * departures, transports, operators and links into wrapped SDK objects once, at construction. The
 * lists are never modified afterwards: getters hand out read-only views, and equals and hashCode
 * compare the four collections together. Public instances come from wrap, which needs a factory
 * installed earlier through setFactory.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.DepartureBoard;
import com.here.android.mpa.urbanmobility.Link;
import com.here.android.mpa.urbanmobility.Operator;
import com.here.android.mpa.urbanmobility.Transport;
import com.here.transit.api.client.model.DepartureBoardResponse;
import com.here.transit.api.client.model.DepartureData;
import com.here.transit.api.client.model.LinkData;
import com.here.transit.api.client.model.OperatorData;
import com.here.transit.api.client.model.TransportData;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A board of departures.
 * @hide
 */
public class DepartureBoardImpl {
    private static ImplFactory<DepartureBoard, DepartureBoardImpl> factory;

    private List<Departure> departures;

	private Collection<Transport> transports;

	private Collection<Operator> operators;

	private Collection<Link> links;


	static {
		MainThreadExecutor.register(DepartureBoard.class);
	}

	/**
	 * @hide
	 */
	protected DepartureBoardImpl(DepartureBoardResponse b) {
		// Each of the four blocks follows the same pattern. An empty source becomes the shared
		// immutable empty list; otherwise an ArrayList presized to the source receives one wrapped
		// element per item, in source iteration order.
		List<DepartureData> departureList = b.getDepartures();
		if (departureList.isEmpty()) {
			this.departures = Collections.emptyList();
		} else {
			this.departures = new ArrayList<Departure>(departureList.size());
			for (DepartureData val : departureList) {
				this.departures.add(DepartureImpl.wrap(new DepartureImpl(val)));
			}
		}

		Collection<TransportData> transportList = b.getTransports();
		if (transportList.isEmpty()) {
			this.transports = Collections.emptyList();
		} else {
			this.transports = new ArrayList<Transport>(transportList.size());
			for (TransportData val : transportList) {
				this.transports.add(TransportInfo.wrap(new TransportInfo(val)));
			}
		}

		Collection<OperatorData> operatorList = b.getOperators();
		if (operatorList.isEmpty()) {
			this.operators = Collections.emptyList();
		} else {
			this.operators = new ArrayList<Operator>(operatorList.size());
			for (OperatorData val : operatorList) {
				this.operators.add(OperatorImpl.toSdkObject(new OperatorImpl(val)));
			}
		}

		Collection<LinkData> linkList = b.getLinks();
		if (linkList.isEmpty()) {
			this.links = Collections.emptyList();
		} else {
			this.links = new ArrayList<Link>(linkList.size());
			for (LinkData val : linkList) {
				this.links.add(LinkImpl.wrap(new LinkImpl(val)));
			}
		}

	}

	static DepartureBoard wrap(DepartureBoardImpl dbi) {
		// Null input returns null; otherwise the factory must already be set, or this throws
		// NullPointerException.
		return (dbi != null) ? factory.create(dbi) : null;
	}

	/**
	 * @hide
	 */
	public static void setFactory(ImplFactory<DepartureBoard, DepartureBoardImpl> factory) {
		DepartureBoardImpl.factory = factory;
	}
	final public List<Departure> getDepartures() {
		// This is a read-only view over the stored list, so callers cannot alter the board; the
		// stored list is never null.
		return Collections.unmodifiableList(departures);
	}
	final public Collection<Transport> getTransports() {
		return Collections.unmodifiableCollection(transports);
	}
	final public Collection<Operator> getOperators() {
		return Collections.unmodifiableCollection(operators);
	}
	final public Collection<Link> getLinks() {
		return Collections.unmodifiableCollection(links);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		DepartureBoardImpl that = (DepartureBoardImpl) o;

		// Every stored collection is either an ArrayList or Collections.emptyList, and both are
		// Lists. Equality is therefore element-by-element and order-sensitive, even for the fields
		// typed as Collection.
		if (!departures.equals(that.departures) ||
				!transports.equals(that.transports) ||
				!operators.equals(that.operators) ||
				!links.equals(that.links)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// With all four collections empty, each list hash is 1, so the result goes 1, then 32, 993
		// and finally 30784.
		int result = departures.hashCode();
		result = 31 * result + transports.hashCode();
		result = 31 * result + operators.hashCode();
        result = 31 * result + links.hashCode();
        return result;
    }
}
