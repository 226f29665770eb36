/*
 * Records whether a case is hidden by writing the case id and flag from the request to the local
 * repository through the LocalSaveOp save hook; the operation yields no value.
 */
package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.requests.SetCaseHiddenRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public class SetCaseHiddenOp extends LocalSaveOp<SetCaseHiddenRequest, Void> {

    @Override
    protected Async<Void> saveToLocalRepository(@NonNull LocalRepository localRepo, @NonNull SetCaseHiddenRequest request) {
        return localRepo.setCaseHidden(request.getCaseId(), request.isHidden());
    }

    public SetCaseHiddenOp(@NonNull SetCaseHiddenRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        // The remote repository goes only to the base class; nothing in this class calls it.
        super(request, localRepo, remoteRepo);
    }

}
