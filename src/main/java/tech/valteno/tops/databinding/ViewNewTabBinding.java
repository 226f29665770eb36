/*
 * Binds the view_new_tab layout: a ConstraintLayout root with a plain View called divider and a
 * MaterialTextView called textView. bind looks up divider first and textView second, throws on the
 * first one absent, then casts the root. The two inflate overloads and getRoot complete the
 * binding.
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

public final class ViewNewTabBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed only as View, so any widget class used for the divider in the XML is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView textView;
    
    private ViewNewTabBinding(@NonNull final ConstraintLayout rootView, @NonNull final View divider, @NonNull final MaterialTextView textView) {
        this.rootView = rootView;
        this.divider = divider;
        this.textView = textView;
    }
    
    @NonNull
    public static ViewNewTabBinding bind(@NonNull final View view) {
        final int divider = R.id.divider;
        // Only descendants are searched. If divider is missing, textView is never looked up and
        // the error names divider.
        final View viewById = ViewBindings.findChildViewById(view, R.id.divider);
        if (viewById != null) {
            final int textView = R.id.textView;
            final MaterialTextView materialTextView = ViewBindings.findChildViewById(view, R.id.textView);
            if (materialTextView != null) {
                // The ConstraintLayout cast comes after both lookups, so a wrong root type shows
                // up as ClassCastException only when both children exist.
                return new ViewNewTabBinding((ConstraintLayout)view, viewById, materialTextView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textView)));
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(divider)));
        }
    }
    
    @NonNull
    public static ViewNewTabBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ViewNewTabBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.view_new_tab, viewGroup, false);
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
