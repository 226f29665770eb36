/*
 * Binds the payment method layout, whose ConstraintLayout root holds a payment method section and
 * a RecyclerView: inflate reads fragment_checkout_payment_method, and bind checks both children
 * before the private constructor stores them. bind throws naming the first missing view, and
 * paymentMethodSection is checked before recyclerView.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsCheckoutDetailSection;

public final class FragmentCheckoutPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopsCheckoutDetailSection paymentMethodSection;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCheckoutPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopsCheckoutDetailSection paymentMethodSection,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.paymentMethodSection = paymentMethodSection;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; otherwise parent only supplies layout params,
   * since the root is added by hand after inflation.
   */
  @NonNull
  public static FragmentCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.paymentMethodSection;
      TopsCheckoutDetailSection paymentMethodSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSection == null) {
        break missingId;
      }

      // Other layouts in this package also use the ID name recyclerView, but each lookup runs only
      // within this root's tree, so they do not clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even after
      // both child lookups have succeeded.
      return new FragmentCheckoutPaymentMethodBinding((ConstraintLayout) rootView,
          paymentMethodSection, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
