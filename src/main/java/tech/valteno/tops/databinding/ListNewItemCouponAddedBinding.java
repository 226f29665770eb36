/*
 * Binds the list_new_item_coupon_added layout, whose root is an androidx CardView, to twelve
 * descendant views fetched by id. The inflate overloads inflate the layout and call bind. bind can
 * also attach to a view inflated elsewhere. bind casts the root first, then looks each id up in a
 * fixed order, and throws naming the first absent one. A binding is therefore built only when
 * every view exists, and every field is final and non-null.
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

import tech.valteno.tops.R;

/**
 * The constructor is private, so instances come only from a bind call that found every view.
 */
public final class ListNewItemCouponAddedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout containerCouponInfo;

  @NonNull
  public final LinearLayout containerDiscount;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ImageView t1ImageView;

  @NonNull
  public final TextView textViewCouponCode;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewDiscountTitle;

  @NonNull
  public final TextView textViewUnit;

  @NonNull
  public final View viewDashLine;

  private ListNewItemCouponAddedBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout containerCouponInfo,
      @NonNull LinearLayout containerDiscount, @NonNull ImageView imageViewBackground,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutImage,
      @NonNull ImageView t1ImageView, @NonNull TextView textViewCouponCode,
      @NonNull TextView textViewDiscount, @NonNull TextView textViewDiscountTitle,
      @NonNull TextView textViewUnit, @NonNull View viewDashLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.containerCouponInfo = containerCouponInfo;
    this.containerDiscount = containerDiscount;
    this.imageViewBackground = imageViewBackground;
    this.layoutContent = layoutContent;
    this.layoutImage = layoutImage;
    this.t1ImageView = t1ImageView;
    this.textViewCouponCode = textViewCouponCode;
    this.textViewDiscount = textViewDiscount;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.textViewUnit = textViewUnit;
    this.viewDashLine = viewDashLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCouponAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the root's layout_ attributes are ignored and the card is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCouponAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always gets the card itself. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.list_new_item_coupon_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCouponAddedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    missingId: {
      // In this binding the cast is the first step. A root that is not a CardView therefore fails
      // with ClassCastException before any id is checked, unlike the checkout bindings, which look
      // up a child first.
      CardView cardView = (CardView) rootView;

      id = R.id.checkBox;
      // Each lookup is generic, so a view of another class under the id throws ClassCastException
      // here rather than breaking out.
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

      id = R.id.t1ImageView;
      ImageView t1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (t1ImageView == null) {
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

      id = R.id.textViewDiscountTitle;
      TextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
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

      // The second cast of rootView gives the rootView and cardView parameters the same object.
      return new ListNewItemCouponAddedBinding((CardView) rootView, cardView, checkBox,
          containerCouponInfo, containerDiscount, imageViewBackground, layoutContent, layoutImage,
          t1ImageView, textViewCouponCode, textViewDiscount, textViewDiscountTitle, textViewUnit,
          viewDashLine);
    }
    // The message carries the full resource name, for example "tech.valteno.tops:id/checkBox" when
    // the checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. When several views are absent, only
    // the earliest one in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
