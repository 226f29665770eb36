/*
 * Wraps the view_filter_and_sort_chip_item layout: a ConstraintLayout root holding one
 * MaterialButton found by ID. inflate builds the views and always defers to bind, which throws if
 * the button is absent.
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

import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;

public final class ViewFilterAndSortChipItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required child; bind never produces a binding without it.
     */
    @NonNull
    public final MaterialButton buttonFilter;

    private ViewFilterAndSortChipItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonFilter) {
        this.rootView = rootView;
        this.buttonFilter = buttonFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFilterAndSortChipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFilterAndSortChipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, with layout params taken from
        // parent; the optional attach follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_filter_and_sort_chip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFilterAndSortChipItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the error path after it, with id still
        // naming the button.
        missingId: {
            id = R.id.buttonFilter;
            MaterialButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
            if (buttonFilter == null) {
                break missingId;
            }


            return new ViewFilterAndSortChipItemBinding((ConstraintLayout) rootView, buttonFilter
            );
        }
        // Only reached by the break above; converts the ID to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
