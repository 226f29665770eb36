/*
 * Binds the collapsing app bar layout, rooted at an AppBarLayout, to typed fields for its
 * collapsing toolbar, decoration views, Epoxy list and toolbar. The inflate methods build the tree
 * and call bind. bind takes the root itself as appBarLayout, then requires five children by id,
 * throwing a NullPointerException with the resource name of the first one missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import tech.valteno.tops.R;

public final class AppBarCollapsingContentBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    /**
     * Same object as rootView, kept as a separate public field typed as AppBarLayout.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final FrameLayout flAppBarDecor;

    @NonNull
    public final EpoxyRecyclerView rvAppBarContent;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Typed as a plain View, so bind accepts any view type carrying that id.
     */
    @NonNull
    public final View vAppBarDecor;

    private AppBarCollapsingContentBinding(@NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull FrameLayout flAppBarDecor, @NonNull EpoxyRecyclerView rvAppBarContent,
            @NonNull MaterialToolbar toolbar, @NonNull View vAppBarDecor) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.flAppBarDecor = flAppBarDecor;
        this.rvAppBarContent = rvAppBarContent;
        this.toolbar = toolbar;
        this.vAppBarDecor = vAppBarDecor;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarCollapsingContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarCollapsingContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; because attachToRoot is false it
        // returns this layout's root. attachToParent decides separately whether addView runs, and
        // in that case parent must be non-null.
        View root = inflater.inflate(R.layout.app_bar_collapsing_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarCollapsingContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Runs before any lookup and outside the id checks, so a root of another type throws
            // ClassCastException before any child is searched.
            AppBarLayout appBarLayout = (AppBarLayout) rootView;

            // From here each id is set before its search, so id names the view whose search just
            // failed when the block is left. With several children missing,
            // collapsingToolbarLayout is checked first and reported first.
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.flAppBarDecor;
            FrameLayout flAppBarDecor = ViewBindings.findChildViewById(rootView, id);
            if (flAppBarDecor == null) {
                break missingId;
            }

            id = R.id.rvAppBarContent;
            EpoxyRecyclerView rvAppBarContent = ViewBindings.findChildViewById(rootView, id);
            if (rvAppBarContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vAppBarDecor;
            View vAppBarDecor = ViewBindings.findChildViewById(rootView, id);
            if (vAppBarDecor == null) {
                break missingId;
            }

            return new AppBarCollapsingContentBinding((AppBarLayout) rootView, appBarLayout,
                    collapsingToolbarLayout, flAppBarDecor, rvAppBarContent, toolbar, vAppBarDecor);
        }
        // Reached only through a break, so a successful bind never gets here; the message ends
        // with the resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
