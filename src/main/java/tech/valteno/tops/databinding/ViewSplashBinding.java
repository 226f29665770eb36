/*
 * Binds the splash screen layout: a CoordinatorLayout root, also exposed as coordinatorLayout,
 * containing a ConstraintLayout and an AppCompatImageView. inflate creates the tree and calls
 * bind, which checks the ConstraintLayout first and the image second. Each failure throws its own
 * NullPointerException naming the absent view, so the first missing child in that order is the one
 * reported.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

/**
 * Handle views in splash screen.
 */
public final class ViewSplashBinding implements ViewBinding {

    private final CoordinatorLayout root;

    @NonNull
    public final ConstraintLayout constraintLayoutSplash;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppCompatImageView imageViewSplashCenter;

    private ViewSplashBinding(CoordinatorLayout root, ConstraintLayout constraintLayoutSplash,
            CoordinatorLayout coordinatorLayout, AppCompatImageView imageViewSplashCenter) {
        this.root = root;
        this.constraintLayoutSplash = constraintLayoutSplash;
        this.coordinatorLayout = coordinatorLayout;
        this.imageViewSplashCenter = imageViewSplashCenter;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewSplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent lends only layout params here; attachToParent true adds the view on the next
        // lines and needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.view_splash, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewSplashBinding bind(@NonNull View view) {
        // constraintLayoutSplash is searched among the root's descendants before the root is cast,
        // so its absence is reported even for a root of another type.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayoutSplash);
        if (constraintLayout != null) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewSplashCenter);
            if (appCompatImageView != null) {
                // coordinatorLayout is passed as both root and the coordinatorLayout field, so the
                // two share one view.
                return new ViewSplashBinding(coordinatorLayout, constraintLayout, coordinatorLayout, appCompatImageView);
            }
            // Reached only when constraintLayoutSplash was found but imageViewSplashCenter was
            // not; the message then names the image's id.
            String resourceName = view.getResources().getResourceName(R.id.imageViewSplashCenter);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName2 = view.getResources().getResourceName(R.id.constraintLayoutSplash);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
