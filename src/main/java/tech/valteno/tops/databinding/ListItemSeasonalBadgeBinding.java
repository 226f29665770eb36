/*
 * Binds a seasonal badge, an image and a text label inside a LinearLayout. bind finds the image
 * and the label by ID in that order, then wraps them together with the root. A missing child stops
 * the binding with its resource name in the exception.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemSeasonalBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeasonalBadge;

  @NonNull
  public final MaterialTextView tvSeasonalBadge;

  /**
   * Private, so both badge views are known to be non-null whenever a binding exists.
   */
  private ListItemSeasonalBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSeasonalBadge, @NonNull MaterialTextView tvSeasonalBadge) {
    this.rootView = rootView;
    this.ivSeasonalBadge = ivSeasonalBadge;
    this.tvSeasonalBadge = tvSeasonalBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeasonalBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSeasonalBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the badge layout itself and not the parent.
    View root = inflater.inflate(R.layout.list_item_seasonal_badge, parent, false);
    // A null parent combined with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivSeasonalBadge before tvSeasonalBadge. If both are missing, the message names only
   * ivSeasonalBadge.
   */
  @NonNull
  public static ListItemSeasonalBadgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ivSeasonalBadge;
      AppCompatImageView ivSeasonalBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSeasonalBadge == null) {
        break missingId;
      }

      id = R.id.tvSeasonalBadge;
      MaterialTextView tvSeasonalBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonalBadge == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type throws a ClassCastException
      // rather than a missing-view error.
      return new ListItemSeasonalBadgeBinding((LinearLayout) rootView, ivSeasonalBadge,
          tvSeasonalBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
