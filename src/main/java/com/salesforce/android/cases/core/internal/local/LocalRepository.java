/*
 * Declares the store that the case SDK reads from and writes to. Each get method returns an Async
 * of a stored value, and most of them take the request object the value belongs to. Each set or
 * store method takes such a request, or a record id, together with the value, and returns an
 * Async<Void>. clearCache works differently, as a plain void call. CaseDatabase implements this
 * interface over a local database.
 */
package com.salesforce.android.cases.core.internal.local;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.CommunitiesListRequest;
import com.salesforce.android.cases.core.requests.CommunityIdRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Interface that represents the local data store that the support SDK
 * uses to store information about the data that it pulls.
 */
public interface LocalRepository {

    Async<DefaultValues> getDefaultValues(DefaultValuesRequest request);

    /**
     * Takes no argument and returns the hidden flags as one map with String keys. setCaseHidden
     * takes one id and one flag at a time.
     */
    Async<Map<String, Boolean>> getCaseHiddenStatus();

    /**
     * Also takes no argument and returns a map from String keys to dates. setCaseLastReadDate
     * takes a single id and date.
     */
    Async<Map<String, Date>> getCaseLastReadDates();

    Async<CaseDetailRecord> getCaseDetail(CaseDetailRequest request);

    Async<CaseFeed> getCaseFeed(CaseFeedRequest request);

    Async<CaseLayoutData> getCaseLayoutData(CreateCaseQuickActionRequest request);

    Async<List<CaseListRecord>> getCaseList(CaseListRequest request);

    Async<List<Community>> getCommunities();

    Async<String> getCommunityId(CommunityIdRequest request);

    Async<ListViewDescribe> getListViewDescribe(ListViewDescribeRequest request);

    Async<String> getListViewId(ListViewRequest request);

    Async<String> getListViewLabel(ListViewRequest request);

    Async<Void> setCaseDetail(CaseDetailRequest request, CaseDetailRecord data);

    Async<Void> setCaseFeed(CaseFeedRequest request, CaseFeed data);

    /**
     * This setter and setCaseLastReadDate are keyed by a record id instead of a request object.
     * Both arguments are annotated NonNull.
     */
    Async<Void> setCaseHidden(@NonNull String recordId, boolean hidden);

    Async<Void> setCaseLastReadDate(@NonNull String recordId, @NonNull Date lastReadDate);

    Async<Void> setCaseLayoutData(CreateCaseQuickActionRequest request,
                                  CaseLayoutData layoutData);

    Async<Void> setCaseList(CaseListRequest request,
                            List<CaseListRecord> caseList);

    Async<Void> setCommunities(CommunitiesListRequest request,
                               List<Community> communities);

    Async<Void> setDefaultValues(DefaultValuesRequest request,
                                 DefaultValues defaultValues);

    Async<Void> setListViewDescribe(ListViewDescribeRequest request,
                                    ListViewDescribe listViewDescribe);

    /**
     * The store methods, like the set methods, pair a request with the value. Here the value is a
     * single NonNull string instead of a model object.
     */
    Async<Void> storeCommunityId(CommunityIdRequest request,
                                 @NonNull String communityId);

    Async<Void> storeListViewId(ListViewRequest request,
                                @NonNull String listViewId);

    Async<Void> storeListViewLabel(ListViewRequest request,
                                   @NonNull String label);

    /**
     * The only method in this interface that does not return an Async, so callers have nothing to
     * wait on or chain after.
     */
    void clearCache();
}
