/*
 * Gives typed access to the checkout summary layout: a hint button, a discount Group, and title
 * and value text views for the discount, estimated points, shipping, subtotal and total rows.
 * Inflating with either overload leads to bind, which resolves every view by id in declaration
 * order before calling the private constructor. If a lookup returns null, bind stops and throws a
 * NullPointerException naming the first absent id, so a binding is never left partly filled. The
 * root ConstraintLayout is returned by getRoot and is also exposed as layoutRoot.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewCheckoutSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonHint;

  /**
   * A ConstraintLayout Group, which is a helper that applies visibility and elevation to the views
   * whose ids it references rather than holding them as children; it is still found by id like the
   * other views.
   */
  @NonNull
  public final Group groupDiscount;

  /**
   * Not looked up: bind assigns the root view here, so this is the same ConstraintLayout instance
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialTextView textViewDiscount;

  @NonNull
  public final MaterialTextView textViewDiscountTitle;

  @NonNull
  public final MaterialTextView textViewEstimatedPoint;

  @NonNull
  public final MaterialTextView textViewEstimatedPointTitle;

  @NonNull
  public final MaterialTextView textViewShipping;

  @NonNull
  public final MaterialTextView textViewShippingTitle;

  @NonNull
  public final MaterialTextView textViewSubtotal;

  @NonNull
  public final MaterialTextView textViewSubtotalTitle;

  @NonNull
  public final MaterialTextView textViewTotal;

  @NonNull
  public final MaterialTextView textViewTotalTitle;

  /**
   * Only bind calls this, after each lookup has succeeded, so every field is non-null once an
   * instance exists.
   */
  private ViewCheckoutSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonHint, @NonNull Group groupDiscount,
      @NonNull ConstraintLayout layoutRoot, @NonNull MaterialTextView textViewDiscount,
      @NonNull MaterialTextView textViewDiscountTitle,
      @NonNull MaterialTextView textViewEstimatedPoint,
      @NonNull MaterialTextView textViewEstimatedPointTitle,
      @NonNull MaterialTextView textViewShipping,
      @NonNull MaterialTextView textViewShippingTitle,
      @NonNull MaterialTextView textViewSubtotal,
      @NonNull MaterialTextView textViewSubtotalTitle,
      @NonNull MaterialTextView textViewTotal,
      @NonNull MaterialTextView textViewTotalTitle) {
    this.rootView = rootView;
    this.buttonHint = buttonHint;
    this.groupDiscount = groupDiscount;
    this.layoutRoot = layoutRoot;
    this.textViewDiscount = textViewDiscount;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.textViewEstimatedPoint = textViewEstimatedPoint;
    this.textViewEstimatedPointTitle = textViewEstimatedPointTitle;
    this.textViewShipping = textViewShipping;
    this.textViewShippingTitle = textViewShippingTitle;
    this.textViewSubtotal = textViewSubtotal;
    this.textViewSubtotalTitle = textViewSubtotalTitle;
    this.textViewTotal = textViewTotal;
    this.textViewTotalTitle = textViewTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; if attaching were left to inflate, it would return the parent
    // instead of this layout's root and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.view_checkout_summary, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so a null parent is accepted only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A labeled block used as a single early exit, with each failed lookup jumping past the return
    // to the shared error code below.
    missingId: {
      id = R.id.buttonHint;
      ImageButton buttonHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint == null) {
        break missingId;
      }

      id = R.id.groupDiscount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast directly; this
      // throws ClassCastException if the layout's root is another type.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // The lookup order here sets which id is reported when several are missing: a layout lacking
      // both textViewShipping and textViewTotal fails on textViewShipping.
      id = R.id.textViewDiscount;
      MaterialTextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewDiscountTitle;
      MaterialTextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
        break missingId;
      }

      id = R.id.textViewEstimatedPoint;
      MaterialTextView textViewEstimatedPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatedPoint == null) {
        break missingId;
      }

      id = R.id.textViewEstimatedPointTitle;
      MaterialTextView textViewEstimatedPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatedPointTitle == null) {
        break missingId;
      }

      id = R.id.textViewShipping;
      MaterialTextView textViewShipping = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipping == null) {
        break missingId;
      }

      id = R.id.textViewShippingTitle;
      MaterialTextView textViewShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubtotal;
      MaterialTextView textViewSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotal == null) {
        break missingId;
      }

      id = R.id.textViewSubtotalTitle;
      MaterialTextView textViewSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      MaterialTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.textViewTotalTitle;
      MaterialTextView textViewTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as layoutRoot.
      return new ViewCheckoutSummaryBinding((ConstraintLayout) rootView, buttonHint, groupDiscount,
          layoutRoot, textViewDiscount, textViewDiscountTitle, textViewEstimatedPoint,
          textViewEstimatedPointTitle, textViewShipping, textViewShippingTitle, textViewSubtotal,
          textViewSubtotalTitle, textViewTotal, textViewTotalTitle);
    }
    // Reached only through a break, so id is the first view not found; getResourceName gives a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
