/*
 * Fetches the list of communities by filling in the RemoteFetchOp hooks for a local read, a remote
 * read, a local write and the offline error text. Unlike the other single fetch operations, both
 * reads ignore the request and ask their repository for the whole list.
 */
package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.requests.CommunitiesListRequest;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.List;

public class GetCommunitiesListOp extends RemoteFetchOp<CommunitiesListRequest, List<Community>> {

    @Override
    protected Async<List<Community>> fetchFromLocalRepository(LocalRepository localRepository, CommunitiesListRequest request) {
        return localRepository.getCommunities();
    }

    @Override
    protected Async<List<Community>> fetchFromRemoteRepository(RemoteRepository remoteRepository, CommunitiesListRequest request) {
        return remoteRepository.getCommunities();
    }

    @Override
    protected Async<Void> storeInLocalRepository(LocalRepository localRepository, CommunitiesListRequest request, @NonNull List<Community> communities) {
        return localRepository.setCommunities(request, communities);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Cannot Get Communities List, Offline";
    }

    /**
     * The request and repositories go straight to RemoteFetchOp.
     */
    public GetCommunitiesListOp(CommunitiesListRequest request, LocalRepository localRepository, RemoteRepository remoteRepository) {
        super(request, localRepository, remoteRepository);
    }
}
