/*
 * Fetches the feed of a case by filling in the RemoteFetchOp hooks. The same CaseFeedRequest is
 * handed to the local read, the remote read and the local write of the resulting CaseFeed, and a
 * fixed text is supplied for the offline error.
 */
package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public class GetCaseFeedOp extends RemoteFetchOp<CaseFeedRequest, CaseFeed> {

    @Override
    protected Async<CaseFeed> fetchFromLocalRepository(LocalRepository localRepository, CaseFeedRequest request) {
        return localRepository.getCaseFeed(request);
    }

    @Override
    protected Async<CaseFeed> fetchFromRemoteRepository(RemoteRepository remoteRepository, CaseFeedRequest request) {
        return remoteRepository.getCaseFeed(request);
    }

    @Override
    protected Async<Void> storeInLocalRepository(LocalRepository localRepository, CaseFeedRequest request, @NonNull CaseFeed caseFeed) {
        return localRepository.setCaseFeed(request, caseFeed);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Cannot Get Case Feed, Offline";
    }

    /**
     * The request and both repositories go to RemoteFetchOp unchanged; no state is kept here.
     */
    public GetCaseFeedOp(CaseFeedRequest request, LocalRepository localRepository, RemoteRepository remoteRepository) {
        super(request, localRepository, remoteRepository);
    }
}
