/*
 * JUnit checks for ObjectUtil: equality that accepts nulls, hash combination, and the toString
 * formats for a label or a class followed by values or by named pairs.
 */
package org.bitbucket.rallera.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectUtilTest {
    @Test
    public void equalAndHashCodeHandleNullsAndOrder() {
        assertTrue(ObjectUtil.equal(null, null));
        assertFalse(ObjectUtil.equal(null, "a"));
        assertFalse(ObjectUtil.equal("a", null));
        // Equality goes by equals, not identity, so a separate String with the same text counts as
        // equal.
        assertTrue(ObjectUtil.equal("a", new String("a")));
        // A null hashes the same as 0, and swapping the arguments changes the hash.
        assertEquals(ObjectUtil.hashCode(0, "a"), ObjectUtil.hashCode(null, "a"));
        assertNotEquals(ObjectUtil.hashCode(1, 2), ObjectUtil.hashCode(2, 1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void toStringFormsListTheirObjects() {
        // A local class supplies the simple name Point that the class-based formats print.
        class Point {
        }
        assertEquals("P {1, null}", ObjectUtil.toString("P", 1, null));
        assertEquals("P {}", ObjectUtil.toString("P"));
        assertEquals("Point {1, 2}", ObjectUtil.toString(Point.class, 1, 2));
        // With named pairs the format changes: there is no space before the brace, and each entry
        // prints as name: value.
        assertEquals("Point{x: 1, y: 2}", ObjectUtil.toString(Point.class, Tuple.of("x", 1), Tuple.of("y", 2)));
    }
}
