/*
 * Binds the redemption applied information card, whose root is a MaterialCardView, to two
 * ImageViews, a ConstraintLayout container and title and detail TextViews. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent, and passes it to bind. bind finds
 * the five children one after another and returns a binding only when all exist; otherwise it
 * throws a NullPointerException naming the first absent one. The fields are final, so a binding
 * keeps the views found at bind time.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

/**
 * Handle views in redemption applied information.
 */
public final class ViewRedemptionAppliedInformationBinding implements ViewBinding {

    private final MaterialCardView root;

    @NonNull
    public final ImageView imageViewBackGround;

    @NonNull
    public final ImageView imageViewThe1;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final TextView textViewRedemptionDetail;

    @NonNull
    public final TextView textViewRedemptionTitle;

    private ViewRedemptionAppliedInformationBinding(MaterialCardView root, ImageView imageViewBackGround, ImageView imageViewThe1,
            ConstraintLayout layoutContainer, TextView textViewRedemptionDetail, TextView textViewRedemptionTitle) {
        this.root = root;
        this.imageViewBackGround = imageViewBackGround;
        this.imageViewThe1 = imageViewThe1;
        this.layoutContainer = layoutContainer;
        this.textViewRedemptionDetail = textViewRedemptionDetail;
        this.textViewRedemptionTitle = textViewRedemptionTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static ViewRedemptionAppliedInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewRedemptionAppliedInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent is given to inflate only for layout params; attaching is done on the next
        // lines, and attachToParent true needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.view_redemption_applied_information, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewRedemptionAppliedInformationBinding bind(@NonNull View view) {
        // Tracks the ID of the view currently looked up, for the error message
        int missingId = R.id.imageViewBackGround;
        // Children are resolved in a set order: background image, imageViewThe1, container, detail
        // text, title text. missingId is set ahead of each lookup, so on failure it holds the id
        // that failed. For instance, if the first three resolve and textViewRedemptionDetail does
        // not, the exception names textViewRedemptionDetail, and textViewRedemptionTitle is never
        // searched.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewBackGround);
        if (imageView != null) {
            missingId = R.id.imageViewThe1;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewThe1);
            if (imageView2 != null) {
                missingId = R.id.layoutContainer;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutContainer);
                if (constraintLayout != null) {
                    missingId = R.id.textViewRedemptionDetail;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewRedemptionDetail);
                    if (textView != null) {
                        missingId = R.id.textViewRedemptionTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewRedemptionTitle);
                        if (textView2 != null) {
                            // The root is cast to MaterialCardView, so the layout's top-level view
                            // must be that type or a subclass.
                            return new ViewRedemptionAppliedInformationBinding((MaterialCardView) view, imageView, imageView2, constraintLayout,
                                    textView, textView2);
                        }
                    }
                }
            }
        }
        // getResourceName yields a package:type/entry string, which is appended to the fixed
        // message prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
