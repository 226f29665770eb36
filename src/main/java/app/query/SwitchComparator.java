/*
 * Adapts two comparison routines to Comparator by kind. Kind 0 casts both arguments to Document
 * and passes them with the delegate to DocumentSet.e. Every other kind casts them to Map.Entry and
 * passes them to Util.c.
 */
package app.query;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;
import com.google.firebase.firestore.util.Util;

import java.util.Comparator;
import java.util.Map;

public final class SwitchComparator implements Comparator {
    public final int kind;
    public final Comparator delegate;

    public SwitchComparator(Comparator comparator, int kind) {
        this.kind = kind;
        delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // An argument of the wrong type for the chosen kind fails with ClassCastException.
        switch (kind) {
            case 0:
                return DocumentSet.e(delegate, (Document) obj, (Document) obj2);
            default:
                return Util.c(delegate, (Map.Entry) obj, (Map.Entry) obj2);
        }
    }
}
