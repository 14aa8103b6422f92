/*
 * Closes a BufferedReader, doing nothing for null and discarding any IOException from close(), so
 * it can run in a finally block without masking an earlier exception.
 */
package app.util;

import java.io.BufferedReader;
import java.io.IOException;

import javax.annotation.Nullable;

@Deprecated
public final class IoUtils {
    public static void closeQuietly(@Nullable BufferedReader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                // close failures are ignored
            }
        }
    }
}
