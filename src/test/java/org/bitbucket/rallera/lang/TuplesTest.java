/*
 * JUnit checks for the tuple classes of arity two to seven and for the Tuples helpers. The tests
 * cover equality, hashing and printing, filtering on one chosen component, unzipping into
 * per-component lists, and zipping lists that stop at the shortest one. A shared predicate that
 * passes only the value 1 drives every filter case.
 */
package org.bitbucket.rallera.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.bitbucket.rallera.functions.Predicate;
import org.junit.Test;

public class TuplesTest {
    /**
     * The Integer is unboxed for the comparison, so any Integer holding 1 passes, whatever
     * instance it is.
     */
    private static final Predicate<Integer> IS_ONE = new Predicate<Integer>() {
        @Override
        public boolean test(Integer i) {
            return i == 1;
        }
    };

    @Test
    public void tuplesCompareHashAndPrintByClassAndComponents() {
        // The three arrays line up by index. tuples and same hold equal tuples of each arity, and
        // otherLast differs from them only in its last component.
        Object[] tuples = {Tuple.of(1, 2), Tuple.of(1, 2, 3), Tuple.of(1, 2, 3, 4), Tuple.of(1, 2, 3, 4, 5),
                Tuple.t(1, 2, 3, 4, 5, 6), Tuple.t(1, 2, 3, 4, 5, 6, 7)};
        Object[] same = {Tuple.of(1, 2), Tuple.of(1, 2, 3), Tuple.of(1, 2, 3, 4), Tuple.of(1, 2, 3, 4, 5),
                Tuple.t(1, 2, 3, 4, 5, 6), Tuple.t(1, 2, 3, 4, 5, 6, 7)};
        Object[] otherLast = {Tuple.of(1, 0), Tuple.of(1, 2, 0), Tuple.of(1, 2, 3, 0), Tuple.of(1, 2, 3, 4, 0),
                Tuple.t(1, 2, 3, 4, 5, 0), Tuple.t(1, 2, 3, 4, 5, 6, 0)};
        // Each tuple must equal its copy with the same hash and must differ from the copy whose
        // last component is 0. This shows that the last component takes part in equals.
        for (int i = 0; i < tuples.length; i++) {
            assertEquals(tuples[i], same[i]);
            assertEquals(tuples[i].hashCode(), same[i].hashCode());
            assertNotEquals(tuples[i], otherLast[i]);
            // Neighbouring arities share a prefix, such as Tuple2 {1, 2} and Tuple3 {1, 2, 3}.
            // Checking both directions shows that equals fails either way, so arity counts as well
            // as components.
            if (i > 0) {
                assertNotEquals(tuples[i - 1], tuples[i]);
                assertNotEquals(tuples[i], tuples[i - 1]);
            }
        }
        // Each tuple prints as its class name, Tuple2 to Tuple7, followed by its components in
        // braces.
        assertEquals("[Tuple2 {1, 2}, Tuple3 {1, 2, 3}, Tuple4 {1, 2, 3, 4}, Tuple5 {1, 2, 3, 4, 5}, "
                + "Tuple6 {1, 2, 3, 4, 5, 6}, Tuple7 {1, 2, 3, 4, 5, 6, 7}]", Arrays.toString(tuples));
    }

