// Stand-in for the Salesforce service SDK's text watcher (no registry serves it): reports each edit after it happens.
package com.salesforce.android.service.common.ui.internal.text;

import android.text.Editable;
import android.text.TextWatcher;

public class SalesforceTextWatcher implements TextWatcher {
    public interface OnAfterTextChangedListener {
        void onAfterTextChanged(Editable s);
    }

    private OnAfterTextChangedListener listener;

    public void setOnAfterTextChangedListener(OnAfterTextChangedListener listener) { this.listener = listener; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) listener.onAfterTextChanged(s);
    }
}
