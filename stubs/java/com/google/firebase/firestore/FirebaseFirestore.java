// Stand-in for Cloud Firestore (no registry serves it): collections of documents read from the "firestore" section of the stand-in data, kept in memory.
package com.google.firebase.firestore;

import com.google.firebase.standin.StandInData;
import org.json.JSONObject;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final JSONObject collections;

    FirebaseFirestore(JSONObject collections) {
        this.collections = collections;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(StandInData.section("firestore"));
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The stored fields of one document, or null when it does not exist. */
    synchronized JSONObject read(String collection, String id) {
        JSONObject docs = collections.optJSONObject(collection);
        return docs == null ? null : docs.optJSONObject(id);
    }
}
