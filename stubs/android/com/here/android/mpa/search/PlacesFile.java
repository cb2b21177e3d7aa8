package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the map SDK stand-in (no SDK class): the places data file the stand-ins share
 * (classpath /places.csv), read once, and the nearest place to a coordinate.
 */
public final class PlacesFile {
    /** Places farther than this from a coordinate say nothing about it. */
    public static final double MAX_DISTANCE_METERS = 1000;

    private static List<Location> places;

    private PlacesFile() {}

    /** The nearest place within MAX_DISTANCE_METERS, or null. */
    public static Location nearest(GeoCoordinate coordinate) {
        Location best = null;
        double bestDistance = MAX_DISTANCE_METERS;
        for (Location place : places()) {
            double d = place.getCoordinate().distanceTo(coordinate);
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    private static synchronized List<Location> places() {
        if (places != null) return places;
        List<Location> result = new ArrayList<>();
        InputStream in = PlacesFile.class.getResourceAsStream("/places.csv");
        if (in != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String header = null;
                for (String line; (line = reader.readLine()) != null; ) {
                    if (line.startsWith("#") || line.trim().isEmpty()) continue;
                    if (header == null) { header = line; continue; }
                    // id,title,house_number,street,postal_code,city,country_code,country,lat,lon,category
                    String[] f = line.split(",", -1);
                    Address address = new Address(f[2], f[3], f[4], f[5], f[6], f[7]);
                    result.add(new Location(new GeoCoordinate(Double.parseDouble(f[8]), Double.parseDouble(f[9])), address));
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("places.csv unreadable", e);
            }
        }
        places = Collections.unmodifiableList(result);
        return places;
    }
}
