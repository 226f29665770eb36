/*
 * Forwards clicks on the dialog's continue button to the fragment's listener, and does nothing
 * when no listener is set.
 */
package com.salesforce.android.cases.ui.internal.features.publisher;

import android.view.View;

class SalesforceConfirmationDialogFragment$ContinueButtonClickListener implements View.OnClickListener {
    final SalesforceConfirmationDialogFragment fragment;
    SalesforceConfirmationDialogFragment$ContinueButtonClickListener(SalesforceConfirmationDialogFragment fragment) { this.fragment = fragment; }
    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set or cleared later still applies.
        if(fragment.listener != null) {
            fragment.listener.onContinueButtonClicked();
        }
    }
}
