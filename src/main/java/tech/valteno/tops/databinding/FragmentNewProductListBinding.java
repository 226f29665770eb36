/*
 * Holds typed references to the product list layout: an included app bar exposed as a nested
 * AppBarTopsBinding, a content linear layout, a progress bar, a frame layout and a ViewPager. bind
 * looks each one up in field order, wraps the app bar view in its binding, treats the root as the
 * coordinator layout, and returns the holder only if nothing is missing. The inflate overloads
 * inflate the layout and forward its root to bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import tech.valteno.tops.R;

public final class FragmentNewProductListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A binding built from the app bar view found in the layout, not the view itself.
     */
    @NonNull
    public final AppBarTopsBinding appBarTops;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout layoutContentNewProductList;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as FrameLayout, so the view with this id must be a FrameLayout for bind to succeed.
     */
    @NonNull
    public final FrameLayout tabLayout;

    /**
     * Typed as the androidx ViewPager, not ViewPager2, so the view with this id must be that
     * class.
     */
    @NonNull
    public final ViewPager viewPager;

    private FragmentNewProductListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarTopsBinding appBarTops,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull LinearLayout layoutContentNewProductList,
            @NonNull ProgressBar progressBar, @NonNull FrameLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarTops = appBarTops;
        this.coordinatorLayout = coordinatorLayout;
        this.layoutContentNewProductList = layoutContentNewProductList;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching is done by addView when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_new_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewProductListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.appBarTops;
            View appBarTops = ViewBindings.findChildViewById(rootView, id);
            if (appBarTops == null) {
                break missingId;
            }
            // Reached only after the app bar view was found; any exception from the nested bind
            // propagates out unchanged.
            AppBarTopsBinding binding_appBarTops = AppBarTopsBinding.bind(appBarTops);

            // The root cast serves as both this field and rootView; a root that is not a
            // CoordinatorLayout throws ClassCastException here.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.layoutContentNewProductList;
            LinearLayout layoutContentNewProductList = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentNewProductList == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentNewProductListBinding((CoordinatorLayout) rootView,
                    binding_appBarTops, coordinatorLayout, layoutContentNewProductList, progressBar,
                    tabLayout, viewPager);
        }
        // For example, a layout missing both the progress bar and the pager stops at the progress
        // bar lookup, so the message names the resource of R.id.progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
