package com.here.android.mpa.mobilitygraph;

/**
 * Helper class that has a generic object and a score connected with it. Score is Double in the
 * range 0.0..1.0. 1.0 score value reflects 100% match.<br>
 *
 * Object can be either a Place or Track object.
 */
public class Prediction<T> {

    /**
     * Object, which is predicted. For example in scenario featured by
     * {@link com.here.android.mpa.mobilitygraph.MobilityGraph#predictDestinations(android.location.Location)}
     * Prediction (which is based on given search parameters) can be both Place object.
     */
    private T object;

    /**
     * Score represents point in binary logic scale expresed in floating point value on scale
     * from 0.0 to 1.0, where 0.0 is not matching, 1.0 is perfect match
     */
    private double score;

    /**
     * Constructor used internally in Java API.
     * <p>
     * Creates a new prediction class with a specified object and score.
     * </p>
     *
     * @param object Parameter depicting status or other object connected with it.
     * @param score Parameter depicting matching factor
     */
    public Prediction(T object, double score) {
        // score is stored without a range check. Values outside 0.0 to 1.0 pass through unchanged,
        // and object may be null.
        this.object = object;
        this.score = score;
    }

    /**
     * Returns matched tarcking object
     *
     * @return <i>Object</i> which represents prediction (specified by generic type on the
     *         class object initialization). If there is no list object to match, the
     *         <i>null</i> is returned as a matching index.
     */
    public T getObject() {
        // The type argument fixes the kind of object: Place for MobilityGraph.predictDestinations
        // and Track for predictTracksToDestination.
        return object;
    }

    /**
     * Returns current matching score
     *
     * @return Score expresed by value from 0.0 (not matching) to 1.0 (perfect match)
     */
    public double getScore() {
        return score;
    }
}
