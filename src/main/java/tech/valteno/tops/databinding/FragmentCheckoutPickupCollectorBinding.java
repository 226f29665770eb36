/*
 * Binds the pickup collector form, a ConstraintLayout holding a save button, a
 * TopsCheckoutDetailSection and input layouts for name and mobile. inflate reads
 * fragment_checkout_pickup_collector, and bind looks up all four children before the private
 * constructor stores them. The result either has every field set or is never created, because bind
 * throws on the first absent view.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsCheckoutDetailSection;

public final class FragmentCheckoutPickupCollectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TopsCheckoutDetailSection pickupCollectorSection;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  /**
   * Private so that the only way in is through bind, which is what keeps all four public fields
   * non-null.
   */
  private FragmentCheckoutPickupCollectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSave,
      @NonNull TopsCheckoutDetailSection pickupCollectorSection,
      @NonNull TextInputLayout textInputLayoutMobile,
      @NonNull TextInputLayout textInputLayoutName) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.pickupCollectorSection = pickupCollectorSection;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutName = textInputLayoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPickupCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned root is the layout's own and not parent. The root is
   * added to parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentCheckoutPickupCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_pickup_collector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPickupCollectorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Checked after buttonSave, so if both views are missing the message names buttonSave.
      id = R.id.pickupCollectorSection;
      TopsCheckoutDetailSection pickupCollectorSection = ViewBindings.findChildViewById(rootView, id);
      if (pickupCollectorSection == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMobile;
      TextInputLayout textInputLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMobile == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, so textInputLayoutMobile is
      // checked, and reported, before textInputLayoutName.
      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      return new FragmentCheckoutPickupCollectorBinding((ConstraintLayout) rootView, buttonSave,
          pickupCollectorSection, textInputLayoutMobile, textInputLayoutName);
    }
    // Only a break from the labeled block reaches this point, with id still set to the ID that
    // failed; getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
