/*
 * Gives typed access to the image and inner container of one inflated slider item, whose root is a
 * card. inflate builds the tree and passes the root to bind. bind finds both children by id and
 * otherwise throws for the first one missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

/**
 * A view Binding object class for the layout list_item_featured_slider.xml
 * */
public final class ListItemFeaturedSliderBinding implements ViewBinding {
  /**
   * The root is a MaterialCardView, so bind casts to that type and getRoot() returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * This is a child found by id under the root, not the root itself, unlike the root-level fields
   * in other bindings.
   */
  @NonNull
  public final ConstraintLayout layoutBanner;

  private ListItemFeaturedSliderBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutBanner) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeaturedSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeaturedSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_featured_slider, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeaturedSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      return new ListItemFeaturedSliderBinding((MaterialCardView) rootView, imageView,
          layoutBanner);
    }
    // Reached only after a failed lookup, so id names the missing child, as in "Missing required
    // view with ID: tech.valteno.tops:id/layoutBanner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
