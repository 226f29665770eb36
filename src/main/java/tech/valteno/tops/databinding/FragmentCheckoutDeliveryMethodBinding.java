/*
 * Binds the fragment_checkout_delivery_method layout. inflate builds the tree, and bind finds a
 * TopsCheckoutDetailSection and a recycler view under a ConstraintLayout root, returning both with
 * the root in an immutable object. If either is absent, bind throws with the name of the first
 * missing id.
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

public final class FragmentCheckoutDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopsCheckoutDetailSection deliveryMethodSection;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only instances are those built by bind after both lookups succeed.
   */
  private FragmentCheckoutDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopsCheckoutDetailSection deliveryMethodSection,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deliveryMethodSection = deliveryMethodSection;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the addView call below needs a non-null parent; parent is passed
    // to the inflater only for layout params.
    View root = inflater.inflate(R.layout.fragment_checkout_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutDeliveryMethodBinding bind(@NonNull View rootView) {
    int id;
    // If deliveryMethodSection is found but recyclerView is not, id still holds R.id.recyclerView
    // at the break, so the message names the list.
    missingId: {
      id = R.id.deliveryMethodSection;
      TopsCheckoutDetailSection deliveryMethodSection = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodSection == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCheckoutDeliveryMethodBinding((ConstraintLayout) rootView,
          deliveryMethodSection, recyclerView);
    }
    // Only reached by a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
