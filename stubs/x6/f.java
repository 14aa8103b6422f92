// Stand-in for the realtime database client (x6.f): the tree is the JSON file named by the system property realtime.database.
package x6;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class f {
    private static final f INSTANCE = new f();

    public static f a() {
        return INSTANCE;
    }

    // The root reference.
    public final d_2 b() {
        return new d_2("");
    }

    static k7.n_2 read() throws Exception {
        File file = new File(System.getProperty("realtime.database"));
        return new k7.n_2(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
    }
}
