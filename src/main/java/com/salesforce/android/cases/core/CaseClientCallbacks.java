package com.salesforce.android.cases.core;

import java.util.Map;

/**
 * Callbacks to allow integrating clients to provide information.
 */
public interface CaseClientCallbacks {

    /**
     * Hidden fields that should be included in any create records
     *
     * @return A map of key id to value assignments
     */
    Map<String, String> getHiddenFields();
}
