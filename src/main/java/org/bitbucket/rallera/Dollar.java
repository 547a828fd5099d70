package org.bitbucket.rallera;

import java.util.ArrayList;
import java.util.List;

import org.bitbucket.rallera.functions.Predicate;

public class Dollar<T> {
    private final List<T> list;

    private Dollar(List<T> list) {
        this.list = list;
    }

    public static <T> Dollar<T> $(List<T> list) {
        return new Dollar<T>(list);
    }

    /**
     * Returns a new list of the elements for which the predicate holds, in the list's order.
     */
    public List<T> filter(Predicate<T> predicate) {
        List<T> result = new ArrayList<T>();
        for (T it : list) {
            if (predicate.test(it)) {
                result.add(it);
            }
        }
        return result;
    }
}
