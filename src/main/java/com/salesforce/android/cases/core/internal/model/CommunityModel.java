/*
 * Pairs a community's id with its site URL, built either directly or from one entry of a
 * communities list HTTP response.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.CommunitiesListResponse;
import com.salesforce.android.cases.core.model.Community;

public class CommunityModel implements Community {


    private String id;
    private String siteUrl;

    public CommunityModel(String id, String siteUrl) {
        this.id = id;
        this.siteUrl = siteUrl;
    }

    /**
     * Passes both values through as they are; a null community entry throws NullPointerException
     * at the first getter call.
     */
    public static CommunityModel fromHttpResponse(CommunitiesListResponse.Community community) {
        return new CommunityModel(community.getId(), community.getSiteUrl());
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSiteUrl() {
        return siteUrl;
    }
}
