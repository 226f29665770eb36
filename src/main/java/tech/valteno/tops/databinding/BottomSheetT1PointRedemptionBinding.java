/*
 * Binds the point redemption bottom sheet layout to typed fields. inflate builds the view tree
 * from R.layout.bottom_sheet_t1_point_redemption, optionally adds it to a parent, and hands the
 * root to bind. bind looks up twelve child views by id and passes them, with the root, to the
 * private constructor. Because bind is the only caller of that constructor, every public field is
 * non-null once a binding exists. If any id is absent, bind throws instead of returning a partial
 * binding.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.valteno.tops.R;

public final class BottomSheetT1PointRedemptionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot so callers attach or show
   * this single view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRedeemPoints;

  @NonNull
  public final Button buttonRemoveRedemption;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextPoints;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextInputLayout textInputLayoutPoints;

  @NonNull
  public final TextView textViewCondition;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewPointBalance;

  @NonNull
  public final TextView textViewPoints;

  @NonNull
  public final TextView textViewReminder;

  /**
   * Private, so an instance exists only after bind has found every view; it stores the references
   * exactly as given.
   */
  private BottomSheetT1PointRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRedeemPoints, @NonNull Button buttonRemoveRedemption,
      @NonNull TextInputEditText editTextAmount, @NonNull TextInputEditText editTextPoints,
      @NonNull View indicator, @NonNull TextInputLayout textInputLayoutAmount,
      @NonNull TextInputLayout textInputLayoutPoints, @NonNull TextView textViewCondition,
      @NonNull TextView textViewNumber, @NonNull TextView textViewPointBalance,
      @NonNull TextView textViewPoints, @NonNull TextView textViewReminder) {
    this.rootView = rootView;
    this.buttonRedeemPoints = buttonRedeemPoints;
    this.buttonRemoveRedemption = buttonRemoveRedemption;
    this.editTextAmount = editTextAmount;
    this.editTextPoints = editTextPoints;
    this.indicator = indicator;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textInputLayoutPoints = textInputLayoutPoints;
    this.textViewCondition = textViewCondition;
    this.textViewNumber = textViewNumber;
    this.textViewPointBalance = textViewPointBalance;
    this.textViewPoints = textViewPoints;
    this.textViewReminder = textViewReminder;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which lets code written against
   * ViewBinding reach the root without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static BottomSheetT1PointRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetT1PointRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. The parent is still passed so that the root's layout params are generated from
    // it.
    View root = inflater.inflate(R.layout.bottom_sheet_t1_point_redemption, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, including one inflated elsewhere. The
   * lookups run in the order below and stop at the first that returns null.
   */
  @NonNull
  public static BottomSheetT1PointRedemptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.buttonRedeemPoints;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup.
      MaterialButton buttonRedeemPoints = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedeemPoints == null) {
        break missingId;
      }

      id = R.id.buttonRemoveRedemption;
      Button buttonRemoveRedemption = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveRedemption == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      TextInputEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.editTextPoints;
      TextInputEditText editTextPoints = ViewBindings.findChildViewById(rootView, id);
      if (editTextPoints == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPoints;
      TextInputLayout textInputLayoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPoints == null) {
        break missingId;
      }

      id = R.id.textViewCondition;
      TextView textViewCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewCondition == null) {
        break missingId;
      }

      id = R.id.textViewNumber;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      id = R.id.textViewPointBalance;
      TextView textViewPointBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointBalance == null) {
        break missingId;
      }

      id = R.id.textViewPoints;
      TextView textViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoints == null) {
        break missingId;
      }

      id = R.id.textViewReminder;
      TextView textViewReminder = ViewBindings.findChildViewById(rootView, id);
      if (textViewReminder == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new BottomSheetT1PointRedemptionBinding((ConstraintLayout) rootView,
          buttonRedeemPoints, buttonRemoveRedemption, editTextAmount, editTextPoints, indicator,
          textInputLayoutAmount, textInputLayoutPoints, textViewCondition, textViewNumber,
          textViewPointBalance, textViewPoints, textViewReminder);
    }
    // Turns the numeric id into its resource name, so a missing textViewReminder is reported by
    // its name rather than by an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
