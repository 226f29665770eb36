/*
 * Binds the list_new_item_delivery_slot_prime_info layout, a ConstraintLayout root with a
 * SquareImageView and a text view. bind resolves both children by id, throwing on the first that
 * is absent, and reuses the root as layoutContent.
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
import tech.valteno.tops.base.view.SquareImageView;

public final class ListNewItemDeliverySlotPrimeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView ivPrime;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView tvPrime;

  private ListNewItemDeliverySlotPrimeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView ivPrime, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView tvPrime) {
    this.rootView = rootView;
    this.ivPrime = ivPrime;
    this.layoutContent = layoutContent;
    this.tvPrime = tvPrime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemDeliverySlotPrimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemDeliverySlotPrimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root comes back; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_new_item_delivery_slot_prime_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemDeliverySlotPrimeInfoBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPrime;
      SquareImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      // No search here: the content layout is the root, and a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.tvPrime;
      MaterialTextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      return new ListNewItemDeliverySlotPrimeInfoBinding((ConstraintLayout) rootView, ivPrime,
          layoutContent, tvPrime);
    }
    // Reached only by a break; getResourceName turns the failing id, ivPrime or tvPrime, into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
