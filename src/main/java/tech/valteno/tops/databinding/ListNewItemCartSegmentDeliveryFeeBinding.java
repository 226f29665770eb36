/*
 * Binds the list_new_item_cart_segment_delivery_fee layout, whose root is a LinearLayoutCompat
 * holding an info button, a group with a SquareImageView and a text, plus title and value texts.
 * inflate builds the tree and calls bind, which resolves the children in order and throws with the
 * resource name of the first missing one. layoutContent and getRoot both return the root object
 * passed to bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.SquareImageView;

public final class ListNewItemCartSegmentDeliveryFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final ConstraintLayout clPrime;

  @NonNull
  public final SquareImageView ivPrime;

  /**
   * Set to the root itself in bind, not found by id.
   */
  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final MaterialTextView tvPrime;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvValue;

  private ListNewItemCartSegmentDeliveryFeeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnInfo, @NonNull ConstraintLayout clPrime,
      @NonNull SquareImageView ivPrime, @NonNull LinearLayoutCompat layoutContent,
      @NonNull MaterialTextView tvPrime, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.clPrime = clPrime;
    this.ivPrime = ivPrime;
    this.layoutContent = layoutContent;
    this.tvPrime = tvPrime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCartSegmentDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCartSegmentDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so bind receives this layout's root; attaching is done manually
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_new_item_cart_segment_delivery_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCartSegmentDeliveryFeeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is btnInfo, clPrime, ivPrime, the root cast, then tvPrime, tvTitle and tvValue. If
    // ivPrime is absent, the break happens with id set to R.id.ivPrime and the root is never cast.
    missingId: {
      id = R.id.btnInfo;
      MaterialButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.clPrime;
      ConstraintLayout clPrime = ViewBindings.findChildViewById(rootView, id);
      if (clPrime == null) {
        break missingId;
      }

      id = R.id.ivPrime;
      // A view with this id that is not a SquareImageView fails here with a ClassCastException
      // rather than the missing-id error.
      SquareImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws a ClassCastException here, after the first
      // three children have been found.
      LinearLayoutCompat layoutContent = (LinearLayoutCompat) rootView;

      id = R.id.tvPrime;
      MaterialTextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ListNewItemCartSegmentDeliveryFeeBinding((LinearLayoutCompat) rootView, btnInfo,
          clPrime, ivPrime, layoutContent, tvPrime, tvTitle, tvValue);
    }
    // id still holds the value from the failed step, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
