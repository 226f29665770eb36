/*
 * Stores the date a case was last read by writing the case id and date from the request to the
 * local repository through the LocalSaveOp save hook, completing with no value.
 */
package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.requests.SetCaseLastReadDateRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public class SetCaseLastReadDateOp extends LocalSaveOp<SetCaseLastReadDateRequest, Void> {

    @Override
    protected Async<Void> saveToLocalRepository(@NonNull LocalRepository localRepo, @NonNull SetCaseLastReadDateRequest request) {
        return localRepo.setCaseLastReadDate(request.getCaseId(), request.getLastReadDate());
    }

    public SetCaseLastReadDateOp(@NonNull SetCaseLastReadDateRequest request, @NonNull LocalRepository localRepo, @NonNull RemoteRepository remoteRepo) {
        // The remote repository is handed to the base class only; this class itself never uses it.
        super(request, localRepo, remoteRepo);
    }

}
