// Stand-in for the Salesforce service SDK's Async (no registry serves it): a result or an error delivered to handlers.
package com.salesforce.android.service.common.utilities.control;

public interface Async<T> {
    Async<T> onResult(ResultHandler<? super T> handler);

    Async<T> onError(ErrorHandler handler);

    interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    interface ErrorHandler {
        void handleError(Async<?> operation, Throwable throwable);
    }
}
