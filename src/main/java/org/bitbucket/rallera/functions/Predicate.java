/*
 * A one-method test on a single value, used by the library's filters.
 */
package org.bitbucket.rallera.functions;

public interface Predicate<T> {
    boolean test(T t);
}
