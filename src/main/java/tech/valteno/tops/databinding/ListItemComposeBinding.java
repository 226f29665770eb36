/*
 * Binds the row laid out by R.layout.list_item_compose, a ConstraintLayout that holds a
 * ComposeView. inflate builds the tree and passes it to bind, which requires the ComposeView and
 * otherwise throws naming its id. The root is exposed both through getRoot and as layoutContent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class ListItemComposeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout layoutContent;

    private ListItemComposeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView, @NonNull ConstraintLayout layoutContent) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout params; the root is added to it below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemComposeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // composeView is the only child lookup in this bind, so its id is the only one the
            // exception below can ever name.
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // layoutContent is the root itself, cast rather than looked up, so it and getRoot
            // refer to the same object and need no null check.
            ConstraintLayout layoutContent = (ConstraintLayout) rootView;

            // Both arguments repeat the same cast of rootView, so a root that is not a
            // ConstraintLayout fails with ClassCastException at the layoutContent cast above.
            return new ListItemComposeBinding((ConstraintLayout) rootView, composeView,
                    layoutContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
