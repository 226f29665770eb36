package com.salesforce.android.service.common.fetchsave.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;
import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;
import com.salesforce.android.service.common.fetchsave.internal.http.HttpService;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.io.IOException;

/**
 * Fetches a result from http or the local db, optionally saving the http result to the db.
 *
 * @param <S> The {@link FetchSaveRequest}.
 * @param <T> This is the resulting response type.
 */
public abstract class CyvoLinOp<S extends FetchSaveRequest, T> implements Operation<T> {

    private final S mRequest;
    private final BasicAsync<T> mReturnValue;

    private boolean mReturnOnlyFromDb;
    private boolean mReturnOnlyFromHttp;
    private boolean mNoCachedResultsFound;
    private boolean mIsSaveComplete;
    private boolean mHasHttpFetchFailed;

    public CyvoLinOp(S request) {
        this(request, BasicAsync.<T>create());
    }

    public CyvoLinOp(S request, BasicAsync<T> returnValue) {
        mRequest = request;
        mReturnValue = returnValue;

        // Example: cached=true, intermediate=false gives db-only, so the db is read only after the
        // http save or failure.
        mReturnOnlyFromDb = mRequest.returnCachedResults() && !mRequest.returnIntermediateResults();
        // Example: cached=false or cacheResults=false makes http the sole source; its result goes
        // straight to the caller.
        mReturnOnlyFromHttp = !mRequest.returnCachedResults() || !mRequest.cacheResults();
    }

    /**
     * @return The initiated operation.
     */
    @Override
    public CyvoLinOp<S, T> start() {
        // With intermediate results, or when offline, the db is read first; any http fetch then
        // starts from dbComplete or dbError.
        if (!mRequest.returnIntermediateResults() && getHttpService().isConnected()) {
            initiateOnlineFetch();
        } else {
            initiateDbFetch();
        }

        return this;
    }

    /**
     * @return The HttpService.
     */
    public abstract HttpService getHttpService();

    /**
     * @return An Offline exception.
     */
    public abstract OfflineException getOfflineException();

    /**
     * Fetched the data from the local db.
     *
     * @param request The request which kicked off this fetch.
     * @return The fetched result.
     */
    public abstract Async<T> fetchFromDb(S request);

    /**
     * Fetches the data from the online origin.
     *
     * @param request The request which kicked off this fetch.
     * @return The fetched result.
     */
    public abstract Async<T> fetchFromHttp(S request);

    /**
     * Saves successful results of an fetchFromHttp to the local db.
     *
     * @param request The request which kicked off this fetch.
     * @param result  The result to be saved locally.
     * @return Async update when the transaction is complete.
     */
    public abstract Async<Void> writeToDb(S request, T result);

    public void initiateDbFetch() {
        fetchFromDb(mRequest)
                .addHandler(new DbHandler());
    }

    public void initiateOnlineFetch() {
        fetchFromHttp(mRequest)
                .addHandler(new HttpHandler());
    }

    public void initiateSave(@NonNull T result) {
        SaveHandler handler = new SaveHandler();
        writeToDb(mRequest, result)
                .onComplete(handler)
                .onError(handler);
    }

    public void setOnlineComplete() {
        if (mReturnOnlyFromHttp) {
            finished();
        }
    }

    public void dbComplete(){
        // Finish once the post-save db read is done, http already failed, or there is no
        // connection; otherwise wait for the http handlers.
        if (mIsSaveComplete || mHasHttpFetchFailed || !getHttpService().isConnected()) {
            finished();
        } else {
            if(mRequest.returnIntermediateResults()){
                initiateOnlineFetch();
            }
            // waiting on http results
        }
    }

    public void setOnlineResult(T result) {
        // The save starts before the result is returned. When http is not the sole source, the
        // caller gets the data from the db read that follows the save.
        if (mRequest.cacheResults()) {
            initiateSave(result);
        }

        if (mReturnOnlyFromHttp) {
            returnResult(result);
        }
    }

    public void setSaveComplete() {
        mIsSaveComplete = true;

        // When cached results are not wanted, mReturnOnlyFromHttp is true, so the http result was
        // already returned.
        if (mRequest.returnCachedResults()) {
            initiateDbFetch();
        }
    }


    /**
     * IOException is reported as the offline exception. With intermediate results the db already
     * answered, so a failed fetch just completes; otherwise the db becomes the fallback.
     */
    public void setOnlineError(Throwable err) {
        mHasHttpFetchFailed = true;
        if (mReturnOnlyFromHttp || mNoCachedResultsFound) {
            returnError(err instanceof IOException ? getOfflineException() : err);
        } else if (mRequest.returnIntermediateResults()) {
            //intermediate results initiated online fetch so complete
            finished();
        } else {
            initiateDbFetch();
        }
    }

    public void setSaveError(Throwable err) {
        returnError(err);
    }

    public void dbError(Throwable err) {
        // NoCachedResultsException is swallowed only when db is the sole source, the save
        // finished, or there is no connection; any other error always proceeds. With intermediate
        // results even those errors trigger an http fetch instead of being returned.
        if ((!mReturnOnlyFromDb && !mIsSaveComplete && getHttpService().isConnected())
                || !(err instanceof NoCachedResultsException)) {
            if (err instanceof NoCachedResultsException) {
                mNoCachedResultsFound = true;
            }
            if (mRequest.returnIntermediateResults()) {
                initiateOnlineFetch();
            } else {
                returnError(err);
            }
        } else {
            finished();
        }

    }

    public void dbResult(T result) {
        // A db result not matching these cases is dropped; the caller receives the re-read that
        // follows the http save.
        if ((mReturnOnlyFromDb && (mIsSaveComplete || mHasHttpFetchFailed) || //db is only source or results saved
                (mRequest.returnCachedResults() && mRequest.returnIntermediateResults()) || //db is first source
                (!getHttpService().isConnected()))) { //http is not an option
            returnResult(result);
        }
        // Waiting on online response
    }

    public void returnResult(T result) {
        mReturnValue.setResult(result);
    }

    public void returnError(Throwable error) {
        mReturnValue.setError(error);
    }

    public void finished() {
        mReturnValue.complete();
    }

    @Override
    public Async<T> getReturnValue() {
        return mReturnValue;
    }

    public class SaveHandler implements Async.CompletionHandler, Async.ErrorHandler {

        @Override
        public void handleComplete(Async<?> operation) {
            setSaveComplete();
        }

        @Override
        public void handleError(Async<?> operation, @NonNull Throwable error) {
            setSaveError(error);
        }
    }

    public class DbHandler implements Async.Handler<T> {

        @Override
        public void handleResult(Async<?> operation, @NonNull T result) {
            dbResult(result);
        }

        @Override
        public void handleComplete(Async<?> operation) {
            dbComplete();
        }

        @Override
        public void handleError(Async<?> operation, @NonNull Throwable error) {
            dbError(error);
        }
    }

    public class HttpHandler implements Async.Handler<T> {

        @Override
        public void handleResult(Async<?> operation, @NonNull T result) {
            setOnlineResult(result);
        }

        @Override
        public void handleComplete(Async<?> operation) {
            setOnlineComplete();
        }

        @Override
        public void handleError(Async<?> operation, @NonNull Throwable error) {
            setOnlineError(error);
        }
    }

}
