package com.salesforce.android.cases.ui.internal.features.publisher.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.model.CaseField;

/**
 * A view model interface for the views which represent the fields of the publish form.
 */
public interface CaseFieldViewModel<V extends View> {

    @NonNull
    V getView();

    void disableView();

    void enableView();

    @NonNull
    CaseField getField();

    String getValue();

    /**
     * Both implementations set this once the user changes the value from the one loaded, and never
     * clear it.
     */
    boolean isDirty();

    boolean validate();

    boolean isViewFocused();

    void requestFocus();
}
