// Stand-in for the Salesforce service SDK's signed-in user (no registry serves it); the app hands in none.
package com.salesforce.android.service.common.http;

public interface AuthenticatedUser {
    String getUserId();
}
