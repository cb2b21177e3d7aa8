/*
 * Holds the result of an explored coverage: three counts copied as given, plus the stations and
 * transports, each converted once at construction into public Station and Transport objects.
 * Getters return read-only views, and equals and hashCode combine all five fields. wrap produces
 * the public ExploredCoverage through a factory that setFactory must install first.
 */
package com.nokia.maps.urbanmobility;

import com.here.android.mpa.urbanmobility.ExploredCoverage;
import com.here.android.mpa.urbanmobility.Station;
import com.here.android.mpa.urbanmobility.Transport;
import com.here.transit.api.client.model.ExploredCoverageData;
import com.here.transit.api.client.model.StationData;
import com.here.transit.api.client.model.TransportData;
import com.nokia.maps.ImplFactory;
import com.nokia.maps.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * This class describes the explored coverage of a search, i.e. how many objects were searched
 * while getting to the results.
        
 * @hide
 */
public class ExploredCoverageImpl {
	private static ImplFactory<ExploredCoverage, ExploredCoverageImpl> factory;


	private int stopCount;

	private int lineCount;

	private int routeCount;

	private List<Station> stations;

	private Collection<Transport> transports;


	static {
		MainThreadExecutor.register(ExploredCoverage.class);
	}

	/**
	 * @hide
	 */
	public ExploredCoverageImpl(ExploredCoverageData c) {
		// The counts are plain values in the data, so they are copied without any default.
		this.stopCount = c.stopCount;
		this.lineCount = c.lineCount;
		this.routeCount = c.routeCount;
		Collection<StationData> ss = c.getStations();
		if (!ss.isEmpty()) {
			this.stations = new ArrayList<Station>(ss.size());
			for (StationData val : ss) {
				// Stations use StationInfo.toStation while transports use TransportInfo.wrap. Both
				// branches store the immutable empty list for empty input; only the order of the
				// test differs.
				this.stations.add(StationInfo.toStation(new StationInfo(val)));
			}
		} else {
			this.stations = Collections.emptyList();
		}
		Collection<TransportData> ts = c.getTransports();
		if (ts.isEmpty()) {
			this.transports = Collections.emptyList();
		} else {
			this.transports = new ArrayList<Transport>(ts.size());
			for (TransportData val : ts) {
				this.transports.add(TransportInfo.wrap(new TransportInfo(val)));
			}
		}

	}

	static ExploredCoverage wrap(ExploredCoverageImpl eci) {
		// Returns null for null input without touching the factory.
		return (eci != null) ? factory.create(eci) : null;
	}

	/**
	 * @hide
	 */
	public static void setFactory(ImplFactory<ExploredCoverage, ExploredCoverageImpl> factory) {
		ExploredCoverageImpl.factory = factory;
	}
	final public int getStopCount() {
		return stopCount;
	}
	final public int getLineCount() {
		return lineCount;
	}
	final public int getRouteCount() {
		return routeCount;
	}
	final public Collection<Station> getStations() {
		return Collections.unmodifiableCollection(stations);
	}
	final public Collection<Transport> getTransports() {
		return Collections.unmodifiableCollection(transports);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		ExploredCoverageImpl that = (ExploredCoverageImpl) o;

		// Stations and transports are always Lists here, so their comparison is order-sensitive.
		if ((stopCount != that.stopCount) ||
				(lineCount != that.lineCount) ||
				(routeCount != that.routeCount) ||
				!stations.equals(that.stations) ||
				!transports.equals(that.transports)) {
			return false;
		}

		return true;
	}

    @Override
    public int hashCode() {
        // Example: counts 3, 5 and 2 with both lists empty (hash 1 each) give 3, 98, 3040, 94241
        // and finally 2921472.
        int result = stopCount;
        result = 31 * result + lineCount;
        result = 31 * result + routeCount;
        result = 31 * result + stations.hashCode();
        result = 31 * result + transports.hashCode();
        return result;
    }
}
