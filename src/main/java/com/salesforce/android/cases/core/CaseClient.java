/*
 * Declares the operations a case client offers. Each takes a request object and returns an Async
 * of the typed result, so results arrive through that Async rather than as plain return values.
 * The interface fixes only signatures, while behaviour and caching belong to implementations.
 * Operations returning Async<Void> carry no payload.
 */
package com.salesforce.android.cases.core;

import androidx.annotation.NonNull;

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
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.List;

public interface CaseClient {

    /**
     * The whole list arrives as one Async result rather than item by item.
     */
    Async<List<CaseListRecord>> getCaseList(@NonNull CaseListRequest caseListRequest);

    Async<CaseDetailRecord> getCaseDetail(@NonNull CaseDetailRequest caseDetailRequest);

    Async<List<Community>> getCommunities(@NonNull CommunitiesListRequest communitiesListRequest);

    /**
     * Resolves to a bare String rather than a model object.
     */
    Async<String> getCommunityId(@NonNull CommunityIdRequest communityIdRequest);

    /**
     * Both list-view lookups take the same ListViewRequest type and differ only in which String
     * they resolve.
     */
    Async<String> getListViewId(@NonNull ListViewRequest listViewRequest);

    Async<String> getListViewLabel(@NonNull ListViewRequest listViewRequest);

    Async<ListViewDescribe> getListViewDescribe(@NonNull ListViewDescribeRequest listViewDescribeRequest);

    Async<CaseLayoutData> getCreateCaseLayoutData(@NonNull CreateCaseQuickActionRequest createCaseQuickActionRequest);

    Async<DefaultValues> getDefaultValues(@NonNull DefaultValuesRequest defaultValuesRequest);

    /**
     * getCaseFeed and getCompleteCaseFeed take separate request types and produce distinct result
     * types.
     */
    Async<CaseFeed> getCaseFeed(@NonNull CaseFeedRequest caseFeedRequest);

    Async<CommentPost> postComment(@NonNull CommentPostRequest commentPostRequest);

    Async<CompleteCaseFeed> getCompleteCaseFeed(@NonNull CompleteCaseFeedRequest completeCaseFeedRequest);

    /**
     * Both setters complete with an Async<Void>, so success is signalled only by completion.
     */
    Async<Void> setCaseHidden(@NonNull SetCaseHiddenRequest setCaseHiddenRequest);

    Async<Void> setCaseLastReadDate(@NonNull SetCaseLastReadDateRequest setCaseLastReadDateRequest);

    Async<CreateCaseRecordResult> createCase(@NonNull CreateCaseRecordRequest createCaseRecordRequest);

    /**
     * Synchronous, unlike the request methods; returns the callbacks whose getHiddenFields
     * supplies key-value pairs for created records.
     */
    CaseClientCallbacks getCaseClientCallbacks();

    /**
     * Synchronous and takes no arguments; unlike the other operations it returns no Async.
     */
    void clearCache();
}
