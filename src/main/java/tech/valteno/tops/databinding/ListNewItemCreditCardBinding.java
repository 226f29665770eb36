/*
 * Wraps the credit card list row, whose ConstraintLayout root contains a divider view and a
 * TopsCreditCardListView. inflate builds the row and hands it to bind. bind looks up both children
 * and throws with the missing view's resource name if either one is absent.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsCreditCardListView;

public final class ListNewItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView, because bind casts the root into this field instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Found by id under the root; a child with this id that is not a TopsCreditCardListView fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final TopsCreditCardListView wCard;

  private ListNewItemCreditCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout layoutRoot, @NonNull TopsCreditCardListView wCard) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutRoot = layoutRoot;
    this.wCard = wCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the row's own root, which bind expects; attaching
    // is handled by the following addView.
    View root = inflater.inflate(R.layout.list_new_item_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCreditCardBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after divider has
      // been found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.wCard;
      TopsCreditCardListView wCard = ViewBindings.findChildViewById(rootView, id);
      if (wCard == null) {
        break missingId;
      }

      return new ListNewItemCreditCardBinding((ConstraintLayout) rootView, divider, layoutRoot,
          wCard);
    }
    // The message names whichever of divider or wCard was searched for last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
