/*
 * Handles the community list fetched during a complete case feed load. It picks the community
 * whose site URL equals the request's community URL, records its id in the shared
 * CompleteCaseFeedModel, tells the observer the model changed, and then starts a case feed
 * operation for that community and case, whose result GetCaseFeedHandler writes into the same
 * model. Each started feed is registered with the observer and the one it replaces is
 * unregistered, so only the latest is tracked.
 */
package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.model.CompleteCaseFeedModel;
import com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver;
import com.salesforce.android.cases.core.internal.operations.OperationFactory;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CompleteCaseFeedRequest;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.List;

public class GetCommunitiesResultsHandler extends AbstractMultipartRequestHandler<List<Community>> {

    public GetCommunitiesResultsHandler(@NonNull MultipartOperationObserver observer, @NonNull CompleteCaseFeedRequest request, @NonNull CompleteCaseFeedModel model, @NonNull OperationFactory operationFactory, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        super(observer);
        this.model = model;
        this.operationFactory = operationFactory;
        this.localRepository = localRepo;
        this.remoteRepository = remoteRepo;
        this.request = request;
    }

    private final CompleteCaseFeedModel model;
    private final OperationFactory operationFactory;
    private final LocalRepository localRepository;
    private final RemoteRepository remoteRepository;
    private final CompleteCaseFeedRequest request;
    /**
     * Latest case feed load started here, or null before the first; kept so a later load can
     * unregister it from the observer.
     */
    private Async<CaseFeed> pendingFeed;

    private void loadCaseFeed(@NonNull String communityId) {
        // The feed request reuses the case id and the three caching flags of the complete feed
        // request, so both loads follow the same cache rules.
        Async<CaseFeed> returnValue = operationFactory.getCaseFeed(
                new CaseFeedRequest.CaseFeedRequestBuilder(communityId, request.getCaseId())
                        .cacheResults(request.cacheResults())
                        .returnCachedResults(request.returnCachedResults())
                        .returnIntermediateResults(request.returnIntermediateResults())
                        .build(),
                localRepository,
                remoteRepository
        ).start().getReturnValue();
        returnValue.addHandler(new GetCaseFeedHandler(observer, model));

        // Track the request (and stop tracking the previous one if overwritten)
        observer.addAsync(returnValue);
        // The new async is added before the previous one is removed, so between these calls one of
        // them is always tracked.
        Async<CaseFeed> previousFeed = pendingFeed;
        if(previousFeed != null) observer.removeAsync(previousFeed);
        pendingFeed = returnValue;

    }

    @Nullable
    private String findCommunityId(@NonNull List<Community> communities, @NonNull String communityUrl) {
        // Returns the id of the first community whose site URL matches exactly, or null when none
        // match, including for an empty list.
        for(Community community : communities) {
            if(community.getSiteUrl().equals(communityUrl)) {
                return community.getId();
            }
        }
        return null;
    }

    @Override
    public void handleResult(Async<?> async, @NonNull List<Community> communities) {
        String communityId = findCommunityId(communities, request.getCommunityUrl());
        // Nothing happens when no community matched or the matched id equals the one already in
        // the model, so a repeated list with the same community starts no second feed load.
        if(isNewCommunityId(communityId)){
            model.setCommunityId(communityId);
            observer.notifyChildUpdated();
            loadCaseFeed(communityId);
        }
    }

    private boolean isNewCommunityId(@Nullable String communityId) {
        return communityId != null && !communityId.equals(model.getCommunityId());
    }

}
