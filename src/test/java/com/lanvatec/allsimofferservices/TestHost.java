package com.lanvatec.allsimofferservices;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import scriptserver.ScriptServer;

/** Points the app's settings at the stand-ins: the script server on loopback and a database file. */
public final class TestHost {
    private static ScriptServer server;

    /** The sample sheets and the sample database tree kept in stubs/. */
    public static File samples() throws IOException {
        Path folder = Files.createTempDirectory("sheets");
        try (var sheets = Files.list(Paths.get("stubs/sheets"))) {
            for (Path sheet : (Iterable<Path>) sheets::iterator) {
                Files.copy(sheet, folder.resolve(sheet.getFileName()));
            }
        }
        serve(folder.toFile());
        System.setProperty("realtime.database", new File("stubs/database.json").getAbsolutePath());
        return folder.toFile();
    }

    /** Only the sheets given, as pairs of script id and JSON array text. */
    public static File scripts(String... idAndJson) throws IOException {
        Path folder = Files.createTempDirectory("sheets");
        for (int i = 0; i < idAndJson.length; i += 2) {
            Files.writeString(folder.resolve(idAndJson[i] + ".json"), idAndJson[i + 1]);
        }
        serve(folder.toFile());
        return folder.toFile();
    }

    /** The database tree; null names a file that does not exist. */
    public static void database(String json) throws IOException {
        Path file = Files.createTempFile("database", ".json");
        if (json == null) {
            Files.delete(file);
        } else {
            Files.writeString(file, json);
        }
        System.setProperty("realtime.database", file.toString());
    }

    /** A database built as the app builds it, queries allowed on the main thread. */
    public static <T extends RoomDatabase> T open(Class<T> type, String name) {
        RoomDatabase.Builder builder = Room.databaseBuilder(RuntimeEnvironment.getApplication(), type, name);
        builder.allowMainThreadQueries();
        return type.cast(builder.build());
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    private static void serve(File folder) throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new ScriptServer(0, folder);
        System.setProperty("script.server", "http://127.0.0.1:" + server.port());
    }
}
