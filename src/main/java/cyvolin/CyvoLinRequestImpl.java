/*
 * Concrete NoCacheRequest whose getThis returns the instance itself, so builder calls typed as
 * CyvoLinRequestBuilder can chain on it.
 */
package cyvolin;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public final class CyvoLinRequestImpl extends NoCacheRequest {
    public CyvoLinRequestImpl(String requestUrl,
                                String authHeaders,
                                String jsonObject) {
        super();
    }

    @Override
    public final FetchSaveRequest.CyvoLinRequestBuilder getThis() {
        return this;
    }
}
