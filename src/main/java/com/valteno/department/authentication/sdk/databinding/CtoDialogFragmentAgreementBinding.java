/*
 * Holds typed references to the agreement dialog's views: bind finds the toolbar, progress bar and
 * web view by id under the given root, checking each one before looking up the next, and wraps
 * them with the root cast to LinearLayout. The fields and getRoot return the same instances for
 * the holder's life.
 */
package com.valteno.department.authentication.sdk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.valteno.department.authentication.sdk.R;

/**
 * Binding for cto_dialog_fragment_agreement: toolbar (Compose), page progress bar and web view.
 */
public final class CtoDialogFragmentAgreementBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComposeView ctoToolbar;

    @NonNull
    public final ProgressBar ctoProgressBar;

    @NonNull
    public final WebView ctoWebView;

    private CtoDialogFragmentAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView ctoToolbar, @NonNull ProgressBar ctoProgressBar,
            @NonNull WebView ctoWebView) {
        this.rootView = rootView;
        this.ctoToolbar = ctoToolbar;
        this.ctoProgressBar = ctoProgressBar;
        this.ctoWebView = ctoWebView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CtoDialogFragmentAgreementBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on falling through it holds the first id not
        // found; e.g., a found toolbar and a missing progress bar leave it at R.id.ctoProgressBar
        // for the message.
        int id = R.id.ctoToolbar;
        ComposeView ctoToolbar = rootView.findViewById(id);
        if (ctoToolbar != null) {
            id = R.id.ctoProgressBar;
            ProgressBar ctoProgressBar = rootView.findViewById(id);
            if (ctoProgressBar != null) {
                id = R.id.ctoWebView;
                WebView ctoWebView = rootView.findViewById(id);
                if (ctoWebView != null) {
                    // The root passed in must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new CtoDialogFragmentAgreementBinding((LinearLayout) rootView,
                            ctoToolbar, ctoProgressBar, ctoWebView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
