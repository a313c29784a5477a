/*
 * Static argument checks; notNull throws a NullPointerException naming the argument, e.g.
 * "Argument 'url' cannot be null".
 */
package app.util;

/**
 * Argument checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void notNull(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
