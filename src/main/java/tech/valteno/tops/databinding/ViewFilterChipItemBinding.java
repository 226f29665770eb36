/*
 * Wraps the view_filter_chip_item layout: a ConstraintLayout root, also exposed as
 * filterItemLayout, with an image view and two text views found by ID. inflate always defers to
 * bind, which casts the root first, then resolves imageViewFilter, textViewFilterAmount and
 * textViewFilterName in that order. The first ID that yields no view stops the lookups and is
 * named in the thrown exception, so callers get either every field set or no binding at all.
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

public final class ViewFilterChipItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself under its layout name, not a separate child.
     */
    @NonNull
    public final ConstraintLayout filterItemLayout;

    @NonNull
    public final AppCompatImageView imageViewFilter;

    @NonNull
    public final MaterialTextView textViewFilterAmount;

    @NonNull
    public final MaterialTextView textViewFilterName;

    private ViewFilterChipItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout filterItemLayout,
            @NonNull AppCompatImageView imageViewFilter,
            @NonNull MaterialTextView textViewFilterAmount,
            @NonNull MaterialTextView textViewFilterName) {
        this.rootView = rootView;
        this.filterItemLayout = filterItemLayout;
        this.imageViewFilter = imageViewFilter;
        this.textViewFilterAmount = textViewFilterAmount;
        this.textViewFilterName = textViewFilterName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFilterChipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFilterChipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching, if asked, is a separate addView.
        View root = inflater.inflate(R.layout.view_filter_chip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFilterChipItemBinding bind(@NonNull View rootView) {
        // Cast before the labelled block, so a root of another type fails with ClassCastException
        // ahead of any ID check.
        ConstraintLayout filterItemLayout = (ConstraintLayout) rootView;

        int id;
        // Each step assigns id before its lookup. If, say, the amount text view is absent, the
        // break leaves id = R.id.textViewFilterAmount, that name goes into the message, and the
        // name text view is never looked up.
        missingId: {
            id = R.id.imageViewFilter;
            AppCompatImageView imageViewFilter = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFilter == null) {
                break missingId;
            }

            id = R.id.textViewFilterAmount;
            MaterialTextView textViewFilterAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewFilterAmount == null) {
                break missingId;
            }

            id = R.id.textViewFilterName;
            MaterialTextView textViewFilterName = ViewBindings.findChildViewById(rootView, id);
            if (textViewFilterName == null) {
                break missingId;
            }

            return new ViewFilterChipItemBinding((ConstraintLayout) rootView, filterItemLayout,
                    imageViewFilter, textViewFilterAmount, textViewFilterName);
        }
        // getResourceName yields the package-qualified name of whichever ID failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
