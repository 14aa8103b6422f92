/*
 * Finds the current process name from the first line of /proc/<pid>/cmdline and keeps the pid and
 * the name in static fields. Once a name is read, later calls return it without touching the file.
 * A failed read leaves the name null, so the next call tries again.
 */
package app.util;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import t4.l_2;

public final class ProcessUtils {
    @Nullable
    public static String processName;
    public static int processId;

    public static String getProcessName() {
        if (processName == null) {
            int i = processId;
            // A pid of 0 means not yet looked up; it is then fetched once and stored.
            if (i == 0) {
                i = android.os.Process.myPid();
                processId = i;
            }
            String returnVal = null;
            BufferedReader reader = null;
            if (i > 0) {
                try {
                    String file = "/proc/" + i + "/cmdline";
                    // Disk reads are allowed only while the file is opened, and the caller's
                    // StrictMode policy is restored even if opening fails.
                    StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        reader = new BufferedReader(new FileReader(file));
                    } finally {
                        StrictMode.setThreadPolicy(savedPolicy);
                    }
                    String thisLine = reader.readLine();
                    l_2.f(thisLine);
                    // trim() drops the NUL and space characters at either end: a line of
                    // "app:worker\0" becomes "app:worker".
                    returnVal = thisLine.trim();
                } catch (IOException e) {
                    // an unreadable cmdline leaves the name null
                } finally {
                    IoUtils.closeQuietly(reader);
                }
            }
            // A failed or skipped read stores null here, so the cached-name check at the top sends
            // the next call back through the read.
            processName = returnVal;
        }
        return processName;
    }
}
