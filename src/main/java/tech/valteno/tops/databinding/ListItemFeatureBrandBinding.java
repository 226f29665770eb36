/*
 * Gives typed access to the logo card, logo image and name text of one inflated brand-item layout.
 * inflate builds the tree and passes the root to bind. bind finds the three children by id, stops
 * at the first one missing, and otherwise passes them with the root to the private constructor.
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
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * A view Binding object class for the layout list_item_feature_brand.xml
 * */
public final class ListItemFeatureBrandBinding implements ViewBinding {
  /**
   * No public field refers to the root, so callers reach it only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView brandLogoCv;

  @NonNull
  public final AppCompatImageView brandLogoIv;

  @NonNull
  public final MaterialTextView brandNameTv;

  private ListItemFeatureBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView brandLogoCv, @NonNull AppCompatImageView brandLogoIv,
      @NonNull MaterialTextView brandNameTv) {
    this.rootView = rootView;
    this.brandLogoCv = brandLogoCv;
    this.brandLogoIv = brandLogoIv;
    this.brandNameTv = brandNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeatureBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeatureBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_feature_brand, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are matched only below the root, in the order logo card, logo image, name text. A
   * view under one of these ids with the wrong class fails with ClassCastException at its
   * assignment.
   */
  @NonNull
  public static ListItemFeatureBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand_logo_cv;
      MaterialCardView brandLogoCv = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoCv == null) {
        break missingId;
      }

      id = R.id.brand_logo_iv;
      AppCompatImageView brandLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoIv == null) {
        break missingId;
      }

      id = R.id.brand_name_tv;
      MaterialTextView brandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here after all three lookups have succeeded.
      return new ListItemFeatureBrandBinding((ConstraintLayout) rootView, brandLogoCv, brandLogoIv,
          brandNameTv);
    }
    // An example of the message is "Missing required view with ID:
    // tech.valteno.tops:id/brand_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
