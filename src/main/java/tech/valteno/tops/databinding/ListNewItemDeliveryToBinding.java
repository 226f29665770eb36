/*
 * Wraps one inflated card layout and exposes its delivery button, content container and title text
 * as typed fields, so callers skip repeated view lookups. A caller gets an instance in one of two
 * ways. Either inflate overload inflates the layout and hands the root to bind, or the caller runs
 * bind on a view already inflated from that layout. bind checks that each required child is
 * present before the private constructor stores them in final fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemDeliveryToBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonDeliveryTo;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so this field and getRoot return
   * the same card.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewDeliveryTitle;

  private ListNewItemDeliveryToBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonDeliveryTo, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout layoutContent, @NonNull MaterialTextView textViewDeliveryTitle) {
    this.rootView = rootView;
    this.buttonDeliveryTo = buttonDeliveryTo;
    this.cardView = cardView;
    this.layoutContent = layoutContent;
    this.textViewDeliveryTitle = textViewDeliveryTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemDeliveryToBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemDeliveryToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left false here and done by addView below, so a true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_new_item_delivery_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemDeliveryToBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records the lookup in progress, and any missing child breaks out of this
    // labelled block to the throw below, which names it. If the title is absent, id holds
    // R.id.textViewDeliveryTitle and the message ends with its full resource name.
    missingId: {
      id = R.id.buttonDeliveryTo;
      MaterialButton buttonDeliveryTo = ViewBindings.findChildViewById(rootView, R.id.buttonDeliveryTo);
      if (buttonDeliveryTo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView, before the remaining
      // lookups run.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryTitle;
      MaterialTextView textViewDeliveryTitle = ViewBindings.findChildViewById(rootView, R.id.textViewDeliveryTitle);
      if (textViewDeliveryTitle == null) {
        break missingId;
      }

      return new ListNewItemDeliveryToBinding((MaterialCardView) rootView, buttonDeliveryTo,
          cardView, layoutContent, textViewDeliveryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
