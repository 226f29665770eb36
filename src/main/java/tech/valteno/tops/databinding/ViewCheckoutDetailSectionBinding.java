/*
 * Binds the view_checkout_detail_section layout: a FrameLayout root, also exposed as layoutRoot,
 * with a divider, an arrow image, a section container and two text views. Both inflate methods
 * inflate the layout detached, attach it only on request, and pass the root to bind. bind looks up
 * the five children in field order and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first absent ID.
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

public final class ViewCheckoutDetailSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final ConstraintLayout layoutCheckoutDetailSection;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final MaterialTextView textViewDetail;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ViewCheckoutDetailSectionBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imageViewArrow,
      @NonNull ConstraintLayout layoutCheckoutDetailSection, @NonNull FrameLayout layoutRoot,
      @NonNull MaterialTextView textViewDetail, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewArrow = imageViewArrow;
    this.layoutCheckoutDetailSection = layoutCheckoutDetailSection;
    this.layoutRoot = layoutRoot;
    this.textViewDetail = textViewDetail;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's root. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_checkout_detail_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutDetailSectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    // Lookups run divider, imageViewArrow, layoutCheckoutDetailSection, textViewDetail,
    // textViewTitle. If both divider and textViewTitle are missing, only divider is reported,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.layoutCheckoutDetailSection;
      ConstraintLayout layoutCheckoutDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckoutDetailSection == null) {
        break missingId;
      }

      // Cast from the root with no lookup, so it cannot break. id keeps
      // layoutCheckoutDetailSection's ID, which has already been found.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textViewDetail;
      MaterialTextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layoutRoot, alongside the five found children.
      return new ViewCheckoutDetailSectionBinding((FrameLayout) rootView, divider, imageViewArrow,
          layoutCheckoutDetailSection, layoutRoot, textViewDetail, textViewTitle);
    }
    // Converts the ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
