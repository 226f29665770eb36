/*
 * Wraps the checkout payment-method layout by inflating it or taking an existing root and keeping
 * typed references to eleven of its views. Both inflate overloads end in bind, and bind is the
 * only path to the private constructor, so no binding exists with a missing view. bind looks the
 * views up in a fixed order and stops at the first one it can't find, throwing a
 * NullPointerException that names that view's resource. The root view is held twice, as the
 * private root returned by getRoot and as the public fitXY field.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsCreditCardSelectView;

public final class ViewCheckoutPaymentMethodBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the inflated layout; bind stores the same object in fitXY.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewCheckout;

  @NonNull
  public final TopsCreditCardSelectView creditCardSelect;

  @NonNull
  public final TextInputEditText editTextRequireCVV;

  /**
   * Not looked up by id: bind assigns the root view itself here, so anything done through fitXY
   * also affects the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout fitXY;

  @NonNull
  public final AppCompatImageView imageViewHintCvv;

  @NonNull
  public final AppCompatImageView imageViewPaymentType;

  @NonNull
  public final ConstraintLayout layoutCvv;

  @NonNull
  public final TextInputLayout textInputLayoutCVV;

  @NonNull
  public final MaterialTextView textViewCVV;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialButton textViewPaymentTypeTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ViewCheckoutPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewCheckout, @NonNull TopsCreditCardSelectView creditCardSelect,
      @NonNull TextInputEditText editTextRequireCVV, @NonNull ConstraintLayout fitXY,
      @NonNull AppCompatImageView imageViewHintCvv, @NonNull AppCompatImageView imageViewPaymentType,
      @NonNull ConstraintLayout layoutCvv, @NonNull TextInputLayout textInputLayoutCVV,
      @NonNull MaterialTextView textViewCVV, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialButton textViewPaymentTypeTitle) {
    this.rootView = rootView;
    this.cardViewCheckout = cardViewCheckout;
    this.creditCardSelect = creditCardSelect;
    this.editTextRequireCVV = editTextRequireCVV;
    this.fitXY = fitXY;
    this.imageViewHintCvv = imageViewHintCvv;
    this.imageViewPaymentType = imageViewPaymentType;
    this.layoutCvv = layoutCvv;
    this.textInputLayoutCVV = textInputLayoutCVV;
    this.textViewCVV = textViewCVV;
    this.textViewDescription = textViewDescription;
    this.textViewPaymentTypeTitle = textViewPaymentTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the parent only supplies layout params; attaching
    // is done separately so bind runs on the layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.view_checkout_payment_method, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutPaymentMethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found, so only one exception path is needed after it.
    missingId: {
      id = R.id.cardViewCheckout;
      MaterialCardView cardViewCheckout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCheckout == null) {
        break missingId;
      }

      id = R.id.creditCardSelect;
      TopsCreditCardSelectView creditCardSelect = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSelect == null) {
        break missingId;
      }

      id = R.id.editTextRequireCVV;
      TextInputEditText editTextRequireCVV = ViewBindings.findChildViewById(rootView, id);
      if (editTextRequireCVV == null) {
        break missingId;
      }

      // The root is cast rather than found, because findChildViewById searches only the root's
      // descendants; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout fitXY = (ConstraintLayout) rootView;

      id = R.id.imageViewHintCvv;
      AppCompatImageView imageViewHintCvv = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHintCvv == null) {
        break missingId;
      }

      id = R.id.imageViewPaymentType;
      AppCompatImageView imageViewPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaymentType == null) {
        break missingId;
      }

      id = R.id.layoutCvv;
      ConstraintLayout layoutCvv = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvv == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCVV;
      TextInputLayout textInputLayoutCVV = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCVV == null) {
        break missingId;
      }

      id = R.id.textViewCVV;
      MaterialTextView textViewCVV = ViewBindings.findChildViewById(rootView, id);
      if (textViewCVV == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewPaymentTypeTitle;
      MaterialButton textViewPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentTypeTitle == null) {
        break missingId;
      }

      return new ViewCheckoutPaymentMethodBinding((ConstraintLayout) rootView, cardViewCheckout,
          creditCardSelect, editTextRequireCVV, fitXY, imageViewHintCvv, imageViewPaymentType,
          layoutCvv, textInputLayoutCVV, textViewCVV, textViewDescription,
          textViewPaymentTypeTitle);
    }
    // getResourceName turns the id into a name of the form package:id/entry. For example, if
    // textViewCVV and textViewDescription are both missing, textViewCVV is checked first, so the
    // message names only textViewCVV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
