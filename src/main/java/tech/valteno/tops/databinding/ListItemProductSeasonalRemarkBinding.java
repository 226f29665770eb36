/*
 * Wraps an inflated seasonal-remark list row so callers reach its text view through a typed field
 * instead of repeated lookups. Either inflate overload builds the row from its layout and hands
 * the root to bind. bind reuses the root as layoutRemark, checks that the one required child
 * exists, and throws naming the ID if it does not. bind can also be called directly on a row
 * inflated elsewhere.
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

public final class ListItemProductSeasonalRemarkBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind passes the same object in as layoutRemark, so the
   * two fields always reference one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRemark;

  @NonNull
  public final MaterialTextView textViewRemark;

  private ListItemProductSeasonalRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRemark, @NonNull MaterialTextView textViewRemark) {
    this.rootView = rootView;
    this.layoutRemark = layoutRemark;
    this.textViewRemark = textViewRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductSeasonalRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and attachToParent is false, so the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductSeasonalRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be applied to the root, while attaching separately
    // keeps the inflated root, not the parent, as the view given to bind. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_product_seasonal_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductSeasonalRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // No lookup happens here; a root that is not a ConstraintLayout throws ClassCastException
      // before the missing-view check runs.
      ConstraintLayout layoutRemark = (ConstraintLayout) rootView;

      id = R.id.textViewRemark;
      MaterialTextView textViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemark == null) {
        break missingId;
      }

      return new ListItemProductSeasonalRemarkBinding((ConstraintLayout) rootView, layoutRemark,
          textViewRemark);
    }
    // Reached only through the break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
