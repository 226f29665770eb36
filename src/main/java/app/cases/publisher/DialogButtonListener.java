/*
 * Handles the two buttons of CaseDialogFragment: slot 0 closes the fragment's publisher view, any
 * other slot dismisses the dialog.
 */
package app.cases.publisher;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    public final int type;
    public final CaseDialogFragment fragment;

    public DialogButtonListener(CaseDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // With no publisherView set, OK does nothing and the dialog stays open.
                if (this.fragment.publisherView != null) {
                    this.fragment.publisherView.close();
                }
                return;
            default:
                this.fragment.getDialog().dismiss();
                return;
        }
    }
}
