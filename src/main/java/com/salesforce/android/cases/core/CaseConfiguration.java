package com.salesforce.android.cases.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.service.common.http.AuthTokenProvider;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.concurrent.TimeUnit;

/**
 * Contains the necessary configuration to create {@link CaseClient}s
 */
public class CaseConfiguration {
    /**
     * Immutable once built, and only the Builder creates instances. The community URL and action
     * name are required; the rest is optional.
     */
    private final String communityUrl;
    private final String createCaseActionName;
    private final String caseListName;
    /**
     * In seconds.
     */
    private final long maxAgeForCache;
    private final boolean debug;
    private final CaseClientCallbacks callbacks;
    /**
     * Both auth fields are set together through withAuthConfig, or both stay null.
     */
    private final @Nullable AuthTokenProvider authTokenProvider;
    private final @Nullable AuthenticatedUser authenticatedUser;

    private CaseConfiguration(@NonNull final String communityUrl,
                              @NonNull final String createCaseActionName,
                              @Nullable final String caseListName,
                              final long maxAgeForCache,
                              final boolean debug,
                              @NonNull final CaseClientCallbacks callbacks,
                              @Nullable final AuthTokenProvider authTokenProvider,
                              @Nullable final AuthenticatedUser authenticatedUser) {
        this.communityUrl = communityUrl;
        this.createCaseActionName = createCaseActionName;
        this.caseListName = caseListName;
        this.maxAgeForCache = maxAgeForCache;
        this.debug = debug;
        this.callbacks = callbacks;
        this.authTokenProvider = authTokenProvider;
        this.authenticatedUser = authenticatedUser;
    }

    @Nullable
    public AuthTokenProvider getAuthTokenProvider() {
        return authTokenProvider;
    }

    @Nullable
    public AuthenticatedUser getAuthenticatedUser() {
        return authenticatedUser;
    }

    @NonNull
    public CaseClientCallbacks getCaseClientCallbacks() {
        return callbacks;
    }

    @Nullable
    public String getCaseListName() {
        return caseListName;
    }

    @NonNull
    public String getCommunityUrl() {
        return communityUrl;
    }

    @NonNull
    public String getCreateCaseActionName() {
        return createCaseActionName;
    }

    public long getMaxAgeForCache() {
        return maxAgeForCache;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Constructor based builder to configure the {@link CaseConfiguration}
     */
    public static class Builder {
        private final String communityUrl;
        private final String createCaseActionName;

        private boolean debug = false;
        /**
         * One day, i.e. 86400 seconds.
         */
        private long maxAgeForCache = TimeUnit.DAYS.toSeconds(1);
        /**
         * Stays null unless callbacks() is called.
         */
        private CaseClientCallbacks callbacks = null;
        /**
         * Null selects the unnamed case list.
         */
        private String caseListName = null;
        private AuthTokenProvider authTokenProvider = null;
        private AuthenticatedUser authenticatedUser = null;

        /**
         * Both arguments are stored as given; no validation happens here.
         */
        public Builder(@NonNull final String communityUrl, @NonNull final String actionName) {
            this.communityUrl = communityUrl;
            this.createCaseActionName = actionName;
        }

        /**
         * @return an immutable {@link CaseConfiguration} class
         */
        @NonNull
        public CaseConfiguration build() {
            // Authenticated access requires a non-empty case list name; otherwise Arguments.check
            // rejects the build.
            if (authenticatedUser != null) {
                Arguments.check(caseListName != null && !caseListName.isEmpty(),
                        "A Case List name must be specified for authenticated case access.");
            }
            return new CaseConfiguration(
                    communityUrl, createCaseActionName, caseListName, maxAgeForCache, debug, callbacks, authTokenProvider, authenticatedUser);
        }

        /**
         * Use this method if you plan on making network requests for case information.
         *
         * @return An Auth layer configured Config
         */
        @NonNull
        public Builder withAuthConfig(@NonNull final AuthTokenProvider authTokenProvider, @NonNull final AuthenticatedUser authenticatedUser) {
            // The checks come before the assignments, so a rejected call leaves the builder
            // unchanged.
            Arguments.checkNotNull(authTokenProvider, "AuthTokenProvider not set");
            Arguments.checkNotNull(authenticatedUser, "AuthenticatedUser not set");
            // The user must also carry a user ID, not just be non-null.
            Arguments.checkNotNull(authenticatedUser.getUserId(), "User ID is not present");
            this.authTokenProvider = authTokenProvider;
            this.authenticatedUser = authenticatedUser;
            return this;
        }

        /**
         * Used to retrieve any client specific information that should get included into requests made by the {@link CaseClient}.
         *
         * @param callbacks {@link CaseClientCallbacks} Implementation to specifiy client specific user or api information
         * @return This Configuration Builder
         */
        @NonNull
        public Builder callbacks(@NonNull final CaseClientCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /**
         * The name of the custom case list to use for retrieving case information. If none are specified, it will use the unnamed case list.
         *
         * @param caseListName the name of the custom case list
         * @return This Configuration Builder
         */
        @NonNull
        public Builder caseListName(@NonNull final String caseListName) {
            this.caseListName = caseListName;
            return this;
        }

        /**
         * @param debug sets whether this configuration is for debugging. Defaults to {@code false}.
         * @return This Configuration Builder
         */
        @NonNull
        public Builder debug(final boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * @param ageInSeconds the amount of time until the cached data expires. Defaults to 24 hours as seconds.
         * @return This Configuration Builder
         */
        @NonNull
        public Builder maxAgeForCache(final long ageInSeconds) {
            // No range check: zero or negative values pass through unchanged.
            this.maxAgeForCache = ageInSeconds;
            return this;
        }
    }
}
