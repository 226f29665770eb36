// Stand-in for Cloud Firestore (no registry serves it): one document of the stand-in store.
package com.google.firebase.firestore;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collection + "/" + id;
    }

    /** The document as it is now (used by the Rx adapters in place of the network listener). */
    public DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.read(collection, id));
    }
}
