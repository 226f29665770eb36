package com.salesforce.android.cases.ui.internal.features.shared;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.io.IOException;
import java.util.Arrays;

/**
 * A helper class to make the {@link Async} resolution/handling less verbose.
 *
 * After registering a handler with an {@link Async} method, it passes one of it's implemented
 * callback methods. They call the appropriate abstract method based on the state of the async.
 */
@SuppressWarnings("SuspiciousMethodCalls")
public abstract class AbstractHandler<T> implements Async.ResultHandler<T>, Async.ErrorHandler,
        Async.CompletionHandler {

    private final ServiceLogger logger = ServiceLogging.getLogger(getClass());

    @Nullable
    @VisibleForTesting
    Async<T> async;
    @VisibleForTesting
    Throwable error;
    @Nullable
    @VisibleForTesting
    T result;

    /**
     * Called while the async that uses this handler is still running.
     */
    protected abstract void handleInProgress();

    /**
     * An error with an IOException or an OfflineException will call this.
     */
    protected abstract void handleNetworkError();

    /**
     * An error this handler isn't sure how to deal with will call this.
     */
    protected abstract void handleGenericError(@NonNull Throwable throwable);

    /**
     * Once the async has completed and obtained the returned data, it will call this.
     */
    protected abstract void handleResult(@NonNull T data);

    protected abstract Async<T> createAsync();

    /**
     * IOException and OfflineException go to handleNetworkError. Every other throwable goes to
     * handleGenericError.
     */
    private void dispatchError(Throwable throwable) {
        if ((throwable instanceof IOException) || (throwable instanceof OfflineException)) {
            logger.warn("Encountered a network error:\n{}", throwable);
            handleNetworkError();
        } else {
            // Stack frames are put on separate lines by replacing the commas that Arrays.toString
            // puts between them.
            logger.error("Encountered an error:\n{}\n{}", throwable,
                         Arrays.toString(throwable.getStackTrace()).replaceAll(",", "\n"));
            handleGenericError(throwable);
        }
    }

    /**
     * Resets all of the handler's state. It's ready to be reused again.
     *
     * The handler's destroy can be called and then start can be called again.
     */
    public void destroy() {
        // The handler is detached first, so a still-running async cannot call back into a reset
        // handler.
        if (async != null) {
            async.removeHandler(this);
        }

        // NULL out everything.
        error = null;
        result = null;
        async = null;
    }

    /**
     * Has the async this handler was using failed?
     */
    public boolean hasFailed() {
        return async != null && async.hasFailed();
    }

    /**
     * Has the async started already and either a success, failure or in progress status?
     */
    public boolean hasStarted() {
        return inProgress() || hasFailed() || isComplete();
    }

    /**
     * Is the async that the handler was using in progress?
     */
    public boolean inProgress() {
        return async != null && async.inProgress();
    }

    /**
     * Is the async that the handler was used complete and successful?
     */
    public boolean isComplete() {
        return async != null && async.isComplete();
    }

    /**
     * A hook for if an error occurs inside the {@link Async}
     */
    @Override
    public final void handleError(Async<?> source, @NonNull Throwable throwable) {
        // Stored so that start can replay the failure to a later caller.
        error = throwable;
        dispatchError(throwable);
    }

    /**
     * A hook for when the completion handler returns from invocation
     */
    @Override
    public void handleComplete(Async<?> source) { }

    /**
     * A hook for when the {@link Async} returns successfully.
     */
    @Override
    public final void handleResult(Async<?> source, @NonNull T t) {
        // Cached so that start can replay the result without creating a new async.
        result = t;
        handleResult(t);
    }

    /**
     * Creates the async on first use, otherwise replays its current state to this handler.
     */
    public void start() {
        // Trying to "start" when it's already started is a bit odd.
        if (async != null) {
            // Replays state in this order: failure, success with a result, completion without one,
            // and otherwise in progress. A success replays handleResult before handleComplete.
            if (async.hasFailed()) {
                dispatchError(error);
            } else if (async.isComplete() && result != null) {
                handleResult(result);
                handleComplete(async);
            } else if (async.isComplete()) {
                handleComplete(async);
            } else {
                handleInProgress();
            }
        } else {
            // handleInProgress runs before the async exists, so the in-progress callback always
            // comes before any result or error.
            handleInProgress();
            async = createAsync();
            async.addHandler(this);
        }
    }
}
