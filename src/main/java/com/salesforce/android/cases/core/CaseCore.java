package com.salesforce.android.cases.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.client.CaseClientImpl;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.security.GeneralSecurityException;

/**
 * Entry point to request {@link CaseClient} instances. Create this using the {@link CaseConfiguration}
 * returned by the {@link CaseConfiguration.Builder#build()} method.
 */
public final class CaseCore {
    /**
     * Fixed at configure time and shared by every client created from this instance.
     */
    private final CaseConfiguration configuration;

    /**
     * Private; instances only come from configure().
     */
    private CaseCore(@NonNull CaseConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Creates a {@link CaseClient} for the given context. Failures while building the client
     * are returned as an errored {@link Async}.
     */
    @NonNull
    public Async<CaseClient> createClient(@NonNull Context context) {
        // Security and state failures during the build come back through the returned Async. Any
        // other exception type still propagates.
        try {
            return BasicAsync.immediate(CaseClientImpl.builder(configuration)
                    .setContext(context)
                    .build());
        } catch (GeneralSecurityException e) {
            return BasicAsync.error(e);
        } catch (IllegalStateException e) {
            return BasicAsync.error(e);
        }
    }

    /**
     * Use this to create an instance of {@link CaseCore} to use in the app
     *
     * @return {@link CaseCore} instance based on the configuration provided.
     */
    @NonNull
    public static CaseCore configure(@NonNull final CaseConfiguration caseConfiguration) {
        // Returns a new instance on every call.
        return new CaseCore(caseConfiguration);
    }
}
