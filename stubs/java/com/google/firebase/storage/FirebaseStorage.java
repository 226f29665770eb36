// Stand-in for Firebase Storage (no registry serves it): files are the entries of the "storage" section of the stand-in data, keyed by path.
package com.google.firebase.storage;

import com.google.firebase.standin.StandInData;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return new StorageReference(this, location);
    }

    /** The stored file's bytes (a JSON entry is stored as its text), or null when absent. */
    byte[] read(String path) {
        Object value = StandInData.section("storage").opt(path);
        return value == null ? null : value.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
