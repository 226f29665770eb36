// Stand-in for Cloud Firestore (no registry serves it): a collection path of the stand-in store.
package com.google.firebase.firestore;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String id;

    CollectionReference(FirebaseFirestore firestore, String id) {
        this.firestore = firestore;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, id, documentPath);
    }
}
