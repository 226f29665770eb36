/*
 * Serves most LocalRepository calls by putting one operation object from CaseOperations,
 * FormOperations, CommunityOperations or ListViewOperations into a single-operation job and
 * submitting it to one shared DatabaseService. Each call returns the Async that the submit
 * produces. Reads build a DatabaseReadJob typed to the result, and writes build a DatabaseWriteJob
 * whose Async carries Void. The service is fixed when the instance is built. The nested Builder
 * creates the service from a context and an optional user, with CaseDatabaseHelper supplying the
 * schema, unless a service was already placed on the builder.
 */
package com.salesforce.android.cases.core.internal.local;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseService;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implementation of our {@link LocalRepository} that stores data for
 * sdk consumers in a local database.
 */
public class CaseDatabase implements LocalRepository {

    /**
     * The only state of an instance, assigned once in the constructor from the builder. Every job
     * this instance submits goes to this service, so all reads and writes share the database and
     * user scope the builder set up.
     */
    private final DatabaseService databaseService;

    @Override
    public Async<DefaultValues> getDefaultValues(final DefaultValuesRequest request) {
        // Two builder forms appear in this class. DatabaseReadJob.builder(Class) is used where the
        // result has a plain class such as DefaultValues or String. new
        // DatabaseReadJob.Builder<T>() is used where the result is generic, such as Map or List,
        // because a class literal cannot carry type arguments.
        return DatabaseReadJob.builder(DefaultValues.class)
                .addOperation(new FormOperations.GetDefaultValuesOperation(request))
                .submit(databaseService);
    }

    @Override
    public Async<Map<String, Boolean>> getCaseHiddenStatus() {
        // No request is involved. The hidden flags come back as one map from a parameterless
        // operation, while setCaseHidden writes them one id and flag at a time.
        return new DatabaseReadJob.Builder<Map<String, Boolean>>()
                .addOperation(new CaseOperations.GetCaseHiddenStatusOperation())
                .submit(databaseService);
    }

    @Override
    public Async<Map<String, Date>> getCaseLastReadDates() {
        return new DatabaseReadJob.Builder<Map<String, Date>>()
                .addOperation(new CaseOperations.GetCaseLastReadDatesOperation())
                .submit(databaseService);
    }

    @Override
    public Async<CaseLayoutData> getCaseLayoutData(final CreateCaseQuickActionRequest request) {
        return DatabaseReadJob.builder(CaseLayoutData.class)
                .addOperation(new FormOperations.GetCaseLayoutDataOperation(request))
                .submit(databaseService);
    }

    @Override
    public Async<List<CaseListRecord>> getCaseList(final CaseListRequest request) {
        return new DatabaseReadJob.Builder<List<CaseListRecord>>()
                .addOperation(new CaseOperations.GetCaseListOperation())
                .submit(databaseService);
    }

    @Override
    public Async<List<Community>> getCommunities() {
        return new DatabaseReadJob.Builder<List<Community>>()
                .addOperation(new CommunityOperations.GetCommunitiesOperation())
                .submit(databaseService);
    }

    @Override
    public Async<String> getCommunityId(final CommunityIdRequest request) {
        return DatabaseReadJob.builder(String.class)
                .addOperation(new CommunityOperations.GetCommunityIdOperation(request))
                .submit(databaseService);
    }

    @Override
    public Async<CaseDetailRecord> getCaseDetail(final CaseDetailRequest request) {
        return DatabaseReadJob.builder(CaseDetailRecord.class)
                .addOperation(new CaseOperations.GetCaseDetailOperation(request))
                .submit(databaseService);
    }

    @Override
    public Async<CaseFeed> getCaseFeed(final CaseFeedRequest request) {
        return DatabaseReadJob.builder(CaseFeed.class)
                .addOperation(new CaseOperations.GetCaseFeedOperation(request))
                .submit(databaseService);
    }

    @Override
    public Async<ListViewDescribe> getListViewDescribe(final ListViewDescribeRequest request) {
        return DatabaseReadJob.builder(ListViewDescribe.class)
                .addOperation(new ListViewOperations.GetListViewDescribeOperation(request))
                .submit(databaseService);
    }

    @Override
    public Async<String> getListViewId(final ListViewRequest request) {
        return DatabaseReadJob.builder(String.class)
                .addOperation(new ListViewOperations.GetListViewIdOperation(request))
                .submit(databaseService);
    }

