/*
 * Builds the asynchronous operation for each kind of cases request, pairing the request object
 * with the repositories that operation works against. The factory holds no state: every method
 * allocates a fresh operation and returns it without running it, so the caller starts it and reads
 * its result, as GetCommunitiesResultsHandler does with start().getReturnValue(). Most methods
 * take both a local and a remote repository; creating a case and posting a comment take only the
 * remote one, and the case list also takes the authenticated user. The complete case feed
 * operation receives the factory itself so it can build further operations.
 */
package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.model.CompleteCaseFeed;
import com.salesforce.android.cases.core.model.CreateCaseRecordResult;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.cases.core.requests.CommunitiesListRequest;
import com.salesforce.android.cases.core.requests.CommunityIdRequest;
import com.salesforce.android.cases.core.requests.CompleteCaseFeedRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.CreateCaseRecordRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.cases.core.requests.SetCaseHiddenRequest;
import com.salesforce.android.cases.core.requests.SetCaseLastReadDateRequest;
import com.salesforce.android.service.common.fetchsave.internal.operations.Operation;
import com.salesforce.android.service.common.http.AuthenticatedUser;

import java.util.List;

/**
 * Internal factory for the creation of {@link com.salesforce.android.service.common.fetchsave.internal.operations.Operation}s
 */
public class OperationFactory {

    /**
     * Only the remote repository is supplied, so the resulting operation has no local store to
     * read from or write to.
     */
    public Operation<CreateCaseRecordResult> createCase(@NonNull CreateCaseRecordRequest request, @NonNull RemoteRepository remoteRepo) {
        return new CreateCaseOp(request, remoteRepo);
    }

    /**
     * Returns a new GetCaseDetailOp on each call; two calls with the same request give two
     * independent operations.
     */
    public Operation<CaseDetailRecord> getCaseDetail(@NonNull CaseDetailRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        return new GetCaseDetailOp(request, localRepo, remoteRepo);
    }

    public Operation<CaseFeed> getCaseFeed(@NonNull CaseFeedRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        return new GetCaseFeedOp(request, localRepo, remoteRepo);
    }

    /**
     * The authenticated user is passed through in addition to the two repositories; no other
     * operation in this factory receives it.
     */
    public Operation<List<CaseListRecord>> getCaseList(@NonNull CaseListRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo, @NonNull AuthenticatedUser user) {
        return new GetCaseListOp(request, localRepo, remoteRepo, user);
    }

    /**
     * This and the label lookup below take the same ListViewRequest type and differ only in which
     * operation is built, one yielding the list view id and the other its label, both as strings.
     */
    public Operation<String> getCaseListViewId(@NonNull ListViewRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        return new GetListViewIdOp(request, localRepo, remoteRepo);
    }

    public Operation<String> getCaseListViewLabel(@NonNull ListViewRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        return new GetListViewLabelOp(request, localRepo, remoteRepo);
    }

    public Operation<String> getCommunityId(@NonNull CommunityIdRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        return new GetCommunityIdOp(request, localRepo, remoteRepo);
    }

    public Operation<List<Community>> getCommunityList(@NonNull CommunitiesListRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        return new GetCommunitiesListOp(request, localRepo, remoteRepo);
    }

    public Operation<CompleteCaseFeed> getCompleteCaseFeed(@NonNull CompleteCaseFeedRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        // Passes this factory into the operation so it can build further operations;
        // GetCommunitiesResultsHandler, for one, receives an OperationFactory and calls its
        // getCaseFeed to start a child case feed load.
        return new GetCompleteCaseFeedOp(request, localRepo, remoteRepo, this);
    }

    public Operation<CaseLayoutData> getCreateCaseLayoutData(@NonNull CreateCaseQuickActionRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        return new CreateCaseLayoutDataOp(request, localRepo, remoteRepo);
    }

    public Operation<DefaultValues> getDefaultValues(@NonNull DefaultValuesRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        return new GetDefaultValuesOp(request, localRepo, remoteRepo);
    }

    public Operation<ListViewDescribe> getListViewDescribe(@NonNull ListViewDescribeRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        return new GetListViewDescribeOp(request, localRepo, remoteRepo);
    }

    /**
     * Like createCase, backed by the remote repository alone; PostCommentOp passes null for the
     * local one.
     */
    public Operation<CommentPost> postComment(@NonNull CommentPostRequest request, @NonNull RemoteRepository remoteRepo) {
        return new PostCommentOp(request, remoteRepo);
    }

    /**
     * This and setCaseLastReadDate both yield Operation<Void>: they complete without a value,
     * writing through the local repository, while the remote repository is only handed on to their
     * base class.
     */
    public Operation<Void> setCaseHidden(@NonNull SetCaseHiddenRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        return new SetCaseHiddenOp(request, localRepo, remoteRepo);
    }

    public Operation<Void> setCaseLastReadDate(@NonNull SetCaseLastReadDateRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        return new SetCaseLastReadDateOp(request, localRepo, remoteRepo);
    }

}
