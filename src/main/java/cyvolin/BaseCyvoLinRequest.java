/*
 * Abstract FetchSaveRequest base whose only constructor passes null to the superclass constructor.
 */
package cyvolin;

import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

public abstract class BaseCyvoLinRequest extends FetchSaveRequest {
    protected BaseCyvoLinRequest() {
        super(null);
    }
}
