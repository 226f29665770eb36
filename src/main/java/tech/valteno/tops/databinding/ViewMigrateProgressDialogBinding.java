/*
 * Wraps the view_migrate_progress_dialog layout, whose root is a FrameLayout holding a
 * ProgressBar, in a typed holder. Callers can inflate the layout through either inflate overload,
 * both of which end in bind. They can also pass an already inflated root to bind directly. In
 * every case getRoot hands back the same FrameLayout.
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

public final class ViewMigrateProgressDialogBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ProgressBar progressBar1;
    
    private ViewMigrateProgressDialogBinding(@NonNull final FrameLayout rootView, @NonNull final ProgressBar progressBar1) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
    }
    
    @NonNull
    public static ViewMigrateProgressDialogBinding bind(@NonNull final View view) {
        // findChildViewById searches below the root, not the root itself. A missing progressBar1
        // is reported with the resource's full name, in the form package:id/progressBar1.
        final ProgressBar viewById = ViewBindings.findChildViewById(view, R.id.progressBar1);
        if (viewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar1)));
        }
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        return new ViewMigrateProgressDialogBinding((FrameLayout)view, viewById);
    }
    
    @NonNull
    public static ViewMigrateProgressDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ViewMigrateProgressDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.view_migrate_progress_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
