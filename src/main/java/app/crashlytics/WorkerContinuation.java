/*
 * Lets a Callable run as a Play services Task continuation: when the prior task finishes, then
 * hands the callable and that task to one of four static CrashlyticsWorker methods. Slots 0, 1 and
 * 2 have their own method; any other value uses the default.
 */
package app.crashlytics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class WorkerContinuation implements Continuation {

    public final int type;

    public final Callable callable;

    public WorkerContinuation(Callable callable, int i) {
        this.type = i;
        this.callable = callable;
    }

    // The type selects which CrashlyticsWorker step runs the callable.
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        switch (this.type) {
            case 0:
                // Whatever the chosen method returns becomes the continuation's result, and an
                // exception it throws fails the continuation task instead.
                return CrashlyticsWorker.b(this.callable, task);
            case 1:
                return CrashlyticsWorker.g(this.callable, task);
            case 2:
                return CrashlyticsWorker.a(this.callable, task);
            default:
                return CrashlyticsWorker.f(this.callable, task);
        }
    }
}
