/*
 * Wraps the inflated progress dialog layout, whose root is a FrameLayout, and keeps a direct
 * reference to its ProgressBar child so callers skip repeated lookups. Either inflate overload
 * ends in bind, which resolves the child once and builds the immutable binding. A missing child
 * ends in a NullPointerException naming the resource.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

/**
 * Handle views in progress dialog.
 */
public final class ViewProgressDialogBinding implements ViewBinding {

    private final FrameLayout root;

    @NonNull
    public final ProgressBar progressBar1;

    private ViewProgressDialogBinding(FrameLayout root, ProgressBar progressBar1) {
        this.root = root;
        this.progressBar1 = progressBar1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewProgressDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Passing viewGroup with attach set to false lets the parent supply layout params without
        // attaching; attaching, when asked, happens on the next lines, so attachToParent true
        // needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.view_progress_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewProgressDialogBinding bind(@NonNull View view) {
        // The lookup searches the root's descendants, not the root itself, so the progress bar
        // must sit below the FrameLayout root.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar1);
        if (progressBar != null) {
            return new ViewProgressDialogBinding((FrameLayout) view, progressBar);
        }
        String resourceName = view.getResources().getResourceName(R.id.progressBar1);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
