/*
 * Binds the pickup-store row of checkout, exposing the card, check icon, change button, address
 * layout and the store title, name, phone and pickup-at texts. Both inflate methods load the
 * layout resource and pass its root to bind. bind resolves eight children by id in field order,
 * reuses the root as layoutContent, and returns an instance only when none is missing. Otherwise
 * it throws with the resource name of the first view not found, so a returned binding never has a
 * null field.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutDeliveryPickupStoreBinding implements ViewBinding {
  /**
   * The same object as layoutContent; both are set from one cast of the bound root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChange;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  /**
   * A descendant found by id, distinct from the root, unlike layoutContent, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewDeliveryPickupStoreTitle;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPhoneNo;

  @NonNull
  public final MaterialTextView textViewPickupAt;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private ListNewItemCheckoutDeliveryPickupStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChange, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView imageViewCheck, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewDeliveryPickupStoreTitle,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewPhoneNo,
      @NonNull MaterialTextView textViewPickupAt) {
    this.rootView = rootView;
    this.buttonChange = buttonChange;
    this.cardView = cardView;
    this.imageViewCheck = imageViewCheck;
    this.layoutAddress = layoutAddress;
    this.layoutContent = layoutContent;
    this.textViewDeliveryPickupStoreTitle = textViewDeliveryPickupStoreTitle;
    this.textViewName = textViewName;
    this.textViewPhoneNo = textViewPhoneNo;
    this.textViewPickupAt = textViewPickupAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCheckoutDeliveryPickupStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent with attachToRoot false, so the parent only provides layout
   * params for the root. When attachToParent is true the view is added with addView, and the
   * parent must then be non-null.
   */
  @NonNull
  public static ListNewItemCheckoutDeliveryPickupStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_new_item_checkout_delivery_pickup_store, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCheckoutDeliveryPickupStoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Each step sets id before its search, so when a lookup returns null the break leaves id on
    // that view. With cardView and textViewName both absent, only cardView is reported, because it
    // is checked first.
    missingId: {
      id = R.id.buttonChange;
      // findChildViewById returns null when no descendant has this id. Its generic result is cast
      // to the declared type, so a view of another class with this id fails with
      // ClassCastException instead of the missing-view error.
      MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      // No search here, so id keeps layoutAddress's id until the next step overwrites it. A root
      // that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewDeliveryPickupStoreTitle;
      MaterialTextView textViewDeliveryPickupStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryPickupStoreTitle == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNo;
      MaterialTextView textViewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNo == null) {
        break missingId;
      }

      id = R.id.textViewPickupAt;
      MaterialTextView textViewPickupAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupAt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast root is passed both as rootView
      // and as layoutContent.
      return new ListNewItemCheckoutDeliveryPickupStoreBinding((ConstraintLayout) rootView,
          buttonChange, cardView, imageViewCheck, layoutAddress, layoutContent,
          textViewDeliveryPickupStoreTitle, textViewName, textViewPhoneNo, textViewPickupAt);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException with the resource name appended, e.g.
    // "Missing required view with ID: tech.valteno.tops:id/textViewPickupAt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
