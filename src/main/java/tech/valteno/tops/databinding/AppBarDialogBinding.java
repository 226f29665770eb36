/*
 * Binds the dialog app bar layout, an AppBarLayout root with a close ImageButton and a Toolbar, to
 * typed fields. bind requires both children and reports the first missing one by resource name in
 * a NullPointerException.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tech.valteno.tops.R;

public final class AppBarDialogBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final ImageButton buttonClose;

    @NonNull
    public final Toolbar toolbar;

    private AppBarDialogBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton buttonClose,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.app_bar_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // buttonClose is searched before toolbar, so if both are absent the error names
            // buttonClose.
            id = R.id.buttonClose;
            ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casts the root to AppBarLayout; a layout whose root is another type throws
            // ClassCastException here.
            return new AppBarDialogBinding((AppBarLayout) rootView, buttonClose, toolbar);
        }
        // id still holds the value set before the failed search, which is how the message names
        // the right view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
