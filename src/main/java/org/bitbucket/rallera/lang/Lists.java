/*
 * Builds mutable ArrayLists from up to five separately typed elements, from a first element plus a
 * varargs array, or from a tuple's components. Each fixed-arity $ overload builds the list from
 * its first n-1 arguments through the next smaller overload, then checks its last argument with
 * Preconditions.requireNotNull and appends it, so elements keep argument order. The newList
 * overloads and the toList conversions delegate back into $, so they reach the same checks.
 */
package org.bitbucket.rallera.lang;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bitbucket.rallera.Preconditions;

public class Lists {
    /**
     * Base of the fixed-arity chain: every list built by it starts from this new ArrayList.
     */
    public static <E> List<E> $() {
        return new ArrayList<E>();
    }

    /**
     * The separate type parameters let the caller widen the element type, for example a
     * List<Object> from a String, with E inferred from the assignment target.
     */
    public static <E, T extends E> List<E> $(T first) {
        List<E> list = $();
        Preconditions.requireNotNull(first, "First element cannot be null");
        list.add(first);
        return list;
    }

    public static <E, T extends E, U extends E> List<E> $(T first, U second) {
        List<E> list = $(first);
        Preconditions.requireNotNull(second, "Second element cannot be null");
        list.add(second);
        return list;
    }

    public static <E, T extends E, U extends E, V extends E> List<E> $(T first, U second, V third) {
        List<E> list = $(first, second);
        Preconditions.requireNotNull(third, "Third element cannot be null");
        list.add(third);
        return list;
    }

    public static <E, T extends E, U extends E, V extends E, W extends E> List<E> $(T first, U second, V third, W fourth) {
        List<E> list = $(first, second, third);
        Preconditions.requireNotNull(fourth, "Forth element cannot be null");
        list.add(fourth);
        return list;
    }

    /**
     * Reaches the four-argument step through newList, which forwards straight to the four-argument
     * $, so the result matches the other links of the chain.
     */
    public static <E, T extends E, U extends E, V extends E, W extends E, X extends E> List<E> $(T first, U second, V third, W fourth, X fifth) {
        List<E> list = newList(first, second, third, fourth);
        Preconditions.requireNotNull(fifth, "Fifth element cannot be null");
        list.add(fifth);
        return list;
    }

    /**
     * Java tries the fixed-arity overloads first, so this one serves six or more elements or an
     * array passed as rest; a null rest array fails at rest.length.
     */
    public static <T> List<T> $(T first, T... rest) {
        Preconditions.requireNotNull(first, "First element cannot be null");
        // A capacity of 1 + rest.length holds every element, so first plus three rest elements
        // gives 4 and addAll never has to grow the list.
        List<T> list = new ArrayList<T>(1 + rest.length);
        list.add(first);
        // Every rest element is checked before addAll copies them in one step.
        for (T it : rest) {
            Preconditions.requireNotNull(it, "Elements must not be null");
        }
        list.addAll(Arrays.asList(rest));
        return list;
    }

    /**
     * Components are forwarded in order, so a Tuple2 of (a, b) yields [a, b], and null components
     * meet the same checks as direct arguments.
     */
    public static <T> List<T> toList(Tuples.Tuple2<? extends T, ? extends T> tuple) {
        return $(tuple.get_1(), tuple.get_2());
    }

    public static <T> List<T> toList(Tuples.Tuple3<? extends T, ? extends T, ? extends T> tuple) {
        return $(tuple.get_1(), tuple.get_2(), tuple.get_3());
    }

    public static <T> List<T> toList(Tuples.Tuple4<? extends T, ? extends T, ? extends T, ? extends T> tuple) {
        return newList(tuple.get_1(), tuple.get_2(), tuple.get_3(), tuple.get_4());
    }

    public static <T> List<T> toList(Tuples.Tuple5<? extends T, ? extends T, ? extends T, ? extends T, ? extends T> tuple) {
        return $(tuple.get_1(), tuple.get_2(), tuple.get_3(), tuple.get_4(), tuple.get_5());
    }

    public static <E> List<E> newList() {
        return $();
    }

    public static <E, T extends E> List<E> newList(T first) {
        return $(first);
    }

    public static <E, T extends E, U extends E> List<E> newList(T first, U second) {
        return $(first, second);
    }

    public static <E, T extends E, U extends E, V extends E> List<E> newList(T first, U second, V third) {
        return $(first, second, third);
    }

    public static <E, T extends E, U extends E, V extends E, W extends E> List<E> newList(T first, U second, V third, W fourth) {
        return $(first, second, third, fourth);
    }

    public static <E, T extends E, U extends E, V extends E, W extends E, X extends E> List<E> newList(T first, U second, V third, W fourth, X fifth) {
        return $(first, second, third, fourth, fifth);
    }

    public static <T> List<T> newList(T first, T... rest) {
        return $(first, rest);
    }
}
