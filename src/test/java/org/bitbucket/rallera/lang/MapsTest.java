/*
 * JUnit checks for Maps. They cover maps built from alternating keys and values, maps built from
 * pairs given as varargs, an array or an iterable, and pairs put into an existing map.
 */
package org.bitbucket.rallera.lang;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MapsTest {
    @Test
    public void buildsMapsFromKeysAndValuesAndKeepsTheLaterValue() {
        Map<String, String> strings = Maps.$("a", "1", "b", "2", "c", "3");
        assertEquals("{a=1, b=2, c=3}", strings.toString());
        Map<String, Integer> numbers = Maps.$("a", 1, "b", 2, "c", 3);
        assertEquals("{a=1, b=2, c=3}", numbers.toString());
        // A repeated key keeps the later value: a=1 followed by a=2 leaves {a=2}.
        Map<String, Integer> repeated = Maps.map("a", 1, "a", 2);
        assertEquals("{a=2}", repeated.toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buildsMapsFromPairsAndPutsIntoExistingMaps() {
        Map<String, Integer> fromVarargs = Maps.$(Tuple.of("a", 1), Tuple.of("b", 2), Tuple.of("c", 3));
        assertEquals("{a=1, b=2, c=3}", fromVarargs.toString());
        // Java forbids creating a generic array, so the raw Tuple2 array is assigned unchecked,
        // and the method's annotation suppresses that warning.
        Tuples.Tuple2<String, Integer>[] array = new Tuples.Tuple2[] {Tuple.of("a", 1), Tuple.of("b", 2)};
        Map<String, Integer> fromArray = Maps.map(array);
        assertEquals("{a=1, b=2}", fromArray.toString());
        List<Tuples.Tuple2<String, Integer>> pairs = Lists.$(Tuple.of("a", 1), Tuple.of("b", 2));
        Map<String, Integer> fromIterable = Maps.map(pairs);
        assertEquals("{a=1, b=2}", fromIterable.toString());

        Map<String, Integer> existing = Maps.map("a", 0, "z", 9);
        // putInto changes the given map in place. The existing a=0 becomes a=1, b is added and z
        // is left alone.
        Maps.putInto(existing, Tuple.of("a", 1), Tuple.of("b", 2));
        // The expected string puts b before z although z was inserted first, so it depends on the
        // returned map's iteration order rather than on insertion order.
        assertEquals("{a=1, b=2, z=9}", existing.toString());
    }
}
