/*
 * Gives the cases code its remote data source: each request method hands its request to an
 * internal cases HTTP service and returns that service's Async untouched, while isConnected
 * answers the common HttpService interface by asking Android's ConnectivityManager. Instances come
 * from the Builder, which creates the internal service from the Context and CaseConfiguration
 * unless one is already set, then passes itself to the constructor. Two HttpService types meet
 * here: the interface implemented is the common fetch/save one, and the field holds the cases
 * internal one.
 */
package com.salesforce.android.cases.core.internal.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.salesforce.android.cases.core.CaseConfiguration;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.model.CreateCaseRecordResult;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.ListView;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.CreateCaseRecordRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.service.common.fetchsave.internal.http.HttpService;
import com.salesforce.android.service.common.utilities.control.Async;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Repository for remote data for use within com.salesforce.android.cases.core
 */
public class RemoteRepository implements HttpService {

    /**
     * Used only by isConnected to look up the connectivity system service.
     */
    private final Context context;

    public RemoteRepository(@NonNull RemoteRepository.Builder builder) {
        this.httpService = builder.getHttpService();
        // build() assigns the service before calling this constructor, and the builder's field is
        // set nowhere else, so a builder that has not been through build() ends here with
        // IllegalStateException.
        if (httpService == null) {
            throw new IllegalStateException("HttpService cannot be null.");
        }
        this.context = builder.context;
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager connectivityManager  = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and so false; a network that exists but is still connecting
        // also gives false.
        return networkInfo != null && networkInfo.isConnected();
    }

    private com.salesforce.android.cases.core.internal.http.HttpService httpService;

    public static Builder builder(@NonNull Context context, @NonNull CaseConfiguration config) {
        return new Builder(context, config);
    }

    public void clearCache() {
        httpService.clearCache();
    }

    /**
     * This and the following request methods only forward to the internal service; none of them
     * checks connectivity first.
     */
    public Async<CreateCaseRecordResult> createCase(@NonNull CreateCaseRecordRequest request) {
        return httpService.createCase(request);
    }

    public Async<CaseDetailRecord> getCaseDetail(@NonNull CaseDetailRequest request) {
        return httpService.getCaseDetail(request);
    }

    public Async<CaseFeed> getCaseFeed(@NonNull CaseFeedRequest request) {
        return httpService.getCaseFeed(request);
    }

    public Async<List<CaseListRecord>> getCaseList(@NonNull CaseListRequest request) {
        return httpService.getCaseList(request);
    }

    /**
     * Takes no request, unlike most methods here; the call goes straight through with no
     * arguments.
     */
    public Async<List<ListView>> getCaseListViews() {
        return httpService.getCaseListViews();
    }

    public Async<List<Community>> getCommunities() {
        return httpService.getCommunities();
    }

    public Async<CaseLayoutData> getCreateCaseLayoutData(@NonNull CreateCaseQuickActionRequest request) {
        return httpService.getCreateCaseLayoutData(request);
    }

    public Async<DefaultValues> getDefaultValues(@NonNull DefaultValuesRequest request) {
        return httpService.getDefaultValues(request);
    }

    public Async<ListViewDescribe> getListViewDescribe(@NonNull ListViewDescribeRequest request) {
        return httpService.getListViewDescribe(request);
    }

    public Async<CommentPost> postComment(@NonNull CommentPostRequest request) {
        return httpService.postComment(request);
    }

    public static class Builder {

        /**
         * Package-private, so code outside this package obtains a builder through
         * RemoteRepository.builder.
         */
        Builder(@NonNull Context context, @NonNull CaseConfiguration config) {
            this.context = context;
            this.configuration = config;
        }

        /**
         * Null until build() creates it.
         */
        private com.salesforce.android.cases.core.internal.http.HttpService httpService;

        private final CaseConfiguration configuration;
        private final Context context;

        @VisibleForTesting
        com.salesforce.android.cases.core.internal.http.HttpService getHttpService() {
            return httpService;
        }

        public RemoteRepository build() throws NoSuchAlgorithmException, KeyManagementException {
            if (httpService == null) {
                // The service is created only once per builder, so calling build() twice yields
                // two repositories sharing one service instance; creating it may throw the
                // NoSuchAlgorithmException or KeyManagementException that build declares.
                httpService = com.salesforce.android.cases.core.internal.http.HttpService.builder(context, configuration).build();
            }

            return new RemoteRepository(this);
        }

    }


}
