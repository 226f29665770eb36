/*
 * Gives typed access to the existing-customer consent layout: a consent ConstraintLayout, a
 * TopsT1ConnectSection, a continue button, a consent checkbox and a consent text view. Both
 * inflate overloads feed the root to bind, and bind resolves each child by id, in order, before
 * calling the private constructor. The first id that can't be found ends the lookup with a
 * NullPointerException carrying that id's resource name. The root ConstraintLayout is also exposed
 * as containerBottomSheet.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.t1connect.view.TopsT1ConnectSection;

public final class ViewConsentExistingCustomerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this object in containerBottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetConsent;

  @NonNull
  public final TopsT1ConnectSection bottomSheetT1;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialCheckBox checkBoxConsent;

  /**
   * Filled from the root view, not from an id lookup, so it always refers to the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout containerBottomSheet;

  @NonNull
  public final MaterialTextView textViewConsent;

  /**
   * Private; bind is the only caller and supplies each view only after its lookup has returned
   * non-null.
   */
  private ViewConsentExistingCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetConsent, @NonNull TopsT1ConnectSection bottomSheetT1,
      @NonNull MaterialButton buttonContinue, @NonNull MaterialCheckBox checkBoxConsent,
      @NonNull ConstraintLayout containerBottomSheet, @NonNull MaterialTextView textViewConsent) {
    this.rootView = rootView;
    this.bottomSheetConsent = bottomSheetConsent;
    this.bottomSheetT1 = bottomSheetT1;
    this.buttonContinue = buttonContinue;
    this.checkBoxConsent = checkBoxConsent;
    this.containerBottomSheet = containerBottomSheet;
    this.textViewConsent = textViewConsent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsentExistingCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConsentExistingCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning this layout's root while still using parent, if
    // given, to build its layout params.
    View root = inflater.inflate(R.layout.view_consent_existing_customer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConsentExistingCustomerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Break targets for failed lookups; id keeps the last looked-up value so the code after the
    // block knows which view was absent.
    missingId: {
      id = R.id.bottomSheetConsent;
      ConstraintLayout bottomSheetConsent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetConsent == null) {
        break missingId;
      }

      id = R.id.bottomSheetT1;
      TopsT1ConnectSection bottomSheetT1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetT1 == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.checkBoxConsent;
      MaterialCheckBox checkBoxConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConsent == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only below the root; throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerBottomSheet = (ConstraintLayout) rootView;

      id = R.id.textViewConsent;
      MaterialTextView textViewConsent = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsent == null) {
        break missingId;
      }

      return new ViewConsentExistingCustomerBinding((ConstraintLayout) rootView,
          bottomSheetConsent, bottomSheetT1, buttonContinue, checkBoxConsent, containerBottomSheet,
          textViewConsent);
    }
    // For example, if bottomSheetT1 is absent, bottomSheetConsent has already been found, id holds
    // bottomSheetT1's id, and the message ends with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
