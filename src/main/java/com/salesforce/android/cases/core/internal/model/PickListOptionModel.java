/*
 * Holds one pick list choice as a display label and a stored value, built either directly or from
 * a quick action response option.
 */
package com.salesforce.android.cases.core.internal.model;

import androidx.annotation.Nullable;

import com.salesforce.android.cases.core.internal.http.response.QuickActionResponse;
import com.salesforce.android.cases.core.model.PickListOption;

public class PickListOptionModel implements PickListOption {
    private String label;
    private String value;

    public PickListOptionModel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public static PickListOptionModel fromHttpResponse(QuickActionResponse.PickListOption pickListOption) {
        return new PickListOptionModel(pickListOption.getLabel(), pickListOption.getValue());
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    /**
     * Returns the label rather than the value, so any code that renders options through toString
     * shows the label; a null label yields null.
     */
    @Override
    public String toString() {
        return getLabel();
    }
}
