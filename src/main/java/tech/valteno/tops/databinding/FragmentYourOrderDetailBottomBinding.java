/*
 * Collects typed references to the card, constraint groups, guideline and text views of the
 * fragment_your_order_detail_bottom layout, whose root is a ConstraintLayout. The inflate
 * overloads build the tree from that resource and hand it to bind. bind looks up each of the
 * twenty child views by id in a fixed order and passes them, in that order, to the private
 * constructor. If a lookup returns null, bind stops at that view and throws a NullPointerException
 * naming its resource, so a binding is built only when every field is filled.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Every field is final and set once in the private constructor, which only bind calls, so code
 * holding an instance can read any view without a null check.
 */
public final class FragmentYourOrderDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cartAddress;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides the whole set; the same holds for the three Group fields that follow.
   */
  @NonNull
  public final Group groupBillingAddress;

  @NonNull
  public final Group groupCompanyName;

  @NonNull
  public final Group groupName;

  @NonNull
  public final Group groupTaxId;

  /**
   * A Guideline draws nothing and only anchors other views' constraints, yet bind still requires
   * it to be present.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * Each of the fourteen MaterialTextView fields from here on is filled by bind from the view
   * whose id has the same name, in the same order as the constructor parameters and the lookups.
   */
  @NonNull
  public final MaterialTextView textViewBillingAddress;

  @NonNull
  public final MaterialTextView textViewBillingCompanyName;

  @NonNull
  public final MaterialTextView textViewBillingInfo;

  @NonNull
  public final MaterialTextView textViewBillingName;

  @NonNull
  public final MaterialTextView textViewBillingTax;

  @NonNull
  public final MaterialTextView textViewDeliveryAddress;

  @NonNull
  public final MaterialTextView textViewDeliveryInfo;

  @NonNull
  public final MaterialTextView textViewDisplayBillingAddress;

  @NonNull
  public final MaterialTextView textViewDisplayBillingName;

  @NonNull
  public final MaterialTextView textViewDisplayBillingTax;

  @NonNull
  public final MaterialTextView textViewDisplayCompanyName;

  @NonNull
  public final MaterialTextView textViewDisplayDeliveryAddress;

  @NonNull
  public final MaterialTextView textViewDisplayName;

  @NonNull
  public final MaterialTextView textViewName;

  /**
   * The parameters are positional and many share the type MaterialTextView, so swapping two in the
   * call from bind would still compile but put the wrong view in a field; keep both orders
   * identical.
   */
  private FragmentYourOrderDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cartAddress, @NonNull Group groupBillingAddress,
      @NonNull Group groupCompanyName, @NonNull Group groupName, @NonNull Group groupTaxId,
      @NonNull Guideline guideline3, @NonNull MaterialTextView textViewBillingAddress,
      @NonNull MaterialTextView textViewBillingCompanyName,
      @NonNull MaterialTextView textViewBillingInfo, @NonNull MaterialTextView textViewBillingName,
      @NonNull MaterialTextView textViewBillingTax,
      @NonNull MaterialTextView textViewDeliveryAddress,
      @NonNull MaterialTextView textViewDeliveryInfo,
      @NonNull MaterialTextView textViewDisplayBillingAddress,
      @NonNull MaterialTextView textViewDisplayBillingName,
      @NonNull MaterialTextView textViewDisplayBillingTax,
      @NonNull MaterialTextView textViewDisplayCompanyName,
      @NonNull MaterialTextView textViewDisplayDeliveryAddress,
      @NonNull MaterialTextView textViewDisplayName, @NonNull MaterialTextView textViewName) {
    this.rootView = rootView;
    this.cartAddress = cartAddress;
    this.groupBillingAddress = groupBillingAddress;
    this.groupCompanyName = groupCompanyName;
    this.groupName = groupName;
    this.groupTaxId = groupTaxId;
    this.guideline3 = guideline3;
    this.textViewBillingAddress = textViewBillingAddress;
    this.textViewBillingCompanyName = textViewBillingCompanyName;
    this.textViewBillingInfo = textViewBillingInfo;
    this.textViewBillingName = textViewBillingName;
    this.textViewBillingTax = textViewBillingTax;
    this.textViewDeliveryAddress = textViewDeliveryAddress;
    this.textViewDeliveryInfo = textViewDeliveryInfo;
    this.textViewDisplayBillingAddress = textViewDisplayBillingAddress;
    this.textViewDisplayBillingName = textViewDisplayBillingName;
    this.textViewDisplayBillingTax = textViewDisplayBillingTax;
    this.textViewDisplayCompanyName = textViewDisplayCompanyName;
    this.textViewDisplayDeliveryAddress = textViewDisplayDeliveryAddress;
    this.textViewDisplayName = textViewDisplayName;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because inflating with attach set would
    // return the parent, not the layout root, and bind could not cast that to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_your_order_detail_bottom, parent, false);
    if (attachToParent) {
      // If parent is null here, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourOrderDetailBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The return at the end is the only exit other than a break, so the code after this block runs
    // only when a view is missing. Each id is assigned before its lookup so that it is current at
    // that point.
    missingId: {
      id = R.id.cartAddress;
      // findChildViewById returns null when no view under rootView has the id, and that is the
      // only failure bind checks for; a view found with a different class fails at this assignment
      // with ClassCastException instead.
      MaterialCardView cartAddress = ViewBindings.findChildViewById(rootView, id);
      if (cartAddress == null) {
        break missingId;
      }

      id = R.id.groupBillingAddress;
      Group groupBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupBillingAddress == null) {
        break missingId;
      }

      id = R.id.groupCompanyName;
      Group groupCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (groupCompanyName == null) {
        break missingId;
      }

      // Lookup order matters only for reporting: if groupName and textViewName are both absent,
      // the exception names groupName, because its lookup comes first.
      id = R.id.groupName;
      Group groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.groupTaxId;
      Group groupTaxId = ViewBindings.findChildViewById(rootView, id);
      if (groupTaxId == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.textViewBillingAddress;
      MaterialTextView textViewBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillingAddress == null) {
        break missingId;
      }

      id = R.id.textViewBillingCompanyName;
      MaterialTextView textViewBillingCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillingCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewBillingInfo;
      MaterialTextView textViewBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillingInfo == null) {
        break missingId;
      }

      id = R.id.textViewBillingName;
      MaterialTextView textViewBillingName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillingName == null) {
        break missingId;
      }

      id = R.id.textViewBillingTax;
      MaterialTextView textViewBillingTax = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillingTax == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryAddress;
      MaterialTextView textViewDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryInfo;
      MaterialTextView textViewDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.textViewDisplayBillingAddress;
      MaterialTextView textViewDisplayBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayBillingAddress == null) {
        break missingId;
      }

      id = R.id.textViewDisplayBillingName;
      MaterialTextView textViewDisplayBillingName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayBillingName == null) {
        break missingId;
      }

      id = R.id.textViewDisplayBillingTax;
      MaterialTextView textViewDisplayBillingTax = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayBillingTax == null) {
        break missingId;
      }

      id = R.id.textViewDisplayCompanyName;
      MaterialTextView textViewDisplayCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewDisplayDeliveryAddress;
      MaterialTextView textViewDisplayDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.textViewDisplayName;
      MaterialTextView textViewDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayName == null) {
        break missingId;
      }

      id = R.id.textViewName;
      // This is the last lookup, so reaching the return below means all twenty views were found.
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type shows up as
      // ClassCastException, not as the missing-view error.
      return new FragmentYourOrderDetailBottomBinding((ConstraintLayout) rootView, cartAddress,
          groupBillingAddress, groupCompanyName, groupName, groupTaxId, guideline3,
          textViewBillingAddress, textViewBillingCompanyName, textViewBillingInfo, textViewBillingName,
          textViewBillingTax, textViewDeliveryAddress, textViewDeliveryInfo, textViewDisplayBillingAddress,
          textViewDisplayBillingName, textViewDisplayBillingTax, textViewDisplayCompanyName,
          textViewDisplayDeliveryAddress, textViewDisplayName, textViewName);
    }
    // getResourceName maps the numeric id to its package:type/entry string, so the message names
    // the view, for example one ending in id/textViewName, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
