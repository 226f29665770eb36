/*
 * Ties the billing additional info layout to typed fields: a confirm button, a content container
 * and a VatId input layout, all found by ID, plus the root NestedScrollView exposed as layoutRoot.
 * inflate builds the layout and passes its root to bind. bind checks each child in order and
 * either returns a complete binding or throws, naming the first missing ID.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import tech.valteno.tops.R;

public final class FragmentBillingAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Filled from the root view rather than from a lookup, so it is the same instance as root.
   */
  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final TextInputLayout textInputLayoutVatId;

  private FragmentBillingAdditionalInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull ConstraintLayout layoutContainer,
      @NonNull NestedScrollView layoutRoot, @NonNull TextInputLayout textInputLayoutVatId) {
    this.root = rootView;
    this.buttonConfirm = buttonConfirm;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.textInputLayoutVatId = textInputLayoutVatId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBillingAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets parent's layout parameters but is returned
    // unattached. Attaching only afterwards means parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_billing_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingAdditionalInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID set, which is then reported.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // A cast, not a search, and it leaves id unchanged. If textInputLayoutVatId is missing
      // afterwards, the error still names that ID. A root of any other type throws
      // ClassCastException.
      NestedScrollView layoutRoot = (NestedScrollView) rootView;

      id = R.id.textInputLayoutVatId;
      TextInputLayout textInputLayoutVatId = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVatId == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The argument order must follow the
      // constructor's parameter order.
      return new FragmentBillingAdditionalInfoBinding((NestedScrollView) rootView, buttonConfirm,
          layoutContainer, layoutRoot, textInputLayoutVatId);
    }
    // id names the first lookup that failed. For example, if buttonConfirm is present but
    // layoutContainer is absent, id is R.id.layoutContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
