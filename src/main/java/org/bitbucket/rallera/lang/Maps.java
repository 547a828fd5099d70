/*
 * Builds HashMaps from up to three inline key/value pairs or from Tuple2 pairs given as varargs or
 * an Iterable, and copies pairs into an existing map. Each map overload that takes inline pairs
 * creates the map from the earlier pairs through the next smaller overload, then puts its last
 * pair, so pairs go in argument order and a repeated key keeps the later value. The $ overloads
 * hand inline pairs to map, while map hands tuple pairs to $, and both tuple paths end in putInto.
 */
package org.bitbucket.rallera.lang;

import java.util.HashMap;
import java.util.Map;

public class Maps {
    /**
     * Base of every chain: a new empty HashMap, which accepts a null key and null values, since
     * nothing here checks for null.
     */
    public static <K, V> Map<K, V> map() {
        return new HashMap<K, V>();
    }

    /**
     * For String arguments these String overloads are more specific than the generic $ ones, so
     * the result is Map<String, String> without relying on target inference.
     */
    public static Map<String, String> $(String key0, String value0) {
        return map(key0, value0);
    }

    public static Map<String, String> $(String key0, String value0, String key1, String value1) {
        return map(key0, value0, key1, value1);
    }

    public static Map<String, String> $(String key0, String value0, String key1, String value1, String key2, String value2) {
        return map(key0, value0, key1, value1, key2, value2);
    }

    public static <K, V, K0 extends K, V0 extends V> Map<K, V> $(K0 key0,
                                                                 V0 value0) {
        return map(key0, value0);
    }

    public static <K, V, K0 extends K, V0 extends V, K1 extends K, V1 extends V> Map<K, V> $(K0 key0,
                                                                                             V0 value0,
                                                                                             K1 key1,
                                                                                             V1 value1) {
        return map(key0, value0, key1, value1);
    }

    public static <K, V, K0 extends K, V0 extends V, K1 extends K, V1 extends V, K2 extends K, V2 extends V> Map<K, V> $(K0 key0, V0 value0,
                                                                                                                         K1 key1, V1 value1,
                                                                                                                         K2 key2, V2 value2) {
        return map(key0, value0, key1, value1, key2, value2);
    }

    public static <K, K0 extends K, V, V0 extends V> Map<K, V> map(K0 key0, V0 value0) {
        Map<K, V> map = map();
        map.put(key0, value0);
        return map;
    }

    /**
     * Order matters on duplicates: map("a", 1, "a", 2) first puts a=1, then overwrites it, giving
     * {a=2}.
     */
    public static <K, V, K0 extends K, V0 extends V, K1 extends K, V1 extends V> Map<K, V> map(K0 key0, V0 value0, K1 key1, V1 value1) {
        Map<K, V> map = map(key0, value0);
        map.put(key1, value1);
        return map;
    }

    public static <K, V, K0 extends K, V0 extends V, K1 extends K, V1 extends V, K2 extends K, V2 extends V> Map<K, V> map(K0 key0, V0 value0,
                                                                                                                           K1 key1, V1 value1,
                                                                                                                           K2 key2, V2 value2) {
        Map<K, V> map = map(key0, value0, key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static <K, V, K1 extends K, V1 extends V> Map<K, V> map(Tuples.Tuple2<K1, V1>... pairs) {
        return $(pairs);
    }

    public static <K, V, K1 extends K, V1 extends V> Map<K, V> map(Iterable<Tuples.Tuple2<K1, V1>> pairs) {
        return $(pairs);
    }

    /**
     * Starts from an empty map and fills it through putInto; an empty pairs array gives an empty
     * map.
     */
    public static <K, V, K1 extends K, V1 extends V> Map<K, V> $(Tuples.Tuple2<K1, V1>... pairs) {
        Map<K, V> map = map();
        putInto(map, pairs);
        return map;
    }

    public static <K, V, K1 extends K, V1 extends V> Map<K, V> $(Iterable<Tuples.Tuple2<K1, V1>> pairs) {
        Map<K, V> map = map();
        putInto(map, pairs);
        return map;
    }


    /**
     * Writes into the caller's map in place, so entries already present under the same key are
     * replaced and the last pair for a key wins.
     */
    public static <K, V, K1 extends K, V1 extends V> void putInto(Map<K, V> map, Tuples.Tuple2<K1, V1>... pairs) {
        for (Tuples.Tuple2<K1, V1> pair : pairs) {
            map.put(pair.get_1(), pair.get_2());
        }
    }

    public static <K, V, K1 extends K, V1 extends V> void putInto(Map<K, V> map, Iterable<Tuples.Tuple2<K1, V1>> pairs) {
        for (Tuples.Tuple2<K1, V1> pair : pairs) {
            map.put(pair.get_1(), pair.get_2());
        }
    }
}
