/*
 * JUnit checks for the Lists helpers. They cover building lists from arguments and turning tuples
 * into lists, including the null checks and the exact messages each path raises.
 */
package org.bitbucket.rallera.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ListsTest {
    @Test
    public void buildsMutableListsInArgumentOrderAndRejectsNulls() {
        // The zero-argument form must give a list that accepts add, so it cannot be a fixed-size
        // or read-only list.
        List<String> empty = Lists.$();
        empty.add("a");
        assertEquals(Arrays.asList("a"), empty);
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), Lists.$("a", "b", "c", "d", "e"));
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "f"), Lists.newList("a", "b", "c", "d", "e", "f"));

        // For three and five arguments, the message names the position of the null element as an
        // ordinal word, such as Third or Fifth.
        try {
            Lists.$("a", "b", null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Third element cannot be null", e.getMessage());
        }
        try {
            Lists.$("a", "b", "c", "d", null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Fifth element cannot be null", e.getMessage());
        }
        // At six arguments the message no longer names a position, and the test expects the
        // general text instead.
        try {
            Lists.$("a", "b", "c", "d", "e", null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Elements must not be null", e.getMessage());
        }
    }

    @Test
    public void turnsTuplesIntoListsAndRejectsNullComponents() {
        // toList keeps the component order for arities two to five.
        assertEquals(Arrays.asList(1, 2), Lists.toList(Tuple.of(1, 2)));
        assertEquals(Arrays.asList(1, 2, 3), Lists.toList(Tuple.of(1, 2, 3)));
        assertEquals(Arrays.asList(1, 2, 3, 4), Lists.toList(Tuple.of(1, 2, 3, 4)));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), Lists.toList(Tuple.of(1, 2, 3, 4, 5)));
        // A null middle component is reported by its position, here Second.
        try {
            Lists.toList(Tuple.of(1, null, 3));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Second element cannot be null", e.getMessage());
        }
    }
}
