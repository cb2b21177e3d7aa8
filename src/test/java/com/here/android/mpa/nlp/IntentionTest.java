/*
 * Checks how IntentionQuery.toIntention turns a JSON answer into an Intention, and that a Place
 * copies and serializes. Each parse wraps the JSON in an IntentionQuery with a null second
 * argument and converts it. The cases are a well-formed answer, a function name outside
 * Intention.Function, and an answer whose value is not an array. Robolectric runs them, so Android
 * classes the code reaches are there on the JVM.
 */
package com.here.android.mpa.nlp;


import com.here.android.mpa.common.GeoCoordinate;
import com.nokia.maps.nlp.IntentionQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The voice assistant's answer (JSON) as an Intention, and the Place it works with. */
@RunWith(RobolectricTestRunner.class)
public class IntentionTest {

    private static Intention parse(String json) {
        return IntentionQuery.toIntention(new IntentionQuery(json, null));
    }

    @Test
    public void answerBecomesIntention() {
        Intention intention = parse("{\"func\":[\"ROUTE_FROM_TO\"],\"where\":[\"Berlin\",\"Hbf\"],\"text\":[\"to Berlin\"]}");
        // Each JSON key holds an array: func entries become Function constants, and other keys
        // become a Field's values in their order.
        assertEquals(Collections.singletonList(Intention.Function.ROUTE_FROM_TO), intention.getFunctions());
        assertEquals(Arrays.asList("Berlin", "Hbf"), intention.getFieldValues(Intention.Field.WHERE));
        assertEquals("to Berlin", intention.getOriginalText());
    }

    @Test
    public void unknownFunctionAsksToRepeat() {
        Intention intention = parse("{\"func\":[\"FLY\"],\"unknown\":[\"x\"]}");
        // FLY is no Function, so the answer becomes NOTHING; the answer then holds two fields,
        // REPLY among them.
        assertEquals(Collections.singletonList(Intention.Function.NOTHING), intention.getFunctions());
        assertTrue(intention.has(Intention.Field.REPLY));
        assertEquals(2, intention.getFieldCount());
    }

    @Test
    public void unreadableAnswerIsKeptAsError() {
        Intention intention = parse("{\"where\":\"Berlin\"}");
        // A value that is not an array makes the whole raw JSON the single ERROR value.
        assertEquals(Collections.singletonList("{\"where\":\"Berlin\"}"), intention.getFieldValues(Intention.Field.ERROR));
    }

    @Test
    public void placeCopiesAndSerializes() throws Exception {
        Place place = new Place("Hbf", new GeoCoordinate(52.525, 13.369)).setName("Berlin Hbf");
        // The copy is a new object, so this shows equals compares contents.
        assertEquals(place, new Place(place));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(place);
        // The read-back Place is a new object that must keep name and coordinate.
        Place read = (Place) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Berlin Hbf", read.getName());
        assertEquals(place.getCoordinate(), read.getCoordinate());
    }
}
