/*
 * Wraps the view_description_image layout: it inflates the layout or takes an already inflated
 * root, finds the child image view by ID and keeps it with the root as typed fields. Both inflate
 * overloads end in bind, which is the only place that checks the layout's structure, so a caller
 * gets either a complete binding or an exception.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.LargestSizeFrameLayout;

public final class ViewDescriptionImageBinding implements ViewBinding {
    @NonNull
    private final LargestSizeFrameLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Same object as rootView; bind casts the root itself rather than looking it up by ID.
     */
    @NonNull
    public final LargestSizeFrameLayout layoutContent;

    private ViewDescriptionImageBinding(@NonNull LargestSizeFrameLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull LargestSizeFrameLayout layoutContent) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public LargestSizeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDescriptionImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDescriptionImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, so it returns the layout's own
        // root and parent only supplies layout params. The root is added below only on request, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_description_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDescriptionImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }


            LargestSizeFrameLayout layoutContent = (LargestSizeFrameLayout) rootView;

            return new ViewDescriptionImageBinding((LargestSizeFrameLayout) rootView, imageView, layoutContent
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
