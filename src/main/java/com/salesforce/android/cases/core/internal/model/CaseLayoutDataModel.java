/*
 * Holds a layout's name, label and case fields, and turns a quick action HTTP response into that
 * shape by flattening its rows of layout items into one field list.
 */
package com.salesforce.android.cases.core.internal.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.cases.core.internal.http.response.QuickActionResponse;
import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseLayoutData;

import java.util.ArrayList;
import java.util.List;

public class CaseLayoutDataModel implements CaseLayoutData {
    private String name;
    private String label;
    private List<CaseField> fields;

    /**
     * The list is stored as given, without copying, so later changes the caller makes to it show
     * through getFields.
     */
    public CaseLayoutDataModel(String name, String label, List<CaseField> fields) {
        this.name = name;
        this.label = label;
        this.fields = fields;
    }

    /**
     * Walks the layout items row by row, then item by item, so the field order follows reading
     * order; for rows [[a, null], [b]] the result holds the fields made from a and then b.
     */
    public static CaseLayoutDataModel fromHttpResponse(QuickActionResponse response) {
        List<CaseField> fields = new ArrayList<>();
        for (List<QuickActionResponse.LayoutItem> layoutItemList : response.getLayoutItems()) {
            for (QuickActionResponse.LayoutItem layoutItem : layoutItemList) {
                // Null entries within a row are dropped rather than turned into fields, so there
                // can be fewer fields than layout slots.
                if (layoutItem != null) {
                    fields.add(CaseFieldModel.fromHttpResponse(layoutItem));
                }
            }
        }
        return new CaseLayoutDataModel(response.getName(), response.getLabel(), fields);
    }

    @NonNull
    public List<? extends CaseField> getFields() {
        return fields;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public String getName() {
        return name;
    }
}
