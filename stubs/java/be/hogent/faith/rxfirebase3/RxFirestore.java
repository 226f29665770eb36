// Stand-in for the rxfirebase3 Firestore adapters (no registry serves them): Rx streams over the stand-in Firestore documents.
package be.hogent.faith.rxfirebase3;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

public final class RxFirestore {
    private RxFirestore() {}

    /** The document once; completes empty when it does not exist. */
    public static Maybe<DocumentSnapshot> getDocument(DocumentReference ref) {
        return Maybe.fromCallable(() -> {
            DocumentSnapshot snapshot = ref.snapshot();
            return snapshot.exists() ? snapshot : null;
        });
    }

    /** The document's current state; the stand-in store does not change while the app runs, so no later states follow. */
    public static Flowable<DocumentSnapshot> observeDocumentRef(DocumentReference ref) {
        return Flowable.fromCallable(ref::snapshot);
    }
}
