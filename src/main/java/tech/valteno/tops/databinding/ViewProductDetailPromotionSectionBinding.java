/*
 * Binds view_product_detail_promotion_section: a FrameLayout root with an arrow image view, a
 * ConstraintLayout section and a title text. bind checks imageViewArrow,
 * layoutProductDetailPromotionSection and textViewTitle in that order and throws on the first one
 * missing. It exposes the root both through getRoot and through the public layoutRoot field. Both
 * inflate overloads finish in bind, which is also the entry point for a root inflated elsewhere.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewProductDetailPromotionSectionBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView imageViewArrow;
    @NonNull
    public final ConstraintLayout layoutProductDetailPromotionSection;
    /**
     * Same object as rootView, taken from the root passed to bind rather than found by ID.
     */
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final MaterialTextView textViewTitle;
    
    private ViewProductDetailPromotionSectionBinding(@NonNull final FrameLayout rootView, @NonNull final AppCompatImageView imageViewArrow, @NonNull final ConstraintLayout layoutProductDetailPromotionSection, @NonNull final FrameLayout layoutRoot, @NonNull final MaterialTextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewArrow = imageViewArrow;
        this.layoutProductDetailPromotionSection = layoutProductDetailPromotionSection;
        this.layoutRoot = layoutRoot;
        this.textViewTitle = textViewTitle;
    }
    
    @NonNull
    public static ViewProductDetailPromotionSectionBinding bind(@NonNull final View view) {
        final int imageViewArrow = R.id.imageViewArrow;
        // Searches only below the root. A null here skips the remaining lookups and throws, naming
        // imageViewArrow.
        final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, R.id.imageViewArrow);
        if (appCompatImageView != null) {
            final int layoutProductDetailPromotionSection = R.id.layoutProductDetailPromotionSection;
            final ConstraintLayout viewChild = ViewBindings.findChildViewById(view, R.id.layoutProductDetailPromotionSection);
            if (viewChild != null) {
                // Casts the root; a root that is not a FrameLayout throws ClassCastException here,
                // before textViewTitle is looked up.
                final FrameLayout layoutRoot = (FrameLayout)view;
                final int textViewTitle = R.id.textViewTitle;
                final MaterialTextView titleTextView = ViewBindings.findChildViewById(view, R.id.textViewTitle);
                if (titleTextView != null) {
                    return new ViewProductDetailPromotionSectionBinding((FrameLayout)view, appCompatImageView, viewChild, layoutRoot, titleTextView);
                }
                // Reached when the arrow and section exist but the title does not. The message is
                // "Missing required view with ID: " followed by the title's full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textViewTitle)));
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(layoutProductDetailPromotionSection)));
            }
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imageViewArrow)));
        }
    }
    
    @NonNull
    public static ViewProductDetailPromotionSectionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ViewProductDetailPromotionSectionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated with false so layout parameters still come from viewGroup. addView attaches the
        // view only when requested, which needs viewGroup to be non-null.
        final View inflate = layoutInflater.inflate(R.layout.view_product_detail_promotion_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
