/*
 * One task type with two constructors and two entry points that read the same fields in different
 * ways. Built from two strings and StaticSessionData, handle passes them, the timestamp and the
 * provider to CrashlyticsNativeComponentDeferredProxy.a. Built from an f_2 store, an Iterable of
 * ids and a k_2 record, execute runs an UPDATE that adds 1 to num_attempts for those ids, then
 * passes g.d() plus timestamp and the record to a g_2 run through the database's c. Each entry
 * point needs the matching constructor; otherwise its casts throw ClassCastException.
 */
package app.crashlytics.session;

import B.g_2;

import Z2.v0_2;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import e5.k_2;

import k5.f_2;

import l5.h_2;

import m5.b_2;

public final class SessionEventsTask implements Deferred.DeferredHandler, b_2 {
    public final Object payload;
    public final long timestamp;
    public final Object source;

    public final Object sessionData;

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((String) this.source, (String) this.payload, this.timestamp, (StaticSessionData) this.sessionData, provider);
    }

    @Override
    public final Object execute() {
        f_2 eventStore = (f_2) this.source;
        h_2 eventDatabase = (h_2) eventStore.c;
        eventDatabase.getClass();
        Iterable iterable = (Iterable) this.payload;
        // An empty iterable skips the UPDATE, so no empty IN list is built.
        if (iterable.iterator().hasNext()) {
            String str = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + h_2.l(iterable);
            eventDatabase.c(new v0_2(15, eventDatabase, str));
        }
        // timestamp is added as an offset to g.d(); e.g. 1000 and 500 give 1500.
        long time = eventStore.g.d() + this.timestamp;
        k_2 obj = (k_2) this.sessionData;
        eventDatabase.c(new g_2(time, obj));
        return null;
    }

    /**
     * Here source and payload hold the two strings.
     */
    public SessionEventsTask(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.source = str;
        this.payload = str2;
        this.timestamp = j;
        this.sessionData = staticSessionData;
    }

    public SessionEventsTask(f_2 eventStore, Iterable iterable, k_2 sessionRecord, long j) {
        this.source = eventStore;
        this.payload = iterable;
        this.sessionData = sessionRecord;
        this.timestamp = j;
    }
}
