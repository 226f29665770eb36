/*
 * Wraps the list_new_item_cart_discount layout. Either inflate overload builds the views and hands
 * the root to bind, which fetches the two text views and viewLine by id and fails fast if any is
 * absent. The root stays private and is exposed only through getRoot.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class ListNewItemCartDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewDiscountAmount;

  @NonNull
  public final TextView textViewDiscountTitle;

  @NonNull
  public final View viewLine;

  private ListNewItemCartDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewDiscountAmount, @NonNull TextView textViewDiscountTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCartDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCartDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater returns this layout's root, not the parent, and
    // the manual addView below does the attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_new_item_cart_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCartDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run amount, title, line. If both text views exist but viewLine does not, id still
    // holds R.id.viewLine when the break happens.
    missingId: {
      id = R.id.textViewDiscountAmount;
      TextView textViewDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }

      id = R.id.textViewDiscountTitle;
      TextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as a plain View, so any kind of view carrying this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A missing child is therefore
      // reported before a wrong root type would cause a ClassCastException.
      return new ListNewItemCartDiscountBinding((ConstraintLayout) rootView, textViewDiscountAmount,
          textViewDiscountTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
