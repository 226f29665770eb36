/*
 * Self-typed builder base that adds nothing to FetchSaveRequest's nested builder; subclasses pass
 * themselves as T.
 */
package com.salesforce.android.cases.core;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public abstract class CyvoLinRequestBuilder<T extends CyvoLinRequestBuilder<T>>
        extends FetchSaveRequest.CyvoLinRequestBuilder<T> {

}
