/*
 * Binds the checkout product layout, whose CoordinatorLayout root holds a checkout button and a
 * RecyclerView: inflate reads fragment_checkout_product, and bind finds both children, failing
 * with the first missing ID. The root is exposed twice, through getRoot and through the
 * coordinatorLayout field, and both are the same object.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;

public final class FragmentCheckoutProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonCheckout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCheckoutProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonCheckout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonCheckout = buttonCheckout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; inflation itself never attaches, so bind gets the
   * layout's root rather than parent.
   */
  @NonNull
  public static FragmentCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonCheckout;
      MaterialButton buttonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckout == null) {
        break missingId;
      }

      // The coordinator is the root itself, taken by a cast rather than a search; a root of
      // another class throws ClassCastException here, after buttonCheckout has already been found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and coordinatorLayout hold the
      // same instance.
      return new FragmentCheckoutProductBinding((CoordinatorLayout) rootView, buttonCheckout,
          coordinatorLayout, recyclerView);
    }
    // Only a failed lookup reaches this point, and buttonCheckout is reported before recyclerView
    // when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
