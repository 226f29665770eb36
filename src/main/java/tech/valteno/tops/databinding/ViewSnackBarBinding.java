/*
 * Wraps the snack bar layout, whose root is a CustomSnackbarView, with no child views bound.
 * inflate creates the view and bind only casts it, so the binding gives typed access through
 * getRoot.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.CustomSnackbarView;

/**
 * Handle views in snack bar.
 */
public final class ViewSnackBarBinding implements ViewBinding {

    private final CustomSnackbarView root;

    private ViewSnackBarBinding(CustomSnackbarView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public CustomSnackbarView getRoot() {
        return root;
    }

    @NonNull
    public static ViewSnackBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSnackBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.view_snack_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewSnackBarBinding bind(@NonNull View view) {
        // With no children to check, bind fails only on a null view, with message rootView. A root
        // of another type throws ClassCastException at the cast.
        if (view != null) {
            return new ViewSnackBarBinding((CustomSnackbarView) view);
        }
        throw new NullPointerException("rootView");
    }
}
