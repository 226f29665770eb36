// Stand-in helper for the Firebase stand-ins (no registry serves Firebase config, Firestore or Storage): loads their documents from firebase.json in the backend replacement's data folder.
package com.google.firebase.standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;

/** Reads stubs/backend/data/firebase.json once (STUB_DATA / -Dstub.data, else found by walking up from the working directory). */
public final class StandInData {
    private static JSONObject root;

    private StandInData() {}

    public static synchronized JSONObject root() {
        if (root == null) {
            root = load();
        }
        return root;
    }

    /** The named top-level section ("remote_config", "firestore", "storage"), empty when absent. */
    public static JSONObject section(String name) {
        JSONObject section = root().optJSONObject(name);
        return section != null ? section : new JSONObject();
    }

    private static JSONObject load() {
        File file = find();
        if (file == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private static File find() {
        String dir = System.getProperty("stub.data");
        if (dir == null) {
            dir = System.getenv("STUB_DATA");
        }
        if (dir != null) {
            File f = new File(dir, "firebase.json");
            return f.isFile() ? f : null;
        }
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/backend/data/firebase.json");
            if (f.isFile()) {
                return f;
            }
        }
        return null;
    }
}
