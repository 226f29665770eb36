/*
 * Gives typed access to the list_new_item_cart_estimated_the1_point layout: a ConstraintLayout
 * root holding a points value text and its title. inflate creates the views and calls bind, which
 * first takes the root as the container field, then requires both text views, throwing with the
 * resource name of whichever is missing first. The same root object backs both
 * layoutContainerT1EstimatePoints and getRoot.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCartEstimatedThe1PointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContainerT1EstimatePoints;

  @NonNull
  public final MaterialTextView textViewT1EstimatePoints;

  @NonNull
  public final MaterialTextView textViewT1EstimatePointsTitle;

  private ListNewItemCartEstimatedThe1PointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainerT1EstimatePoints,
      @NonNull MaterialTextView textViewT1EstimatePoints,
      @NonNull MaterialTextView textViewT1EstimatePointsTitle) {
    this.rootView = rootView;
    this.layoutContainerT1EstimatePoints = layoutContainerT1EstimatePoints;
    this.textViewT1EstimatePoints = textViewT1EstimatePoints;
    this.textViewT1EstimatePointsTitle = textViewT1EstimatePointsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCartEstimatedThe1PointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCartEstimatedThe1PointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind receives this layout's root; the optional
    // attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.list_new_item_cart_estimated_the1_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCartEstimatedThe1PointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root of any other type throws a ClassCastException before any
      // child is checked, and the cast itself can never take the missing-id path.
      ConstraintLayout layoutContainerT1EstimatePoints = (ConstraintLayout) rootView;

      // If textViewT1EstimatePoints is found but the title is not, id is left at
      // R.id.textViewT1EstimatePointsTitle and that name appears in the message.
      id = R.id.textViewT1EstimatePoints;
      MaterialTextView textViewT1EstimatePoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewT1EstimatePoints == null) {
        break missingId;
      }

      id = R.id.textViewT1EstimatePointsTitle;
      MaterialTextView textViewT1EstimatePointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewT1EstimatePointsTitle == null) {
        break missingId;
      }

      return new ListNewItemCartEstimatedThe1PointBinding((ConstraintLayout) rootView,
          layoutContainerT1EstimatePoints, textViewT1EstimatePoints, textViewT1EstimatePointsTitle);
    }
    // getResourceName converts the id left by the break into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
