package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * Fetches default values for a quick action through the RemoteFetchOp hooks: a local read, a
 * remote read and a local write, each given the same DefaultValuesRequest, plus a fixed offline
 * error text.
 */
public class GetDefaultValuesOp extends RemoteFetchOp<DefaultValuesRequest, DefaultValues> {

    @Override
    protected Async<DefaultValues> fetchFromLocalRepository(LocalRepository localRepository, DefaultValuesRequest request) {
        return localRepository.getDefaultValues(request);
    }

    @Override
    protected Async<DefaultValues> fetchFromRemoteRepository(RemoteRepository remoteRepository, DefaultValuesRequest request) {
        return remoteRepository.getDefaultValues(request);
    }

    @Override
    protected Async<Void> storeInLocalRepository(LocalRepository localRepository, DefaultValuesRequest request, @NonNull DefaultValues defaultValues) {
        return localRepository.setDefaultValues(request, defaultValues);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Cannot Get Default Values, Offline";
    }

    /**
     * The request and repositories go to RemoteFetchOp unchanged; no fields are kept here.
     */
    public GetDefaultValuesOp(DefaultValuesRequest request, LocalRepository localRepository, RemoteRepository remoteRepository) {
        super(request, localRepository, remoteRepository);
    }
}
