/*
 * Binds view_new_tab_with_worm: a ConstraintLayout root holding a MaterialTextView with ID
 * textView and a View with ID view. bind finds textView first and then view. On the first failure
 * it throws NullPointerException with the missing ID's resource name. It builds the binding only
 * when both exist, and inflate inflates the layout and forwards the root to bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewNewTabWithWormBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView textView;
    /**
     * This public field holds the child with ID view, not the root; the root is reached through
     * getRoot.
     */
    @NonNull
    public final View view;
    
    private ViewNewTabWithWormBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialTextView textView, @NonNull final View view) {
        this.rootView = rootView;
        this.textView = textView;
        this.view = view;
    }
    
    @NonNull
    public static ViewNewTabWithWormBinding bind(@NonNull final View view) {
        final int textView = R.id.textView;
        // Only descendants of the root are searched. If textView is missing, the child view is
        // never checked.
        final MaterialTextView materialTextView = ViewBindings.findChildViewById(view, R.id.textView);
        if (materialTextView != null) {
            // The parameter already uses the name view, so this local is viewId.
            // R.id.view is a child ID, unrelated to the parameter.
            final int viewId = R.id.view;
            final View viewById = ViewBindings.findChildViewById(view, R.id.view);
            if (viewById != null) {
                return new ViewNewTabWithWormBinding((ConstraintLayout)view, materialTextView, viewById);
            }
            // The message uses viewId, the child's ID, even though getResources is called on the
            // root parameter.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textView)));
        }
    }
    
    @NonNull
    public static ViewNewTabWithWormBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ViewNewTabWithWormBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Layout parameters come from viewGroup when one is given. The view is added to it only if
        // attachToParent is true, and that case needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.view_new_tab_with_worm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
