package app.cases.publisher;

import android.view.View;

/**
 * Handles the CaseDialogFragment buttons. Type 0 is wired to OK, and any other type dismisses the
 * dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final int type;
    public final CaseDialogFragment fragment;

    public DialogButtonListener(CaseDialogFragment caseDialogFragment, int i) {
        this.type = i;
        this.fragment = caseDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        CaseDialogFragment caseDialogFragment = this.fragment;
        switch (i) {
            case 0:
                if (caseDialogFragment.publisherView != null) {
                    throw null;
                }
                return;
            default:
                // This is the only path that closes the dialog.
                caseDialogFragment.getDialog().dismiss();
                return;
        }
    }
}
