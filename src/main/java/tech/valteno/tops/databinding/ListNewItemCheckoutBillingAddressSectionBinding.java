/*
 * Binds the filled billing-address section of checkout: a card root holding a change button, an
 * enable switch, an inner address card, and text views for title, name, address, branch number,
 * tax number and a read-more link. inflate creates the tree from its layout and delegates to bind.
 * bind resolves eleven children by id in a fixed order, stops at the first that is absent and
 * throws an exception naming it. The root CardView is exposed twice, through getRoot and the
 * cardView field, and every field is final and set once in the private constructor.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutBillingAddressSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton buttonChange;

  /**
   * This is the same object as rootView; bind assigns the root to it without any lookup.
   */
  @NonNull
  public final CardView cardView;

  /**
   * This is a second card nested inside the root card, found by id and distinct from cardView.
   */
  @NonNull
  public final MaterialCardView cardViewBillingAddress;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final SwitchMaterial switchEnabled;

  @NonNull
  public final MaterialTextView textViewAddress;

  @NonNull
  public final MaterialTextView textViewBillingAddressTitle;

  @NonNull
  public final MaterialTextView textViewBranchNo;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewReadMore;

  @NonNull
  public final MaterialTextView textViewTaxNo;

  /**
   * The constructor is private, so instances come only from bind, which has checked every child
   * argument for null before constructing.
   */
  private ListNewItemCheckoutBillingAddressSectionBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonChange, @NonNull CardView cardView,
      @NonNull MaterialCardView cardViewBillingAddress,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutContainer,
      @NonNull SwitchMaterial switchEnabled, @NonNull MaterialTextView textViewAddress,
      @NonNull MaterialTextView textViewBillingAddressTitle,
      @NonNull MaterialTextView textViewBranchNo, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewReadMore, @NonNull MaterialTextView textViewTaxNo) {
    this.rootView = rootView;
    this.buttonChange = buttonChange;
    this.cardView = cardView;
    this.cardViewBillingAddress = cardViewBillingAddress;
    this.layoutAddress = layoutAddress;
    this.layoutContainer = layoutContainer;
    this.switchEnabled = switchEnabled;
    this.textViewAddress = textViewAddress;
    this.textViewBillingAddressTitle = textViewBillingAddressTitle;
    this.textViewBranchNo = textViewBranchNo;
    this.textViewName = textViewName;
    this.textViewReadMore = textViewReadMore;
    this.textViewTaxNo = textViewTaxNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCheckoutBillingAddressSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout parameters and left detached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCheckoutBillingAddressSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent is used here only for layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.list_new_item_checkout_billing_address_section, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCheckoutBillingAddressSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, and on a null result break jumps past the return
    // while id still holds the missing child's id. For example, if textViewBranchNo is absent, the
    // first seven lookups succeed, id is R.id.textViewBranchNo, and the exception below names it.
    missingId: {
      id = R.id.buttonChange;
      MaterialButton buttonChange = (MaterialButton) ViewBindings.findChildViewById(rootView,
          R.id.buttonChange);
      if (buttonChange == null) {
        break missingId;
      }

      // The root is cast instead of looked up because it is the card itself. A root of any other
      // type throws ClassCastException here, before the remaining lookups.
      CardView cardView = (CardView) rootView;

      id = R.id.cardViewBillingAddress;
      MaterialCardView cardViewBillingAddress = (MaterialCardView) ViewBindings.findChildViewById(
          rootView, R.id.cardViewBillingAddress);
      if (cardViewBillingAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.layoutAddress);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.layoutContainer);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.switchEnabled;
      SwitchMaterial switchEnabled = (SwitchMaterial) ViewBindings.findChildViewById(rootView,
          R.id.switchEnabled);
      if (switchEnabled == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      MaterialTextView textViewAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewAddress);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewBillingAddressTitle;
      MaterialTextView textViewBillingAddressTitle = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewBillingAddressTitle);
      if (textViewBillingAddressTitle == null) {
        break missingId;
      }

      id = R.id.textViewBranchNo;
      MaterialTextView textViewBranchNo = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewBranchNo);
      if (textViewBranchNo == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewName);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewReadMore;
      MaterialTextView textViewReadMore = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewReadMore);
      if (textViewReadMore == null) {
        break missingId;
      }

      id = R.id.textViewTaxNo;
      MaterialTextView textViewTaxNo = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewTaxNo);
      if (textViewTaxNo == null) {
        break missingId;
      }

      return new ListNewItemCheckoutBillingAddressSectionBinding((CardView) rootView,
          buttonChange, cardView, cardViewBillingAddress, layoutAddress, layoutContainer,
          switchEnabled, textViewAddress, textViewBillingAddressTitle, textViewBranchNo,
          textViewName, textViewReadMore, textViewTaxNo);
    }
    // This is reached only through a break. The resource name of the recorded id, in
    // package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
