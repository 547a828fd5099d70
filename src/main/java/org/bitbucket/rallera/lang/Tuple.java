/*
 * Static factories that place their arguments, in order, into the tuple implementation classes
 * nested in Tuples. The private constructor keeps the class from being instantiated.
 */
package org.bitbucket.rallera.lang;

/**
 * Builds the tuples of Tuples: of for two to five values, t for six and seven.
 */
public final class Tuple {
    private Tuple() {
    }

    /**
     * The return type is the concrete Tuple2Impl. The tests still pass it wherever a Tuples.Tuple2
     * is expected, for example as map pairs and in Tuple2 arrays.
     */
    public static <A, B> Tuples.Tuple2Impl<A, B> of(A _1, B _2) {
        return new Tuples.Tuple2Impl<A, B>(_1, _2);
    }

    public static <A, B, C> Tuples.Tuple3Impl<A, B, C> of(A _1, B _2, C _3) {
        return new Tuples.Tuple3Impl<A, B, C>(_1, _2, _3);
    }

    public static <A, B, C, D> Tuples.Tuple4Impl<A, B, C, D> of(A _1, B _2, C _3, D _4) {
        return new Tuples.Tuple4Impl<A, B, C, D>(_1, _2, _3, _4);
    }

    public static <A, B, C, D, E> Tuples.Tuple5Impl<A, B, C, D, E> of(A _1, B _2, C _3, D _4, E _5) {
        return new Tuples.Tuple5Impl<A, B, C, D, E>(_1, _2, _3, _4, _5);
    }

    /**
     * For six and seven values, callers must name t. The tests do this for every arity above five.
     */
    public static <A, B, C, D, E, F> Tuples.Tuple6Impl<A, B, C, D, E, F> t(A _1, B _2, C _3, D _4, E _5, F _6) {
        return new Tuples.Tuple6Impl<A, B, C, D, E, F>(_1, _2, _3, _4, _5, _6);
    }

    public static <A, B, C, D, E, F, G> Tuples.Tuple7Impl<A, B, C, D, E, F, G> t(A _1, B _2, C _3, D _4, E _5, F _6, G _7) {
        return new Tuples.Tuple7Impl<A, B, C, D, E, F, G>(_1, _2, _3, _4, _5, _6, _7);
    }
}
