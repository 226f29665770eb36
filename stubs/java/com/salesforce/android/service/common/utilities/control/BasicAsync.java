// Stand-in for the Salesforce service SDK's BasicAsync (no registry serves it): settles once, then hands the outcome to every handler, also those added later.
package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

public class BasicAsync<T> implements Async<T> {
    private final List<ResultHandler<? super T>> resultHandlers = new ArrayList<>();
    private final List<ErrorHandler> errorHandlers = new ArrayList<>();
    private boolean done;
    private T result;
    private Throwable error;

    public static <T> BasicAsync<T> create() {
        return new BasicAsync<>();
    }

    public static <T> BasicAsync<T> immediate(T result) {
        BasicAsync<T> async = new BasicAsync<>();
        async.setResult(result);
        return async;
    }

    public static <T> BasicAsync<T> error(Throwable throwable) {
        BasicAsync<T> async = new BasicAsync<>();
        async.setError(throwable);
        return async;
    }

    public synchronized void setResult(T value) {
        if (done) return;
        done = true;
        result = value;
        for (ResultHandler<? super T> handler : resultHandlers) handler.handleResult(this, value);
    }

    public synchronized void setError(Throwable throwable) {
        if (done) return;
        done = true;
        error = throwable;
        for (ErrorHandler handler : errorHandlers) handler.handleError(this, throwable);
    }

    @Override
    public synchronized Async<T> onResult(ResultHandler<? super T> handler) {
        if (done && error == null) handler.handleResult(this, result);
        else if (!done) resultHandlers.add(handler);
        return this;
    }

    @Override
    public synchronized Async<T> onError(ErrorHandler handler) {
        if (done && error != null) handler.handleError(this, error);
        else if (!done) errorHandlers.add(handler);
        return this;
    }
}
