/*
 * Fetches the description of a case list view by filling in the RemoteFetchOp hooks. The local
 * read, the remote read and the local write of the ListViewDescribe all receive the same
 * ListViewDescribeRequest, and a fixed text is supplied for the offline error.
 */
package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public class GetListViewDescribeOp extends RemoteFetchOp<ListViewDescribeRequest, ListViewDescribe> {

    @Override
    protected Async<ListViewDescribe> fetchFromLocalRepository(LocalRepository localRepository, ListViewDescribeRequest request) {
        return localRepository.getListViewDescribe(request);
    }

    @Override
    protected Async<ListViewDescribe> fetchFromRemoteRepository(RemoteRepository remoteRepository, ListViewDescribeRequest listViewDescribeRequest) {
        return remoteRepository.getListViewDescribe(listViewDescribeRequest);
    }

    @Override
    protected Async<Void> storeInLocalRepository(LocalRepository localRepository, ListViewDescribeRequest request, @NonNull ListViewDescribe listViewDescribe) {
        return localRepository.setListViewDescribe(request, listViewDescribe);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Cannot Get List View Description, Offline";
    }

    /**
     * The request and both repositories are handed to RemoteFetchOp as they are.
     */
    public GetListViewDescribeOp(ListViewDescribeRequest request, LocalRepository localRepository, RemoteRepository remoteRepository) {
        super(request, localRepository, remoteRepository);
    }
}
