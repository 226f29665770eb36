/*
 * Wraps the view_drawer_header layout, exposing a login button, a constraint Group and a title
 * text view found by ID under a ConstraintLayout root. inflate creates the view tree and always
 * defers to bind, which resolves the three IDs in a fixed order and stops at the first one that is
 * absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewDrawerHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonLogin;

    /**
     * A ConstraintLayout Group, which applies visibility to the views it references as a set.
     */
    @NonNull
    public final Group groupMember;

    @NonNull
    public final MaterialTextView textViewTitle;

    private ViewDrawerHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonLogin, @NonNull Group groupMember,
            @NonNull MaterialTextView textViewTitle) {
        this.rootView = rootView;
        this.buttonLogin = buttonLogin;
        this.groupMember = groupMember;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_drawer_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDrawerHeaderBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so it always holds the last ID tried. For example,
        // if buttonLogin is found but groupMember is not, the break leaves id = R.id.groupMember,
        // the exception names groupMember, and textViewTitle is never searched.
        int id;
        missingId: {
            id = R.id.buttonLogin;
            MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
            if (buttonLogin == null) {
                break missingId;
            }

            id = R.id.groupMember;
            Group groupMember = ViewBindings.findChildViewById(rootView, id);
            if (groupMember == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast to ConstraintLayout happens
            // last, so a wrong root type is reported only after the IDs check out.
            return new ViewDrawerHeaderBinding((ConstraintLayout) rootView, buttonLogin,
                    groupMember, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
