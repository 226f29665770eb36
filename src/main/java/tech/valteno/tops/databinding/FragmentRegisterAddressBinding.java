/*
 * Wraps the views of the fragment_register_address layout so callers reach each widget through a
 * typed final field instead of repeated findViewById calls. Callers get an instance from inflate,
 * which builds the view tree from the layout resource and hands its root to bind, or from bind
 * directly when the tree already exists. bind resolves every required child by id and throws a
 * NullPointerException naming the first id it cannot find. When every id resolves, it passes the
 * views to the private constructor, so every field of a returned instance is non-null. getRoot
 * returns the top ConstraintLayout, which is also exposed as layoutContainer.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.valteno.tops.R;

/**
 * The fields point into one inflated view tree. A new tree, such as one built when a fragment
 * recreates its view, needs a new instance from inflate or bind.
 */
public final class FragmentRegisterAddressBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind stores the same object here and in
   * layoutContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final TextInputEditText editTextAddressNo;

  @NonNull
  public final TextInputEditText editTextMoo;

  @NonNull
  public final TextInputEditText editTextPostcode;

  @NonNull
  public final TextInputEditText editTextSoi;

  @NonNull
  public final TextInputEditText editTextVillage;

  /**
   * Not a separate child: bind casts the root itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutSpinnerDistrict;

  @NonNull
  public final FrameLayout layoutSpinnerProvince;

  @NonNull
  public final FrameLayout layoutSpinnerSubDistrict;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerProvince;

  @NonNull
  public final Spinner spinnerSubDistrict;

  /**
   * For the address name, notice point and street entries only the outer TextInputLayout is bound
   * and no edit text field exists here, so their text is reached through
   * TextInputLayout.getEditText.
   */
  @NonNull
  public final TextInputLayout textInputLayoutAddressName;

  @NonNull
  public final TextInputLayout textInputLayoutAddressNo;

  @NonNull
  public final TextInputLayout textInputLayoutMoo;

  @NonNull
  public final TextInputLayout textInputLayoutNoticePoint;

  @NonNull
  public final TextInputLayout textInputLayoutPostCode;

  @NonNull
  public final TextInputLayout textInputLayoutSoi;

  @NonNull
  public final TextInputLayout textInputLayoutStreet;

  @NonNull
  public final TextInputLayout textInputLayoutVillage;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores them.
   */
  private FragmentRegisterAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull TextInputEditText editTextAddressNo,
      @NonNull TextInputEditText editTextMoo, @NonNull TextInputEditText editTextPostcode,
      @NonNull TextInputEditText editTextSoi, @NonNull TextInputEditText editTextVillage,
      @NonNull ConstraintLayout layoutContainer, @NonNull FrameLayout layoutSpinnerDistrict,
      @NonNull FrameLayout layoutSpinnerProvince, @NonNull FrameLayout layoutSpinnerSubDistrict,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerProvince,
      @NonNull Spinner spinnerSubDistrict, @NonNull TextInputLayout textInputLayoutAddressName,
      @NonNull TextInputLayout textInputLayoutAddressNo, @NonNull TextInputLayout textInputLayoutMoo,
      @NonNull TextInputLayout textInputLayoutNoticePoint,
      @NonNull TextInputLayout textInputLayoutPostCode, @NonNull TextInputLayout textInputLayoutSoi,
      @NonNull TextInputLayout textInputLayoutStreet,
      @NonNull TextInputLayout textInputLayoutVillage) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editTextAddressNo = editTextAddressNo;
    this.editTextMoo = editTextMoo;
    this.editTextPostcode = editTextPostcode;
    this.editTextSoi = editTextSoi;
    this.editTextVillage = editTextVillage;
    this.layoutContainer = layoutContainer;
    this.layoutSpinnerDistrict = layoutSpinnerDistrict;
    this.layoutSpinnerProvince = layoutSpinnerProvince;
    this.layoutSpinnerSubDistrict = layoutSpinnerSubDistrict;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerProvince = spinnerProvince;
    this.spinnerSubDistrict = spinnerSubDistrict;
    this.textInputLayoutAddressName = textInputLayoutAddressName;
    this.textInputLayoutAddressNo = textInputLayoutAddressNo;
    this.textInputLayoutMoo = textInputLayoutMoo;
    this.textInputLayoutNoticePoint = textInputLayoutNoticePoint;
    this.textInputLayoutPostCode = textInputLayoutPostCode;
    this.textInputLayoutSoi = textInputLayoutSoi;
    this.textInputLayoutStreet = textInputLayoutStreet;
    this.textInputLayoutVillage = textInputLayoutVillage;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's layout_
   * attributes from the XML take effect only once something adds it to a container.
   */
  @NonNull
  public static FragmentRegisterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root.
    // Attaching is always left false here and done below by hand, so that bind receives the layout
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_register_address, parent, false);
    // A true attachToParent reaches parent.addView, so callers that attach must supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. When a lookup returns null, the labeled block is
    // left with this id still set, and the code after the block uses it to name the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, with buttonConfirm and
      // editTextAddressNo present but editTextMoo absent, the block breaks while id is
      // R.id.editTextMoo, and the later views are never searched.
      id = R.id.buttonConfirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editTextAddressNo;
      TextInputEditText editTextAddressNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressNo == null) {
        break missingId;
      }

      id = R.id.editTextMoo;
      TextInputEditText editTextMoo = ViewBindings.findChildViewById(rootView, id);
      if (editTextMoo == null) {
        break missingId;
      }

      id = R.id.editTextPostcode;
      TextInputEditText editTextPostcode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostcode == null) {
        break missingId;
      }

      id = R.id.editTextSoi;
      TextInputEditText editTextSoi = ViewBindings.findChildViewById(rootView, id);
      if (editTextSoi == null) {
        break missingId;
      }

      id = R.id.editTextVillage;
      TextInputEditText editTextVillage = ViewBindings.findChildViewById(rootView, id);
      if (editTextVillage == null) {
        break missingId;
      }

      // The root is taken as the container without an id lookup. If the inflated root is not a
      // ConstraintLayout, this cast throws ClassCastException before any later id is checked.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layoutSpinnerDistrict;
      FrameLayout layoutSpinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerDistrict == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerProvince;
      FrameLayout layoutSpinnerProvince = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerProvince == null) {
        break missingId;
      }

      id = R.id.layoutSpinnerSubDistrict;
      FrameLayout layoutSpinnerSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerSubDistrict == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinnerProvince;
      Spinner spinnerProvince = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProvince == null) {
        break missingId;
      }

      id = R.id.spinnerSubDistrict;
      Spinner spinnerSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubDistrict == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddressName;
      TextInputLayout textInputLayoutAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddressName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddressNo;
      TextInputLayout textInputLayoutAddressNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddressNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMoo;
      TextInputLayout textInputLayoutMoo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMoo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNoticePoint;
      TextInputLayout textInputLayoutNoticePoint = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNoticePoint == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPostCode;
      TextInputLayout textInputLayoutPostCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPostCode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSoi;
      TextInputLayout textInputLayoutSoi = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSoi == null) {
        break missingId;
      }

      id = R.id.textInputLayoutStreet;
      TextInputLayout textInputLayoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreet == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVillage;
      TextInputLayout textInputLayoutVillage = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVillage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field.
      return new FragmentRegisterAddressBinding((ConstraintLayout) rootView, buttonConfirm,
          editTextAddressNo, editTextMoo, editTextPostcode, editTextSoi, editTextVillage,
          layoutContainer, layoutSpinnerDistrict, layoutSpinnerProvince, layoutSpinnerSubDistrict,
          spinnerDistrict, spinnerProvince, spinnerSubDistrict, textInputLayoutAddressName,
          textInputLayoutAddressNo, textInputLayoutMoo, textInputLayoutNoticePoint,
          textInputLayoutPostCode, textInputLayoutSoi, textInputLayoutStreet,
          textInputLayoutVillage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form, so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
