/*
 * Wraps the view_description_layout layout, whose root is itself a VerticalCarousel: inflate
 * builds it and bind turns any such root into a binding with no child lookup.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.VerticalCarousel;

public final class ViewDescriptionLayoutBinding implements ViewBinding {
    @NonNull
    private final VerticalCarousel rootView;

    /**
     * The root view again, exposed publicly under its layout name; getRoot returns the same
     * object.
     */
    @NonNull
    public final VerticalCarousel carousel;

    private ViewDescriptionLayoutBinding(@NonNull VerticalCarousel rootView,
            @NonNull VerticalCarousel carousel) {
        this.rootView = rootView;
        this.carousel = carousel;
    }

    @Override
    @NonNull
    public VerticalCarousel getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately, so bind always receives the inflated root rather than
        // parent.
        View root = inflater.inflate(R.layout.view_description_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDescriptionLayoutBinding bind(@NonNull View rootView) {
        // bind has no ID lookup that can fail, so this is its only null check; a root of another
        // type fails at the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        VerticalCarousel carousel = (VerticalCarousel) rootView;

        return new ViewDescriptionLayoutBinding((VerticalCarousel) rootView, carousel
        );
    }
}
