/*
 * Binds view_new_tab_with_icon: a ConstraintLayout root with a divider View, an AppCompatImageView
 * and a MaterialTextView. bind looks up divider, imageView and textView in that order. The first
 * null aborts with a NullPointerException naming that ID. inflate builds the layout and runs bind,
 * and getRoot returns the root stored by bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewNewTabWithIconBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    /**
     * Required like the other children: a layout without imageView fails in bind, not later when
     * the field is used.
     */
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final MaterialTextView textView;
    
    private ViewNewTabWithIconBinding(@NonNull final ConstraintLayout rootView, @NonNull final View divider, @NonNull final AppCompatImageView imageView, @NonNull final MaterialTextView textView) {
        this.rootView = rootView;
        this.divider = divider;
        this.imageView = imageView;
        this.textView = textView;
    }
    
    @NonNull
    public static ViewNewTabWithIconBinding bind(@NonNull final View view) {
        final int divider = R.id.divider;
        final View viewById = ViewBindings.findChildViewById(view, R.id.divider);
        if (viewById != null) {
            final int imageView = R.id.imageView;
            // Example: with divider present but imageView absent, this returns null. The else
            // branch then throws with the resource name of imageView, so textView is never
            // checked.
            final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, R.id.imageView);
            if (appCompatImageView != null) {
                final int textView = R.id.textView;
                final MaterialTextView materialTextView = ViewBindings.findChildViewById(view, R.id.textView);
                if (materialTextView != null) {
                    // All three children were found; only the cast of the root can still fail
                    // here.
                    return new ViewNewTabWithIconBinding((ConstraintLayout)view, viewById, appCompatImageView, materialTextView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textView)));
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imageView)));
            }
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(divider)));
        }
    }
    
    @NonNull
    public static ViewNewTabWithIconBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ViewNewTabWithIconBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The inflater attaches nothing itself; addView does, and only when attachToParent is
        // true.
        final View inflate = layoutInflater.inflate(R.layout.view_new_tab_with_icon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Same ConstraintLayout instance that bind received.
        return this.rootView;
    }
}
