/*
 * Guard helper that throws NullPointerException with the caller's message when a value is null.
 */
package org.bitbucket.rallera;

public final class Preconditions {
    private Preconditions() {
    }

    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
