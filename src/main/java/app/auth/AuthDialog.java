/*
 * Dialog shown over the given activity with a fixed theme resource id; it keeps its owner, and
 * back presses go on to the standard Dialog handling.
 */
package app.auth;

import android.app.Dialog;

public final class AuthDialog extends Dialog {
    public final AuthDialogOwner owner;

    public AuthDialog(AuthDialogOwner authDialogOwner, R0.K_2 activity) {
        super(activity, 2131886989);
        this.owner = authDialogOwner;
    }

    @Override
    public final void onBackPressed() {
        AuthDialogOwner authDialogOwner = this.owner;
        // getClass() throws NullPointerException when owner is null, before the back press is
        // handled.
        authDialogOwner.getClass();
        super.onBackPressed();
    }
}
