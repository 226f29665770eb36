/*
 * Resolves a community URL to a community id. The local hook reads a stored id for the request.
 * The remote hook downloads the full community list and searches it, and the store hook saves the
 * id found, all through the RemoteFetchOp hooks.
 */
package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.requests.CommunityIdRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.List;

public class GetCommunityIdOp extends RemoteFetchOp<CommunityIdRequest, String> {

    @Override
    protected Async<String> fetchFromLocalRepository(LocalRepository localRepository, CommunityIdRequest request) {
        return localRepository.getCommunityId(request);
    }

    @Override
    protected Async<String> fetchFromRemoteRepository(RemoteRepository remoteRepository, final CommunityIdRequest request) {
        return remoteRepository.getCommunities()
                .map(new Function<List<Community>, String>() {
                    @Override
                    public String apply(List<Community> communities) {
                        // This is a linear scan that returns the first community whose site URL
                        // equals the requested URL exactly, with no case folding or trailing-slash
                        // handling. For example, with communities A at "x" and B at "y", a request
                        // for "y" yields B's id.
                        for (Community community : communities) {
                            if (community.getSiteUrl().equals(request.getCommunityUrl())) {
                                return community.getId();
                            }
                        }
                        // When nothing matches, the result is the empty string rather than null or
                        // an error, so the value stays non-null for the store hook.
                        return "";
                    }
                });
    }

    @Override
    protected Async<Void> storeInLocalRepository(LocalRepository localRepository, CommunityIdRequest request, @NonNull String communityId) {
        // This stores whatever string the remote search produced, including the empty string when
        // no community matched.
        return localRepository.storeCommunityId(request, communityId);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Cannot Get Community Id, Offline";
    }

    public GetCommunityIdOp(CommunityIdRequest request, LocalRepository localRepository, RemoteRepository remoteRepository) {
        super(request, localRepository, remoteRepository);
    }
}
