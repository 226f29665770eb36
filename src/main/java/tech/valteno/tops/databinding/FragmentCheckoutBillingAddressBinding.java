/*
 * Binds the fragment_checkout_billing_address layout. inflate creates the tree under a
 * ConstraintLayout root, and bind finds a TopsCheckoutDetailSection, an extended floating action
 * button and a recycler view. Lookups run in the order section, button, list, and the first one
 * missing ends bind with an exception naming its id. The returned object is immutable and adds no
 * behaviour beyond holding these references.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsCheckoutDetailSection;

public final class FragmentCheckoutBillingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopsCheckoutDetailSection billingAddressSection;

  @NonNull
  public final ExtendedFloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind creates instances only after all three lookups succeed.
   */
  private FragmentCheckoutBillingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopsCheckoutDetailSection billingAddressSection,
      @NonNull ExtendedFloatingActionButton fabAdd, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.billingAddressSection = billingAddressSection;
    this.fabAdd = fabAdd;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_checkout_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBillingAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the break exits with the absent view's id. If
    // billingAddressSection is present and fabAdd is absent, the error names fabAdd and
    // recyclerView is never searched.
    missingId: {
      id = R.id.billingAddressSection;
      TopsCheckoutDetailSection billingAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressSection == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      ExtendedFloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new FragmentCheckoutBillingAddressBinding((ConstraintLayout) rootView,
          billingAddressSection, fabAdd, recyclerView);
    }
    // Reached only when a lookup returned null; the name comes from the id left by that step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
