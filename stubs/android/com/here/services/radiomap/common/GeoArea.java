package com.here.services.radiomap.common;

/** Stand-in for a radio-map area: a box of width x height kilometres around a centre. */
public class GeoArea {
    public final double latitude;
    public final double longitude;
    public final double widthKm;
    public final double heightKm;

    public GeoArea(double latitude, double longitude, double widthKm, double heightKm) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.widthKm = widthKm;
        this.heightKm = heightKm;
    }
}
