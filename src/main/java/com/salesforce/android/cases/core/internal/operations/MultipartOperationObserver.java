package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.service.common.utilities.control.Async;

/**
 * Callbacks a MultipartOperation offers its child result handlers. Each child is tracked through
 * addAsync and later reports completion, an error or an intermediate update.
 */
public interface MultipartOperationObserver {
    /**
     * A pending child of the parent operation has completed.
     *
     * @param async The {@link Async} that has completed.
     */
    void notifyChildComplete(Async<?> async);

    /**
     * A pending child of the parent operation has had an error.
     *
     * @param exception The {@link Throwable} exception.
     */
    void notifyChildError(@NonNull Throwable exception);

    /**
     * A pending child of the parent operation has been updated, but not complete.
     */
    void notifyChildUpdated();

    /**
     * Adds an Async for the parent observer to track.
     *
     * @param async The Async to be tracked.
     */
    void addAsync(Async<?> async);

    /**
     * Removes an Async from the parent observer's tracking.
     *
     * @param async The Async to be removed.
     */
    void removeAsync(Async<?> async);
}
