package com.here.android.mpa.mobilitygraph;

/**
 * <p>Class which enables to calculate familiarity of a specified area/coordinate.
 * The familiarity has value in interval 0.0 - 1.0 where familiarity 1.0 means
 * highly familiar for user and 0.0 - complete unknown area to the user.
 *
 * Note, that in case user enters/leaves some Place or deletes some Track
 * apply changes has to be called to refresh internal data.</p>
 */
public class Familiarity {
    private double score;
    private double confidence;

    /**
     * Constructor used internally in Java API.
     * <p>
     * Creates a new familiarity class with a specified score, confidence.
     * </p>
     *
     * @param score Familiarity of a specified area.
     * @param confidence Confidence of calculated familiarity.
     */
    public Familiarity(double score, double confidence) {
        // Both values are stored as given. Nothing here keeps them within 0.0 to 1.0, so readers
        // get exactly what the producer passed.
        this.score = score;
        this.confidence = confidence;
    }

    /**
     * @return Confidence of calculated familiarity.
     */
    public double getConfidence() {
        return confidence;
    }

    /**
     * @return Familiarity of a specified area.
     */
    public double getScore() {
        return score;
    }
}
