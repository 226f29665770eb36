/*
 * Pins both caching flags of the request builder to false and rejects any attempt to change them.
 * The getters are final and always return false, and the setters throw IllegalStateException
 * instead of returning a builder.
 */
package cyvolin;

import builders.BaseRequestBuilder;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * Base class that defaults to not caching any requests
 */
public abstract class NoCacheRequest extends BaseRequestBuilder {
    @Override
    public final boolean cacheResults() {
        return false;
    }

    /**
     * Throws even when passed false, so no subclass caller may invoke either setter, not even to
     * restate the default.
     */
    @Override
    public final FetchSaveRequest.CyvoLinRequestBuilder cacheResults(boolean cacheResults) {
        throw new IllegalStateException("Cannot set cache results on NoCacheRequest");
    }

    @Override
    public final boolean returnCachedResults() {
        return false;
    }

    @Override
    public final FetchSaveRequest.CyvoLinRequestBuilder returnCachedResults(boolean returnCachedResults) {
        throw new IllegalStateException("Cannot set return cached results on NoCacheRequest");
    }
}
