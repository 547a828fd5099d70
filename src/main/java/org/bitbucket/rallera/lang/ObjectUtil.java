/*
 * Null-tolerant equality, order-sensitive hash codes and two bracketed string formats, for use in
 * equals, hashCode and toString methods.
 */
package org.bitbucket.rallera.lang;

import java.util.Arrays;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    /**
     * Two nulls are equal through ==, and a null o1 with a non-null o2 gives false without calling
     * equals.
     */
    public static boolean equal(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    /**
     * Order counts: hashCode(1, 2) is 994 but hashCode(2, 1) is 1024.
     */
    public static int hashCode(Object... objects) {
        return Arrays.hashCode(objects);
    }

    public static String toString(Class<?> clas, Object... objects) {
        return toString(clas.getSimpleName(), objects);
    }

    /**
     * For "Point" with 1 and 2 the loop builds "Point {1, 2, ", trimmed to "Point {1, 2}"; with no
     * values it stays "Point {}".
     */
    public static String toString(String first, Object... objects) {
        StringBuilder sb = new StringBuilder();
        sb.append(first).append(" {");
        for (Object o : objects) {
            sb.append(o).append(", ");
        }
        // strip the trailing separator only when one was appended
        if (objects.length > 0) {
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * No space before the brace here: pairs (x, 1) and (y, 2) for class Point give "Point{x: 1, y:
     * 2}".
     */
    public static String toString(Class<?> clas, Tuples.Tuple2<String, ?> firstPair, Tuples.Tuple2<String, ?>... rest) {
        StringBuilder sb = new StringBuilder(clas.getSimpleName());
        sb.append('{');
        sb.append(firstPair.get_1()).append(": ").append(firstPair.get_2());
        for (Tuples.Tuple2<String, ?> pair : rest) {
            sb.append(", ").append(pair.get_1()).append(": ").append(pair.get_2());
        }
        sb.append('}');
        return sb.toString();
    }

}
