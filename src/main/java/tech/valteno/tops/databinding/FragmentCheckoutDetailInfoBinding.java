/*
 * Binds the checkout detail layout to typed fields: inflate reads fragment_checkout_detail_info
 * and hands the root to bind, which finds each required child by ID and passes them all to the
 * private constructor. Either a complete binding comes back with every field non-null, or bind
 * throws naming the first absent view, so callers never get a partly filled object. The root must
 * be a NestedScrollView, and the same object is exposed through both getRoot and the
 * nestedScrollView field.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsCheckoutDetailSection;
import tech.valteno.tops.base.view.TopsCheckoutSummaryView;

public final class FragmentCheckoutDetailInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same instance as nestedScrollView; it is kept private and
   * exposed through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TopsCheckoutDetailSection billingSection;

  @NonNull
  public final MaterialButton buttonCheckout;

  @NonNull
  public final TopsCheckoutSummaryView cartSummary;

  @NonNull
  public final TopsCheckoutDetailSection collectorSection;

  @NonNull
  public final TopsCheckoutDetailSection couponSection;

  @NonNull
  public final TopsCheckoutDetailSection deliveryMethodSection;

  @NonNull
  public final TopsCheckoutDetailSection deliveryTimeSlotSection;

  @NonNull
  public final View dividerPaymentSection;

  @NonNull
  public final View dividerShippingSection;

  /**
   * A ConstraintLayout Group rather than a visible widget: visibility set on it is applied to the
   * views it references in the layout.
   */
  @NonNull
  public final Group groupPayment;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TopsCheckoutDetailSection orderRemarkSection;

  @NonNull
  public final TopsCheckoutDetailSection paymentMethodSection;

  @NonNull
  public final TopsCheckoutDetailSection pickupSection;

  @NonNull
  public final TopsCheckoutDetailSection shippingSection;

  @NonNull
  public final MaterialTextView textViewPaymentSectionTitle;

  @NonNull
  public final MaterialTextView textViewShippingSectionTitle;

  /**
   * Private so that only bind can build an instance, which is what guarantees every argument
   * passed its null check first. The argument order must match the call at the end of bind,
   * because many parameters share the type TopsCheckoutDetailSection and a swap would still
   * compile.
   */
  private FragmentCheckoutDetailInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TopsCheckoutDetailSection billingSection, @NonNull MaterialButton buttonCheckout,
      @NonNull TopsCheckoutSummaryView cartSummary,
      @NonNull TopsCheckoutDetailSection collectorSection,
      @NonNull TopsCheckoutDetailSection couponSection,
      @NonNull TopsCheckoutDetailSection deliveryMethodSection,
      @NonNull TopsCheckoutDetailSection deliveryTimeSlotSection,
      @NonNull View dividerPaymentSection, @NonNull View dividerShippingSection,
      @NonNull Group groupPayment, @NonNull ConstraintLayout layoutContent,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull TopsCheckoutDetailSection orderRemarkSection,
      @NonNull TopsCheckoutDetailSection paymentMethodSection,
      @NonNull TopsCheckoutDetailSection pickupSection,
      @NonNull TopsCheckoutDetailSection shippingSection,
      @NonNull MaterialTextView textViewPaymentSectionTitle,
      @NonNull MaterialTextView textViewShippingSectionTitle) {
    this.rootView = rootView;
    this.billingSection = billingSection;
    this.buttonCheckout = buttonCheckout;
    this.cartSummary = cartSummary;
    this.collectorSection = collectorSection;
    this.couponSection = couponSection;
    this.deliveryMethodSection = deliveryMethodSection;
    this.deliveryTimeSlotSection = deliveryTimeSlotSection;
    this.dividerPaymentSection = dividerPaymentSection;
    this.dividerShippingSection = dividerShippingSection;
    this.groupPayment = groupPayment;
    this.layoutContent = layoutContent;
    this.nestedScrollView = nestedScrollView;
    this.orderRemarkSection = orderRemarkSection;
    this.paymentMethodSection = paymentMethodSection;
    this.pickupSection = pickupSection;
    this.shippingSection = shippingSection;
    this.textViewPaymentSectionTitle = textViewPaymentSectionTitle;
    this.textViewShippingSectionTitle = textViewShippingSectionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout params declared on the layout's root are not applied;
   * use the three-argument form when a container is available.
   */
  @NonNull
  public static FragmentCheckoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and added by hand afterward, because
   * inflating with attach true would return parent instead of the layout's root and bind would
   * then look in the wrong tree. When attachToParent is true, parent must be non-null, since
   * addView is then called on it.
   */
  @NonNull
  public static FragmentCheckoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, and its root must be a NestedScrollView or
   * the casts throw ClassCastException. Lookups run in field-name order and stop at the first
   * miss, so if several views are absent only the first one checked is reported.
   */
  @NonNull
  public static FragmentCheckoutDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Every successful path returns from inside this labeled block, so breaking out of it is the
    // only way to reach the throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.billingSection;
      // findChildViewById searches below the root rather than the root itself. Its result is cast
      // to the declared type, so a view with this ID but of another class fails with
      // ClassCastException instead of returning null.
      TopsCheckoutDetailSection billingSection = ViewBindings.findChildViewById(rootView, id);
      if (billingSection == null) {
        break missingId;
      }

      id = R.id.buttonCheckout;
      MaterialButton buttonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckout == null) {
        break missingId;
      }

      id = R.id.cartSummary;
      TopsCheckoutSummaryView cartSummary = ViewBindings.findChildViewById(rootView, id);
      if (cartSummary == null) {
        break missingId;
      }

      id = R.id.collectorSection;
      TopsCheckoutDetailSection collectorSection = ViewBindings.findChildViewById(rootView, id);
      if (collectorSection == null) {
        break missingId;
      }

      id = R.id.couponSection;
      TopsCheckoutDetailSection couponSection = ViewBindings.findChildViewById(rootView, id);
      if (couponSection == null) {
        break missingId;
      }

      id = R.id.deliveryMethodSection;
      TopsCheckoutDetailSection deliveryMethodSection = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodSection == null) {
        break missingId;
      }

      id = R.id.deliveryTimeSlotSection;
      TopsCheckoutDetailSection deliveryTimeSlotSection = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeSlotSection == null) {
        break missingId;
      }

      id = R.id.dividerPaymentSection;
      View dividerPaymentSection = ViewBindings.findChildViewById(rootView, id);
      if (dividerPaymentSection == null) {
        break missingId;
      }

      id = R.id.dividerShippingSection;
      View dividerShippingSection = ViewBindings.findChildViewById(rootView, id);
      if (dividerShippingSection == null) {
        break missingId;
      }

      id = R.id.groupPayment;
      Group groupPayment = ViewBindings.findChildViewById(rootView, id);
      if (groupPayment == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The scroll view is the root itself, which the child search does not cover, so it is taken
      // by a cast rather than by ID and has no null check.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.orderRemarkSection;
      TopsCheckoutDetailSection orderRemarkSection = ViewBindings.findChildViewById(rootView, id);
      if (orderRemarkSection == null) {
        break missingId;
      }

      id = R.id.paymentMethodSection;
      TopsCheckoutDetailSection paymentMethodSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSection == null) {
        break missingId;
      }

      id = R.id.pickupSection;
      TopsCheckoutDetailSection pickupSection = ViewBindings.findChildViewById(rootView, id);
      if (pickupSection == null) {
        break missingId;
      }

      id = R.id.shippingSection;
      TopsCheckoutDetailSection shippingSection = ViewBindings.findChildViewById(rootView, id);
      if (shippingSection == null) {
        break missingId;
      }

      id = R.id.textViewPaymentSectionTitle;
      MaterialTextView textViewPaymentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentSectionTitle == null) {
        break missingId;
      }

      id = R.id.textViewShippingSectionTitle;
      MaterialTextView textViewShippingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingSectionTitle == null) {
        break missingId;
      }

      // Casts the root a second time for the private field, so rootView and nestedScrollView hold
      // the same object.
      return new FragmentCheckoutDetailInfoBinding((NestedScrollView) rootView, billingSection,
          buttonCheckout, cartSummary, collectorSection, couponSection, deliveryMethodSection,
          deliveryTimeSlotSection, dividerPaymentSection, dividerShippingSection, groupPayment,
          layoutContent, nestedScrollView, orderRemarkSection, paymentMethodSection, pickupSection,
          shippingSection, textViewPaymentSectionTitle, textViewShippingSectionTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing cartSummary
    // yields a message ending in :id/cartSummary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
