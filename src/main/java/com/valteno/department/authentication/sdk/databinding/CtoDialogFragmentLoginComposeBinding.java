/*
 * Holds typed references to the login dialog's Compose host and progress bar: bind looks both up
 * by id under the given root, fails if either is absent, and wraps them with the root cast to
 * FrameLayout.
 */
package com.valteno.department.authentication.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.valteno.department.authentication.sdk.R;

/**
 * Binding for cto_dialog_fragment_login_compose: the login dialog's Compose host and its progress
 * bar.
 */
public final class CtoDialogFragmentLoginComposeBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView ctoComposeView;

    @NonNull
    public final ProgressBar ctoProgressBar;

    private CtoDialogFragmentLoginComposeBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView ctoComposeView, @NonNull ProgressBar ctoProgressBar) {
        this.rootView = rootView;
        this.ctoComposeView = ctoComposeView;
        this.ctoProgressBar = ctoProgressBar;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CtoDialogFragmentLoginComposeBinding bind(@NonNull View rootView) {
        // Both lookups run before the check, so the second lookup happens even when the first
        // finds nothing.
        ComposeView ctoComposeView = rootView.findViewById(R.id.ctoComposeView);
        ProgressBar ctoProgressBar = rootView.findViewById(R.id.ctoProgressBar);
        if (ctoComposeView == null || ctoProgressBar == null) {
            // With both views absent the message names ctoComposeView, because the conditional
            // tests it first.
            String missing = rootView.getResources().getResourceName(
                    ctoComposeView == null ? R.id.ctoComposeView : R.id.ctoProgressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        // The root passed in must be a FrameLayout, or this cast throws ClassCastException.
        return new CtoDialogFragmentLoginComposeBinding((FrameLayout) rootView, ctoComposeView,
                ctoProgressBar);
    }
}