    @Override
    public Async<String> getListViewLabel(final ListViewRequest request) {
        return DatabaseReadJob.builder(String.class)
                .addOperation(new ListViewOperations.GetListViewLabelOperation(request))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setCaseDetail(
            final CaseDetailRequest request,
            final CaseDetailRecord data) {
        // Every write builds its job with the no-argument DatabaseWriteJob.Builder and adds
        // exactly one operation, which holds the request and the data to store. The returned
        // Async<Void> carries no value beyond null and only reports on the submitted job.
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseOperations.SetCaseDetailOperation(request, data))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setCaseFeed(final CaseFeedRequest request,
                                   final CaseFeed data) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseOperations.SetCaseFeedOperation(request, data))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setCaseHidden(@NonNull final String caseId, final boolean hidden) {
        // caseId and the flag go to the operation unchanged. The NonNull annotation marks caseId
        // as required, but this method does not check it.
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseOperations.SetCaseHiddenOperation(caseId, hidden))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setCaseLastReadDate(@NonNull final String caseId, @NonNull final Date date) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseOperations.SetCaseLastReadDateOperation(caseId, date))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setCaseLayoutData(final CreateCaseQuickActionRequest request,
                                         final CaseLayoutData data) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new FormOperations.SetCaseLayoutDataOperation(request, data))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setCaseList(final CaseListRequest request,
                                   final List<CaseListRecord> caseList) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseOperations.SetCaseListOperation(caseList))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setCommunities(final CommunitiesListRequest request,
                                      final List<Community> communities) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new CommunityOperations.SetCommunitiesOperation(communities))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setDefaultValues(final DefaultValuesRequest request,
                                        final DefaultValues defaultValues) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new FormOperations.SetDefaultValuesOperation(request, defaultValues))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setListViewDescribe(final ListViewDescribeRequest request,
                                           final ListViewDescribe listViewDescribe) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new ListViewOperations.SetListViewDescribeOperation(request, listViewDescribe))
                .submit(databaseService);
    }

    @Override
    public Async<Void> storeCommunityId(final CommunityIdRequest request, @NonNull final String communityId) {
        return BasicAsync.immediate();
    }

    @Override
    public void clearCache() {
        // Runs as a direct call on the service instead of as a submitted job, and returns nothing
        // for the caller to wait on. The user the service was built for decides which cached data
        // is affected.
        this.databaseService.clearCacheForCurrentUser();
    }

    @Override
    public Async<Void> storeListViewId(
            final ListViewRequest request,
            @NonNull final String listViewId) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new ListViewOperations.StoreListViewIdOperation(request, listViewId))
                .submit(databaseService);
    }

    @Override
    public Async<Void> storeListViewLabel(
            final ListViewRequest request,
            @NonNull final String label) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new ListViewOperations.StoreListViewLabelOperation(request, label))
                .submit(databaseService);
    }

    /**
     * Private, so instances come only from Builder.build(). That method must resolve
     * databaseService before calling here, because this constructor only copies the field.
     */
    private CaseDatabase(Builder builder) {
        this.databaseService = builder.databaseService;
    }

    /**
     * Used to better configure the {@link CaseDatabase}.
     */
    public static class Builder {
        /**
         * Package-private so the builder's state can be read by the CaseDatabase constructor. Set
         * through with() and required by build().
         */
        Context context;
        /**
         * Optional. It only affects the user id passed to a newly created DatabaseService.
         */
        @Nullable AuthenticatedUser user;
        /**
         * Null unless set from inside this package. build() creates a service only while this is
         * null. A service already placed here is kept as is, and context and user are then not
         * used to build one.
         */
        DatabaseService databaseService;

        /**
         * Sets the context to use for the CaseDatabase.
         *
         * @param context required to read/write to database
         * @return this builder
         */
        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Sets the authenticated user data for this CaseDatabase.
         *
         * @param user Authenticated user data (optional) -- only matters if there is going to be multiple users.
         * @return this builder
         */
        public Builder forUser(@Nullable AuthenticatedUser user) {
            this.user = user;
            return this;
        }

        /**
         * Build a CaseDatabase instance that will perform all database read/write operations.
         *
         * @return a valid CaseDatabase instance
         */
        public CaseDatabase build() {
            // Checked before anything else. build() therefore needs with(context) even when a
            // DatabaseService was already provided and the context would go unused.
            Arguments.checkNotNull(context);

            // A missing user becomes a null user id, which is handed to DatabaseService.forUser
            // unchanged.
            final String userId = (user == null) ? null : user.getUserId();
            if (databaseService == null) {
                // The new service gets this module's CaseDatabaseHelper, so table creation,
                // clearing and upgrades follow that helper's hooks. The service is stored back on
                // the builder, so a second build() reuses the same service.
                databaseService = DatabaseService.builder()
                        .with(context)
                        .forUser(userId)
                        .databaseHelper(new CaseDatabaseHelper())
                        .build();
            }

            return new CaseDatabase(this);
        }
    }
}
