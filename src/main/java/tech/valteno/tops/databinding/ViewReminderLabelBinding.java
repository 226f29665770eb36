/*
 * Binds the reminder label layout, exposing its ConstraintLayout root under two names along with
 * the reminder TextView inside it. bind checks only for the TextView, since the content layout is
 * the root itself. It fails with a NullPointerException naming textViewReminder when that view is
 * absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

/**
 * Handle views in reminder label.
 */
public final class ViewReminderLabelBinding implements ViewBinding {

    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView textViewReminder;

    private ViewReminderLabelBinding(ConstraintLayout root, ConstraintLayout layoutContent, TextView textViewReminder) {
        this.root = root;
        this.layoutContent = layoutContent;
        this.textViewReminder = textViewReminder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewReminderLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewReminderLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup, which receives the view via addView.
        View view = layoutInflater.inflate(R.layout.view_reminder_label, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewReminderLabelBinding bind(@NonNull View view) {
        // The root is reused as layoutContent. findChildViewById searches descendants only, so a
        // lookup by id would not return the root, and none is attempted.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewReminder);
        if (textView != null) {
            // root and layoutContent reference the same object, so changes made through either
            // field affect one view.
            return new ViewReminderLabelBinding(constraintLayout, constraintLayout, textView);
        }
        String resourceName = view.getResources().getResourceName(R.id.textViewReminder);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
