package com.salesforce.android.cases.core.internal.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.cases.core.internal.http.response.QuickActionResponse;
import com.salesforce.android.cases.core.internal.util.StringUtils;
import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseFieldType;
import com.salesforce.android.cases.core.model.PickListOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Case Field data model for use within the cases package
 */
public class CaseFieldModel implements CaseField {

    /**
     * Holds one form field. The value and hidden flag can change after construction through their
     * setters.
     */
    private String name;

    private String label;

    private boolean required;

    private boolean readOnly;

    private boolean hidden;

    private CaseFieldType type;

    private int length;

    private String value;

    private List<PickListOption> pickListOptions;

    /**
     * public constructor for use by sdk alone.
     *
     * @param name            name of the field as used as a key for key/value pairs in the API
     * @param label           The label of this field
     * @param required        is this a required field
     * @param readOnly        is this field writable
     * @param hidden          is this field hidden
     * @param type            what is the type of this field value
     * @param length          what is the max string length of this field value
     * @param value           what is the value of this field
     * @param pickListOptions what are the options associated with the picklist item
     */
    public CaseFieldModel(String name, String label, boolean required, boolean readOnly,
                          boolean hidden, CaseFieldType type, int length, String value,
                          List<PickListOption> pickListOptions) {
        this.name = name;
        this.label = label;
        this.required = required;
        this.readOnly = readOnly;
        this.hidden = hidden;
        this.type = type;
        this.length = length;
        this.value = value;
        this.pickListOptions = pickListOptions;
    }

    /**
     * Static constructor for converting an API layout item response to a usage class
     *
     * @param layoutItem HTTP mapping of layoutItem parse from the API
     * @return CaseFieldModel with attributes from the HTTP LayoutItem Mapping
     */
    public static CaseFieldModel fromHttpResponse(QuickActionResponse.LayoutItem layoutItem) {
        // Only the first field of the layout item is used. An empty field list throws
        // IndexOutOfBoundsException here.
        final QuickActionResponse.Field sourceItem = layoutItem.getFields().get(0);
        final CaseFieldType fieldType = CaseFieldType.fromString(sourceItem.getType());

        // The options list is never null. It is filled only for PICK_LIST fields that have
        // options, so every other type gets an empty list.
        final List<PickListOption> options = new ArrayList<>();
        if (fieldType == CaseFieldType.PICK_LIST && sourceItem.getPickListOptions().size() > 0) {
            for (QuickActionResponse.PickListOption sourceOption : sourceItem.getPickListOptions()) {
                options.add(PickListOptionModel.fromHttpResponse(sourceOption));
            }
        }

        // Fields built from a response always start visible. The value passes through
        // StringUtils.removeQuotes before it is stored.
        return new CaseFieldModel(
                sourceItem.getName(),
                sourceItem.getLabel(),
                layoutItem.isRequired(),
                layoutItem.isReadOnly(),
                false,
                fieldType,
                sourceItem.getLength(),
                StringUtils.removeQuotes(sourceItem.getValue()),
                options
        );
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public List<? extends PickListOption> getPickListOptions() {
        // A missing list reads as empty. Otherwise the stored list itself is returned, so changes
        // made through it reach this model.
        return pickListOptions == null ? Collections.emptyList() : pickListOptions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public String getLabel() {
        return label;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLength() {
        return length;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public String getName() {
        return name;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public CaseFieldType getType() {
        return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getValue() {
        return value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isHidden() {
        return hidden;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isRequired() {
        return required;
    }

    /**
     * The hidden flag can be changed after construction.
     */
    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * The value can be replaced after construction. It is stored as given, without the quote
     * removal applied in fromHttpResponse.
     */
    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
