// Stand-in for Firebase App Indexing (no registry serves it): keeps the app's index in memory, keyed by URL.
package com.google.firebase.appindexing;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAppIndex {
    private static FirebaseAppIndex instance;

    private final Map<String, Indexable> index = new LinkedHashMap<>();

    public static synchronized FirebaseAppIndex getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAppIndex();
        }
        return instance;
    }

    public synchronized Task<Void> update(Indexable... indexables) {
        for (Indexable indexable : indexables) {
            index.put(indexable.url, indexable);
        }
        // The returned task is already complete with a null result, so listeners run at once;
        // Firebase completes it only once the on-device index has been updated.
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> remove(String... urls) {
        for (String url : urls) {
            index.remove(url);
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> removeAll() {
        index.clear();
        return Tasks.forResult(null);
    }

    /** What is indexed now. */
    public synchronized List<Indexable> indexed() {
        return new ArrayList<>(index.values());
    }
}
