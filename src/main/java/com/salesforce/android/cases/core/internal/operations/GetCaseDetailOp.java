/*
 * Fetches the detail record of one case by filling in the RemoteFetchOp hooks, each of which hands
 * the same CaseDetailRequest to the matching repository call. It has a local read, a remote read
 * and a local write, plus the text of the offline error.
 */
package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public class GetCaseDetailOp extends RemoteFetchOp<CaseDetailRequest, CaseDetailRecord> {

    @Override
    protected Async<CaseDetailRecord> fetchFromLocalRepository(LocalRepository localRepository, CaseDetailRequest request) {
        return localRepository.getCaseDetail(request);
    }

    @Override
    protected Async<CaseDetailRecord> fetchFromRemoteRepository(RemoteRepository remoteRepository, CaseDetailRequest request) {
        return remoteRepository.getCaseDetail(request);
    }

    @Override
    protected Async<Void> storeInLocalRepository(LocalRepository localRepository, CaseDetailRequest request, @NonNull CaseDetailRecord caseDetailRecord) {
        return localRepository.setCaseDetail(request, caseDetailRecord);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Cannot Get Case Detail, Offline";
    }

    /**
     * The request and both repositories go to RemoteFetchOp unchanged; this class keeps no fields
     * of its own.
     */
    public GetCaseDetailOp(CaseDetailRequest request, LocalRepository localRepository, RemoteRepository remoteRepository) {
        super(request, localRepository, remoteRepository);
    }
}
