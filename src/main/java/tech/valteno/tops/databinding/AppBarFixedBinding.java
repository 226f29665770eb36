/*
 * Binds the fixed app bar layout to typed fields: the AppBarLayout root, a MaterialTextView for
 * toolbar text and a MaterialToolbar. inflate creates the tree and passes it to bind, which fails
 * with a NullPointerException naming the first required child it cannot find.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class AppBarFixedBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * Same object as rootView; bind gets it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialTextView tvToolbarText;

    @NonNull
    public final MaterialToolbar wToolbar;

    private AppBarFixedBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialTextView tvToolbarText, @NonNull MaterialToolbar wToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.tvToolbarText = tvToolbarText;
        this.wToolbar = wToolbar;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarFixedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarFixedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but without attaching, so bind receives the
        // layout's own root. Attaching, when requested, is a separate addView on a parent that
        // must then be non-null.
        View root = inflater.inflate(R.layout.app_bar_fixed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarFixedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast first, outside the id checks, so a root of the wrong type throws
            // ClassCastException before any child lookup.
            AppBarLayout appBarLayout = (AppBarLayout) rootView;

            id = R.id.tvToolbarText;
            MaterialTextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarText == null) {
                break missingId;
            }

            // Reached only when tvToolbarText was found; if wToolbar alone is missing, the error
            // reports this id.
            id = R.id.wToolbar;
            MaterialToolbar wToolbar = ViewBindings.findChildViewById(rootView, id);
            if (wToolbar == null) {
                break missingId;
            }

            return new AppBarFixedBinding((AppBarLayout) rootView, appBarLayout, tvToolbarText,
                    wToolbar);
        }
        // Resolves id, still set from the failed lookup, to its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
