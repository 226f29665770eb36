/*
 * Binds the fragment_checkout_coupon layout, whose root is a NestedScrollView holding a
 * ConstraintLayout container. inflate builds the tree, and bind finds the apply button, a
 * TopsCheckoutDetailSection, the container, a recycler view, the coupon text input layout and a
 * text view. bind stops at the first one it cannot find and throws with that id's name. layoutRoot
 * is the root itself, not a searched child, so it matches getRoot. The instance is immutable once
 * returned.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsCheckoutDetailSection;

public final class FragmentCheckoutCouponBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final TopsCheckoutDetailSection couponSection;

  /**
   * Separate from layoutRoot: this is a child found by id under the scrolling root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Same object as rootView; assigned by cast in bind.
   */
  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout textInputLayoutCoupon;

  @NonNull
  public final MaterialTextView textViewApplyCoupon;

  /**
   * Private and fed only by bind, so each field is a view that was found non-null.
   */
  private FragmentCheckoutCouponBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonApply, @NonNull TopsCheckoutDetailSection couponSection,
      @NonNull ConstraintLayout layoutContainer, @NonNull NestedScrollView layoutRoot,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout textInputLayoutCoupon,
      @NonNull MaterialTextView textViewApplyCoupon) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.couponSection = couponSection;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.textInputLayoutCoupon = textInputLayoutCoupon;
    this.textViewApplyCoupon = textViewApplyCoupon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; parent is still passed so the root
    // gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_checkout_coupon, parent, false);
    // addView runs on parent with no null check, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutCouponBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports the right view. For example, if buttonApply,
    // couponSection and layoutContainer are found but recyclerView is not, id is R.id.recyclerView
    // and the last two searches are skipped.
    missingId: {
      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.couponSection;
      TopsCheckoutDetailSection couponSection = ViewBindings.findChildViewById(rootView, id);
      if (couponSection == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Casting the root does not touch id, so the lookups before and after it keep their error
      // reporting; a non-NestedScrollView root throws ClassCastException.
      NestedScrollView layoutRoot = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCoupon;
      TextInputLayout textInputLayoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCoupon == null) {
        break missingId;
      }

      id = R.id.textViewApplyCoupon;
      MaterialTextView textViewApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplyCoupon == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed.
      return new FragmentCheckoutCouponBinding((NestedScrollView) rootView, buttonApply,
          couponSection, layoutContainer, layoutRoot, recyclerView, textInputLayoutCoupon,
          textViewApplyCoupon);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
