/*
 * Binds a pick-list field of the case form to a SalesforcePickListView. The constructor fills the
 * view from the field's options and preselects the saved value. The view then reports each
 * selection back through onItemSelected, which tracks the current index and marks the model dirty
 * when the position changes. getValue reads the option under the view's current position, and
 * validate always passes.
 */
package com.salesforce.android.cases.ui.internal.features.publisher.viewmodel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.internal.util.StringUtils;
import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseFieldType;
import com.salesforce.android.cases.core.model.PickListOption;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;
import com.salesforce.android.service.common.ui.views.SalesforcePickListView;

public class CasePickListViewModel implements CaseFieldViewModel<SalesforcePickListView>,
        AdapterView.OnItemSelectedListener {

    private SalesforcePickListView pickListView;
    private ArrayAdapter<? extends PickListOption> adapter;
    private CaseField field;
    private boolean dirty;
    /**
     * Index of the last known selection. It starts at 0, the position the view shows until a saved
     * value is matched, so a first callback at that same position does not count as a change.
     */
    private int selectedIndex = 0;

    public CasePickListViewModel(@NonNull SalesforcePickListView pickListView, @NonNull CaseField field) {
        // Only PICK_LIST fields carry the options this class needs; any other type is rejected
        // before the view is touched.
        if(field.getType() != CaseFieldType.PICK_LIST) {
            throw new IllegalArgumentException("CaseField must be of type CaseFieldType.PICK_LIST.");
        }
        this.pickListView = pickListView;
        this.field = field;

        // The view id comes from the hash of the field name, so fields with the same name get the
        // same id.
        pickListView.setId(field.getName().hashCode());
        String label = field.getLabel();
        // Required fields get a trailing asterisk, e.g. a label "Priority" is shown as
        // "Priority*".
        pickListView.setLabel(field.isRequired() ? label + "*" : label);

        adapter =
                new ArrayAdapter<>(pickListView.getContext(), R.layout.pick_list_item, field.getPickListOptions());
        adapter.setDropDownViewResource(R.layout.pick_list_drop_down_item);
        pickListView.setAdapter(adapter);

        // Set Value from Saved Field Data
        String value = field.getValue();

        if (StringUtils.isNotEmpty(value)) {
            for (int i = 0; i < field.getPickListOptions().size(); i++) {
                // Matching ignores case and stops at the first matching option; if nothing
                // matches, the view keeps position 0 and selectedIndex stays 0.
                if (value.equalsIgnoreCase(field.getPickListOptions().get(i).getValue())) {
                    pickListView.setSelection(i);
                    selectedIndex = i;
                    break;
                }
            }
        }

        // selectedIndex already holds the restored position here, so a selection callback for that
        // same position leaves dirty false.
        pickListView.setOnItemSelectedListener(this);
    }


    @Override
    public String getValue() {
        // Uses the view's current position rather than selectedIndex; a null item yields an empty
        // string.
        PickListOption pickListOption = adapter.getItem(pickListView.getSelectedItemPosition());
        return pickListOption != null ? pickListOption.getValue() : "";
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // dirty only ever turns true, e.g. moving from 0 to 2 and back to 0 still leaves the model
        // dirty.
        if (selectedIndex != position) {
            dirty = true;
        }

        selectedIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Blank on purpose
    }

    @Override
    public boolean validate() {
        // Pick lists are never reported invalid, even when the field is required.
        return true;
    }

    @Override
    public @NonNull SalesforcePickListView getView() {
        return pickListView;
    }

    @Override
    public void disableView() {
        pickListView.setEnabled(false);
    }

    @Override
    public void enableView() {
        pickListView.setEnabled(true);
    }

    @Override
    public @NonNull CaseField getField() {
        return field;
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    @Override
    public boolean isViewFocused() {
        return pickListView.isFocused();
    }

    @Override
    public void requestFocus() {
        ViewUtils.focus(pickListView);
    }
}
