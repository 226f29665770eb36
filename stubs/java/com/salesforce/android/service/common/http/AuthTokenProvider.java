// Stand-in for the Salesforce service SDK's auth token source (no registry serves it); the app hands in none.
package com.salesforce.android.service.common.http;

public interface AuthTokenProvider {
    String getAuthToken();
}
