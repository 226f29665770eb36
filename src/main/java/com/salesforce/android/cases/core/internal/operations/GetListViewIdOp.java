/*
 * Resolves a case list developer name to a list view id. The local hook reads a stored id for the
 * request. The remote hook downloads every case list view and searches them, and the store hook
 * saves the id, all through the RemoteFetchOp hooks.
 */
package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.ListView;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.List;

public class GetListViewIdOp extends RemoteFetchOp<ListViewRequest, String> {

    @Override
    protected Async<String> fetchFromLocalRepository(LocalRepository localRepository, ListViewRequest request) {
        return localRepository.getListViewId(request);
    }

    @Override
    protected Async<String> fetchFromRemoteRepository(RemoteRepository remoteRepository, final ListViewRequest request) {
        return remoteRepository.getCaseListViews()
                .map(new Function<List<ListView>, String>() {
                    @Override
                    public String apply(List<ListView> listViews) {
                        // The first list view whose developer name exactly equals the requested
                        // case list name wins. For example, with views named "Open" and "Closed",
                        // a request for "Closed" yields the second view's id.
                        for (ListView listView : listViews) {
                            if (listView.getDeveloperName().equals(request.getCaseListName())) {
                                return listView.getId();
                            }
                        }
                        // If no developer name matches, the result is the empty string, not null
                        // or an error, so it stays non-null for the store hook.
                        return "";
                    }
                });
    }

    @Override
    protected Async<Void> storeInLocalRepository(LocalRepository localRepository, ListViewRequest request, @NonNull String listId) {
        // This stores whatever the search returned, which is the empty string when nothing
        // matched.
        return localRepository.storeListViewId(request, listId);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Cannot Get List View Id, Offline";
    }

    public GetListViewIdOp(ListViewRequest request, LocalRepository localRepository, RemoteRepository remoteRepository) {
        super(request, localRepository, remoteRepository);
    }
}
