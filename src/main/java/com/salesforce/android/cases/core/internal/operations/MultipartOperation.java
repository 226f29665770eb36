/*
 * Runs a group of child Async tasks and exposes one result Async for the whole group. Subclasses
 * start children in startTasks() and register each with addAsync. Children then report back
 * through the observer methods. The result completes when the pending set empties after start, or
 * at once on the first child error. Subclasses decide via isComplete() and resolveResult() when a
 * result value can be published.
 */
package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.salesforce.android.service.common.cyvolin.internal.operations.Operation;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.util.Collections;
import java.util.Set;

public abstract class MultipartOperation<T> implements Operation<T>, MultipartOperationObserver {

    /**
     * This is a synchronized set because children may report from other threads while it is
     * changed.
     */
    private final Set<Async> pendingChildren;
    private final BasicAsync<T> resultAsync;

    /**
     * This is set only after startTasks() returns, so children finishing during startup cannot
     * complete the result before every sibling has been registered.
     */
    private boolean started;

    @Override
    public void notifyChildComplete(Async<?> async) {
        // Removing an Async that is not pending has no effect. Completion needs both an empty set
        // and the started flag. For example, with three children added, the result completes only
        // after the third one reports.
        pendingChildren.remove(async);
        if (pendingChildren.isEmpty() && started) {
            resultAsync.complete();
        }
    }

    @Override
    public void notifyChildError(@NonNull Throwable exception) {
        // The first error ends the whole group: the error is set, the result is completed, and the
        // pending set is cleared, so siblings still running are no longer tracked.
        resultAsync.setError(exception);
        resultAsync.complete();
        pendingChildren.clear();
    }

    @Override
    public void notifyChildUpdated() {
        // A value is published only when the subclass reports readiness and resolveResult() is
        // non-null. resolveResult() is called twice, once to check it and once to set it.
        if (isComplete() && resolveResult() != null) {
            resultAsync.setResult(resolveResult());
        }
    }

    @Override
    public void addAsync(@NonNull Async<?> async) {
        pendingChildren.add(async);
    }

    @Override
    public void removeAsync(@NonNull Async<?> async) {
        // A removed child is cancelled and then counted as complete, so removing the last pending
        // child can complete the result.
        async.cancel();

        notifyChildComplete(async);
    }

    @Override
    public Async<T> getReturnValue() {
        return resultAsync;
    }

    /**
     * This method is final, so every subclass keeps the order: start the tasks, set the flag, then
     * check the pending set.
     */
    @Override
    public final Operation<T> start() {
        startTasks();
        started = true;

        // Complete right away when no child tasks are pending
        if (pendingChildren.isEmpty()) {
            resultAsync.complete();
        }
        return this;
    }

    abstract boolean isComplete();

    abstract T resolveResult();

    abstract void startTasks();

    /**
     * The constructor is package-private, so only classes in this package can subclass it. It
     * starts with an empty pending set and a new, uncompleted result Async.
     */
    MultipartOperation() {
        pendingChildren = Collections.synchronizedSet(new ArraySet<Async>());
        resultAsync = BasicAsync.create();
    }
}
