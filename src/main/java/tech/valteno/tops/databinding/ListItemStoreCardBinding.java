/*
 * Binds the store card item, whose ConstraintLayout root holds a single CreditCardView: inflate
 * builds the tree, and bind checks for that view and wraps it with the root, which also serves as
 * layoutRoot.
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

import com.cooltechworks.creditcarddesign.CreditCardView;

import tech.valteno.tops.R;

public final class ListItemStoreCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CreditCardView storeCardView;

  private ListItemStoreCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull CreditCardView storeCardView) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.storeCardView = storeCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachToParent adds the root afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_store_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreCardBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type throws ClassCastException even
    // when storeCardView exists.
    ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

    // With only one required view there is no labelled block; a null result throws at once with
    // the resource name of storeCardView.
    int id = R.id.storeCardView;
    CreditCardView storeCardView = ViewBindings.findChildViewById(rootView, id);
    if (storeCardView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemStoreCardBinding((ConstraintLayout) rootView, layoutRoot, storeCardView);
  }
}
