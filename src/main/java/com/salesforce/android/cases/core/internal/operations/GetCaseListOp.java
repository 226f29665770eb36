package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.http.util.CaseConstants;
import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.internal.util.StringUtils;
import com.salesforce.android.cases.core.model.CaseListFeedRecord;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Case list fetch. The local and remote paths both mark each record unread and then apply the
 * stored hidden flags. That order matters because the hidden filter reads the unread flag.
 */
public class GetCaseListOp extends RemoteFetchOp<CaseListRequest, List<CaseListRecord>> {

    final AuthenticatedUser user;

    @Override
    protected Async<List<CaseListRecord>> fetchFromLocalRepository(LocalRepository localRepository, CaseListRequest request) {
        return localRepository.getCaseList(request)
                .chain(new UnreadStatusMapper())
                .chain(new HiddenStatusFilter());
    }

    /**
     * Sets each record's unread flag by comparing its latest feed entry with the last-read dates
     * stored locally, keyed by case id.
     */
    private class UnreadStatusMapper implements Function<List<CaseListRecord>, Async<List<CaseListRecord>>> {

        /**
         * Gives true only when the latest feed entry was modified strictly after lastRead and was
         * created by a user other than the signed-in one. A missing feed entry, date or creator id
         * all give false.
         */
        private boolean isUnreadSince(CaseListRecord record, Date lastRead) {
            CaseListFeedRecord latestFeedRecord = record.getLatestFeedRecord();

            if (latestFeedRecord != null) {
                Date lastModifiedDate = latestFeedRecord.getLastModifiedDate();

                if (lastModifiedDate != null && lastModifiedDate.after(lastRead)) {
                    String createdById = latestFeedRecord.getCreatedById();
                    if (createdById != null && !createdById.isEmpty()) {
                        return !user.getUserId().equals(createdById);
                    }
                }
            }
            return false;
        }

        private Async<List<CaseListRecord>> markUnread(List<CaseListRecord> records) {
            if (localRepository == null) {
                return BasicAsync.immediate();
            }
            return localRepository.getCaseLastReadDates()
                    .chain(new Function<Map<String, Date>, Async<List<CaseListRecord>>>() {
                        @Override
                        public Async<List<CaseListRecord>> apply(Map<String, Date> lastReadDates) {
                            for (final CaseListRecord item : records) {
                                String id = item.getId();
                                if (lastReadDates.containsKey(id)) {
                                    item.setUnread(isUnreadSince(item, lastReadDates.get(id)));
                                } else {
                                    item.setUnread(isUnreadSince(item, CaseConstants.NO_DATE));
                                }
                            }
                            return BasicAsync.immediate(records);
                        }
                    });
        }

        @Override
        public Async<List<CaseListRecord>> apply(List<CaseListRecord> input) {
            return markUnread(input);
        }
    }

    /**
     * Applies the hidden flags stored locally. A case stored as hidden that is now unread stays
     * visible, and its stored flag is cleared. Ids missing from the map keep the hidden flag the
     * record already has.
     */
    private class HiddenStatusFilter implements Function<List<CaseListRecord>, Async<List<CaseListRecord>>> {

        private Async<List<CaseListRecord>> filterHidden(List<CaseListRecord> records) {
            if (localRepository == null) {
                return BasicAsync.immediate();
            }
            return localRepository.getCaseHiddenStatus()
                    .chain(new Function<Map<String, Boolean>, Async<List<CaseListRecord>>>() {
                        @Override
                        public Async<List<CaseListRecord>> apply(Map<String, Boolean> input) {
                            for (final CaseListRecord item : records) {
                                String id = item.getId();
                                if (input.containsKey(id)) {
                                    // Reading the unread flag here depends on UnreadStatusMapper
                                    // having run first in the chain.
                                    if (input.get(id)) {
                                        if (item.isUnread()) {
                                            if (StringUtils.isNotEmpty(item.getId())) {
                                                localRepository.setCaseHidden(item.getId(), false);
                                            }
                                        } else {
                                            item.setHidden(true);
                                        }
                                    } else {
                                        item.setHidden(false);
                                    }
                                }
                            }
                            return BasicAsync.immediate(records);
                        }
                    });
        }

        @Override
        public Async<List<CaseListRecord>> apply(List<CaseListRecord> input) {
            return filterHidden(input);
        }
    }

    @Override
    protected Async<List<CaseListRecord>> fetchFromRemoteRepository(RemoteRepository remoteRepository, CaseListRequest request) {
        // Same post-processing as the local path, so both paths return records with the same flags
        // set.
        return remoteRepository.getCaseList(request)
                .chain(new UnreadStatusMapper())
                .chain(new HiddenStatusFilter());
    }

    @Override
    protected Async<Void> storeInLocalRepository(LocalRepository localRepository, CaseListRequest request, @NonNull List<CaseListRecord> caseListRecords) {
        return localRepository.setCaseList(request, caseListRecords);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Cannot Get Case List, Offline";
    }

    /**
     * The user supplies the id that feed entry creators are compared against when deciding unread
     * status.
     */
    GetCaseListOp(CaseListRequest request, LocalRepository localRepository, RemoteRepository remoteRepository, AuthenticatedUser user) {
        super(request, localRepository, remoteRepository);

        this.user = user;
    }
}
