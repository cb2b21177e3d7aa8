package com.here.android.mpa.common;

/**
 * Stand-in for the map SDK's GeoCoordinate: a latitude/longitude pair in degrees, with the
 * great-circle (haversine) distance the stand-in's router and guidance measure with.
 */
public class GeoCoordinate {
    static final double EARTH_RADIUS_METERS = 6371000.0;

    private double latitude;
    private double longitude;

    public GeoCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    private double altitude;

    public GeoCoordinate(double latitude, double longitude, double altitude) {
        this(latitude, longitude);
        this.altitude = altitude;
    }

    public double getAltitude() { return altitude; }

    /** Latitude within [-90, 90] and longitude within [-180, 180] degrees. */
    public boolean isValid() {
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    /** Haversine distance in meters. */
    public double distanceTo(GeoCoordinate other) {
        double dLat = Math.toRadians(other.latitude - latitude);
        double dLon = Math.toRadians(other.longitude - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(other.latitude))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * EARTH_RADIUS_METERS;
    }

    /** Initial bearing towards other, degrees clockwise from north in [0, 360). */
    public double bearingTo(GeoCoordinate other) {
        double lat1 = Math.toRadians(latitude), lat2 = Math.toRadians(other.latitude);
        double dLon = Math.toRadians(other.longitude - longitude);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** The point at fraction f (0..1) of the way to other, linear in degrees (legs are short). */
    public GeoCoordinate interpolate(GeoCoordinate other, double f) {
        return new GeoCoordinate(latitude + (other.latitude - latitude) * f,
                longitude + (other.longitude - longitude) * f);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeoCoordinate)) return false;
        GeoCoordinate c = (GeoCoordinate) o;
        return c.latitude == latitude && c.longitude == longitude;
    }

    @Override
    public int hashCode() { return Double.valueOf(latitude).hashCode() * 31 + Double.valueOf(longitude).hashCode(); }

    @Override
    public String toString() { return latitude + "," + longitude; }
}
