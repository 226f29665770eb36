/*
 * Builds a complete case feed by starting four child fetches in parallel: the community list, the
 * case detail, the default values and the create-case layout data. Each child has a result handler
 * that writes into one shared CompleteCaseFeedModel. Every child Async is registered with the
 * MultipartOperation base, which completes this operation's result once all registered children
 * are done. The model decides when the combined result is ready and supplies it.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.model.CompleteCaseFeedModel;
import com.salesforce.android.cases.core.internal.operations.resulthandlers.CreateCaseQuickActionHandler;
import com.salesforce.android.cases.core.internal.operations.resulthandlers.DefaultValuesHandler;
import com.salesforce.android.cases.core.internal.operations.resulthandlers.GetCaseDetailHandler;
import com.salesforce.android.cases.core.internal.operations.resulthandlers.GetCommunitiesResultsHandler;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.model.CompleteCaseFeed;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CommunitiesListRequest;
import com.salesforce.android.cases.core.requests.CompleteCaseFeedRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.List;

public class GetCompleteCaseFeedOp extends MultipartOperation<CompleteCaseFeed> {

    private final CompleteCaseFeedRequest request;
    private final OperationFactory factory;
    private final CompleteCaseFeedModel model;
    private final LocalRepository localRepository;
    private final RemoteRepository remoteRepository;

    @Override
    public void startTasks() {
        // The local names do not match their sources: this one holds cacheResults(), and the next
        // one holds returnCachedResults(). The three flags are copied unchanged into every child
        // request, so all four fetches share the caching behaviour of the parent request.
        boolean returnCachedResults = request.cacheResults();
        boolean returnCacheResult = request.returnCachedResults();
        boolean returnIntermediate = request.returnIntermediateResults();

        // The child operation is started right away, and its Async is taken immediately, before it
        // has finished.
        Async<List<Community>> getCommunitiesAsync = factory.getCommunityList(new CommunitiesListRequest.CommunitiesListRequestBuilder()
                .cacheResults(returnCachedResults)
                .returnCachedResults(returnCacheResult)
                .returnIntermediateResults(returnIntermediate)
                .build(), localRepository, remoteRepository)
                .start()
                .getReturnValue();
        // The communities handler is the only one given the request, the factory and both
        // repositories in addition to this observer and the model.
        getCommunitiesAsync.addHandler(new GetCommunitiesResultsHandler(this, request, model, factory, localRepository, remoteRepository));
        // Registering the child makes the base wait for it; a child that is not added is never
        // waited on.
        addAsync(getCommunitiesAsync);

        // The case id comes from the parent request, so the detail fetched matches the case whose
        // feed is being assembled.
        Async<CaseDetailRecord> getCaseDetailAsync = factory.getCaseDetail(new CaseDetailRequest.CaseDetailRequestBuilder(request.getCaseId())
                .cacheResults(returnCachedResults)
                .returnCachedResults(returnCacheResult)
                .returnIntermediateResults(returnIntermediate)
                .build(), localRepository, remoteRepository)
                .start()
                .getReturnValue();
        getCaseDetailAsync.addHandler(new GetCaseDetailHandler(this, model));
        addAsync(getCaseDetailAsync);

        // The default values and the layout data below are both keyed by the parent request's
        // quick action name.
        Async<DefaultValues> getDefaultValuesAsync = factory.getDefaultValues(new DefaultValuesRequest.DefaultValuesRequestBuilder(request.getQuickActionName())
                .cacheResults(returnCachedResults)
                .returnCachedResults(returnCacheResult)
                .returnIntermediateResults(returnIntermediate)
                .build(), localRepository, remoteRepository)
                .start()
                .getReturnValue();
        getDefaultValuesAsync.addHandler(new DefaultValuesHandler(this, model));
        addAsync(getDefaultValuesAsync);

        // Create case quick action info
        Async<CaseLayoutData> getCaseQuickActionAsync = factory.getCreateCaseLayoutData(new CreateCaseQuickActionRequest.CreateCaseQuickActionRequestBuilder(request.getQuickActionName())
                .cacheResults(returnCachedResults)
                .returnCachedResults(returnCacheResult)
                .returnIntermediateResults(returnIntermediate)
                .build(), localRepository, remoteRepository)
                .start()
                .getReturnValue();
        getCaseQuickActionAsync.addHandler(new CreateCaseQuickActionHandler(this, model));
        // After this last registration, start() in the base sets the started flag. Only from then
        // on can the pending set becoming empty complete the result.
        addAsync(getCaseQuickActionAsync);
    }

    @Override
    boolean isComplete() {
        return model.isComplete();
    }

    @Override
    CompleteCaseFeed resolveResult() {
        return model.getResult();
    }

    public GetCompleteCaseFeedOp(CompleteCaseFeedRequest request, LocalRepository localRepository, RemoteRepository remoteRepository, OperationFactory operationFactory) {
        super();

        this.request = request;
        this.factory = operationFactory;
        // A fresh model is made for each operation, so separate runs never share partial results.
        this.model = new CompleteCaseFeedModel();
        this.localRepository = localRepository;
        this.remoteRepository = remoteRepository;
    }
}
