/*
 * Binds the list_new_item_delivery_slot layout to typed fields for its two Group helpers, an
 * image, two overlay views and six text views. The inflate overloads create the tree and hand it
 * to bind, which checks each child in turn and throws, naming the first id it cannot find. The
 * root ConstraintLayout is also exposed as layoutContent. All fields are final and set once by the
 * private constructor, so a binding always reflects the tree it was bound to.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.SquareImageView;

public final class ListNewItemDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gPrime;

  @NonNull
  public final Group groupHint;

  @NonNull
  public final SquareImageView ivPrime;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View maskDisableView;

  @NonNull
  public final View maskView;

  @NonNull
  public final MaterialTextView textViewAdditionalCost;

  @NonNull
  public final MaterialTextView textViewHint;

  @NonNull
  public final MaterialTextView textViewTime;

  @NonNull
  public final MaterialTextView tvCost;

  @NonNull
  public final MaterialTextView tvFullCost;

  @NonNull
  public final MaterialTextView tvPrimeCost;

  /**
   * Reached only from bind; rootView and layoutContent are passed the same ConstraintLayout.
   */
  private ListNewItemDeliverySlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gPrime, @NonNull Group groupHint, @NonNull SquareImageView ivPrime,
      @NonNull ConstraintLayout layoutContent, @NonNull View maskDisableView,
      @NonNull View maskView, @NonNull MaterialTextView textViewAdditionalCost,
      @NonNull MaterialTextView textViewHint, @NonNull MaterialTextView textViewTime,
      @NonNull MaterialTextView tvCost, @NonNull MaterialTextView tvFullCost,
      @NonNull MaterialTextView tvPrimeCost) {
    this.rootView = rootView;
    this.gPrime = gPrime;
    this.groupHint = groupHint;
    this.ivPrime = ivPrime;
    this.layoutContent = layoutContent;
    this.maskDisableView = maskDisableView;
    this.maskView = maskView;
    this.textViewAdditionalCost = textViewAdditionalCost;
    this.textViewHint = textViewHint;
    this.textViewTime = textViewTime;
    this.tvCost = tvCost;
    this.tvFullCost = tvFullCost;
    this.tvPrimeCost = tvPrimeCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; the parent, if non-null, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.list_new_item_delivery_slot, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemDeliverySlotBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can name whichever view was missing.
    int id;
    missingId: {
      // Groups are ConstraintLayout helpers with their own ids, so they are found by id like
      // ordinary views.
      id = R.id.gPrime;
      Group gPrime = ViewBindings.findChildViewById(rootView, id);
      if (gPrime == null) {
        break missingId;
      }

      id = R.id.groupHint;
      Group groupHint = ViewBindings.findChildViewById(rootView, id);
      if (groupHint == null) {
        break missingId;
      }

      id = R.id.ivPrime;
      SquareImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      // The root is the content layout, so it is cast, not looked up; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.maskDisableView;
      View maskDisableView = ViewBindings.findChildViewById(rootView, id);
      if (maskDisableView == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.textViewAdditionalCost;
      MaterialTextView textViewAdditionalCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalCost == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      MaterialTextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      MaterialTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.tvCost;
      MaterialTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvFullCost;
      MaterialTextView tvFullCost = ViewBindings.findChildViewById(rootView, id);
      if (tvFullCost == null) {
        break missingId;
      }

      // If everything up to here was found but this one is missing, the message names tvPrimeCost.
      id = R.id.tvPrimeCost;
      MaterialTextView tvPrimeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCost == null) {
        break missingId;
      }

      return new ListNewItemDeliverySlotBinding((ConstraintLayout) rootView, gPrime, groupHint,
          ivPrime, layoutContent, maskDisableView, maskView, textViewAdditionalCost, textViewHint,
          textViewTime, tvCost, tvFullCost, tvPrimeCost);
    }
    // Only breaks reach this line; getResourceName gives the package:type/entry form of the id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