    @Test
    public void filterOnNKeepsTheTuplesWhoseNthComponentPassesInOrder() {
        // Row k has its 1 in component k; the last row passes every filter.
        List<Tuples.Tuple7<Integer, Integer, Integer, Integer, Integer, Integer, Integer>> rows = Lists.newList(
                Tuple.t(1, 0, 0, 0, 0, 0, 0), Tuple.t(0, 1, 0, 0, 0, 0, 0), Tuple.t(0, 0, 1, 0, 0, 0, 0),
                Tuple.t(0, 0, 0, 1, 0, 0, 0), Tuple.t(0, 0, 0, 0, 1, 0, 0), Tuple.t(0, 0, 0, 0, 0, 1, 0),
                Tuple.t(0, 0, 0, 0, 0, 0, 1), Tuple.t(1, 1, 1, 1, 1, 1, 1));
        // filterOnN keeps row N-1 and the all-ones row 7, in list order. For example, filterOn3
        // tests the third component, which is 1 only in rows 2 and 7.
        assertEquals(Arrays.asList(rows.get(0), rows.get(7)), Tuples.filterOn1(rows, IS_ONE));
        assertEquals(Arrays.asList(rows.get(1), rows.get(7)), Tuples.filterOn2(rows, IS_ONE));
        assertEquals(Arrays.asList(rows.get(2), rows.get(7)), Tuples.filterOn3(rows, IS_ONE));
        assertEquals(Arrays.asList(rows.get(3), rows.get(7)), Tuples.filterOn4(rows, IS_ONE));
        assertEquals(Arrays.asList(rows.get(4), rows.get(7)), Tuples.filterOn5(rows, IS_ONE));
        assertEquals(Arrays.asList(rows.get(5), rows.get(7)), Tuples.filterOn6(rows, IS_ONE));
        assertEquals(Arrays.asList(rows.get(6), rows.get(7)), Tuples.filterOn7(rows, IS_ONE));

        // A null list and a null predicate are rejected before any filtering, each with its own
        // message.
        try {
            Tuples.filterOn1(null, IS_ONE);
            fail();
        } catch (NullPointerException e) {
            assertEquals("List cannot be null", e.getMessage());
        }
        try {
            Tuples.filterOn1(rows, null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Filter cannot be null", e.getMessage());
        }
    }

    @Test
    public void unzipLinesColumnsUpByIndex() {
        List<Tuples.Tuple7<Integer, Integer, Integer, Integer, Integer, Integer, Integer>> rows = Lists.$(
                Tuple.t(1, 2, 3, 4, 5, 6, 7), Tuple.t(11, 12, 13, 14, 15, 16, 17));
        // unzip7 gives a Tuple7 of lists, where the k-th list holds each row's k-th component in
        // row order.
        assertEquals("Tuple7 {[1, 11], [2, 12], [3, 13], [4, 14], [5, 15], [6, 16], [7, 17]}",
                Tuples.unzip7(rows).toString());
        // clear works because Lists.$ returned a mutable list. An empty input then yields seven
        // empty lists instead of failing.
        rows.clear();
        assertEquals("Tuple7 {[], [], [], [], [], [], []}", Tuples.unzip7(rows).toString());
    }

    @Test
    public void zipStopsAtTheShortestInput() {
        List<Integer> a = Lists.$(1, 10);
        List<Integer> b = Lists.$(2, 20);
        List<Integer> c = Lists.$(3, 30);
        List<Integer> d = Lists.$(4, 40);
        List<Integer> e = Lists.$(5, 50);
        List<Integer> f = Lists.$(6, 60);
        List<Integer> shortest = Lists.$(7);
        // zip pairs elements by index and stops at the shortest list. Because shortest has one
        // element, every arity yields one tuple, and 10, 20 and the other second elements are
        // dropped.
        assertEquals("[Tuple2 {1, 7}]", Tuples.zip(a, shortest).toString());
        assertEquals("[Tuple3 {1, 2, 7}]", Tuples.zip(a, b, shortest).toString());
        assertEquals("[Tuple4 {1, 2, 3, 7}]", Tuples.zip(a, b, c, shortest).toString());
        assertEquals("[Tuple5 {1, 2, 3, 4, 7}]", Tuples.zip(a, b, c, d, shortest).toString());
        assertEquals("[Tuple6 {1, 2, 3, 4, 5, 7}]", Tuples.zip(a, b, c, d, e, shortest).toString());
        assertEquals("[Tuple7 {1, 2, 3, 4, 5, 6, 7}]", Tuples.zip(a, b, c, d, e, f, shortest).toString());
        // An empty first list gives an empty result, even though the other list has elements.
        assertEquals(Arrays.asList(), Tuples.zip(Lists.<Integer>newList(), a));
    }
}
