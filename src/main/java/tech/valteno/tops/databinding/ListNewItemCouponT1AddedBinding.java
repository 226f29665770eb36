/*
 * Holds direct references to the views of a coupon list item whose root is an androidx CardView.
 * The item contains a checkbox, a connect button, coupon info and discount containers, several
 * text views and two line views. Both inflate overloads lead into bind, which checks each required
 * child by id and then builds the instance through the private constructor. Every field is final
 * and set once, so the holder can be kept alongside its root and reused without repeating the
 * lookups.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;

public final class ListNewItemCouponT1AddedBinding implements ViewBinding {
  /**
   * Top-level card returned by getRoot; cardView refers to this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton buttonConnect;

  /**
   * Not a separate child: bind assigns the cast root here, so any change made through cardView
   * also applies to getRoot().
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout containerCouponInfo;

  @NonNull
  public final LinearLayout containerDiscount;

  @NonNull
  public final LinearLayout containerT1Connect;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final TextView textViewCouponCode;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewDiscountFirstTitle;

  @NonNull
  public final TextView textViewT1InfoFirst;

  @NonNull
  public final TextView textViewUnit;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ListNewItemCouponT1AddedBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonConnect, @NonNull CardView cardView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout containerCouponInfo, @NonNull LinearLayout containerDiscount,
      @NonNull LinearLayout containerT1Connect, @NonNull ImageView imageViewBackground,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutImage,
      @NonNull TextView textViewCouponCode, @NonNull TextView textViewDiscount,
      @NonNull TextView textViewDiscountFirstTitle, @NonNull TextView textViewT1InfoFirst,
      @NonNull TextView textViewUnit, @NonNull View viewDashLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.containerCouponInfo = containerCouponInfo;
    this.containerDiscount = containerDiscount;
    this.containerT1Connect = containerT1Connect;
    this.imageViewBackground = imageViewBackground;
    this.layoutContent = layoutContent;
    this.layoutImage = layoutImage;
    this.textViewCouponCode = textViewCouponCode;
    this.textViewDiscount = textViewDiscount;
    this.textViewDiscountFirstTitle = textViewDiscountFirstTitle;
    this.textViewT1InfoFirst = textViewT1InfoFirst;
    this.textViewUnit = textViewUnit;
    this.viewDashLine = viewDashLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and its layout parameters from the layout
   * file are not applied until the caller adds it to a container.
   */
  @NonNull
  public static ListNewItemCouponT1AddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCouponT1AddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable layout params for the root, while the false
    // flag keeps the returned view as the card itself rather than parent.
    View root = inflater.inflate(R.layout.list_new_item_coupon_t1_added, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in declaration order and reports only the first missing one. For example,
   * if buttonConnect is absent, the block is left before the root is even cast, so the error names
   * buttonConnect even if the root is not a CardView. A child whose class does not match its field
   * type throws ClassCastException at the assignment.
   */
  @NonNull
  public static ListNewItemCouponT1AddedBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonConnect;
      MaterialButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      // Cast, not looked up; a root that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.containerCouponInfo;
      LinearLayout containerCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerCouponInfo == null) {
        break missingId;
      }

      id = R.id.containerDiscount;
      LinearLayout containerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscount == null) {
        break missingId;
      }

      id = R.id.containerT1Connect;
      LinearLayout containerT1Connect = ViewBindings.findChildViewById(rootView, id);
      if (containerT1Connect == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.textViewCouponCode;
      TextView textViewCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponCode == null) {
        break missingId;
      }

      id = R.id.textViewDiscount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewDiscountFirstTitle;
      TextView textViewDiscountFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountFirstTitle == null) {
        break missingId;
      }

      id = R.id.textViewT1InfoFirst;
      TextView textViewT1InfoFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewT1InfoFirst == null) {
        break missingId;
      }

      id = R.id.textViewUnit;
      TextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      id = R.id.viewDashLine;
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor only when this one also succeeds.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ListNewItemCouponT1AddedBinding((CardView) rootView, buttonConnect, cardView,
          checkBox, containerCouponInfo, containerDiscount, containerT1Connect,
          imageViewBackground, layoutContent, layoutImage, textViewCouponCode, textViewDiscount,
          textViewDiscountFirstTitle, textViewT1InfoFirst, textViewUnit, viewDashLine, viewLine);
    }
    // Converts the id left by the break into a readable name such as tech.valteno.tops:id/checkBox
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
