/*
 * Compiles a lazy-matching ${...} pattern once, when the class is loaded.
 */
package app.util;

import java.util.regex.Pattern;

public final class PlaceholderRegex {
    public static final int NO_FLAGS = 0;

    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
