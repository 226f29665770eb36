/*
 * Ties the address edit form's view tree to typed fields so callers can reach its confirm button,
 * text inputs, spinners and input layouts without repeated lookups. Callers either use inflate,
 * which builds the layout and passes the new root to bind, or call bind on a tree that is already
 * inflated. bind looks up every required child by ID in a fixed order. It builds the instance only
 * when all of them are found, and otherwise throws an exception that names the first missing ID.
 * All fields are final, so a binding keeps the exact views that were found at bind time.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.valteno.tops.R;

/**
 * Instances can be created only through bind, because the constructor is private. Each public
 * field points at one view inside the tree under root.
 */
public final class FragmentAddressEditBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same object as layoutRoot, because bind fills both from
   * rootView.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final TextInputEditText editTextAddressName;

  @NonNull
  public final TextInputEditText editTextAddressNo;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextMoo;

  @NonNull
  public final TextInputEditText editTextNoticePoint;

  @NonNull
  public final TextInputEditText editTextPostcode;

  @NonNull
  public final TextInputEditText editTextSoi;

  @NonNull
  public final TextInputEditText editTextVillage;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it is the same instance as
   * root.
   */
  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerProvince;

  @NonNull
  public final Spinner spinnerSubDistrict;

  @NonNull
  public final TextInputLayout textInputLayoutAddressName;

  @NonNull
  public final TextInputLayout textInputLayoutAddressNo;

  /**
   * CompanyName, FirstName, Mobile, Street and VatId have an input layout field but no matching
   * edit text field here, so their text fields must be reached through the layout, for example
   * with getEditText().
   */
  @NonNull
  public final TextInputLayout textInputLayoutCompanyName;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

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
  public final TextInputLayout textInputLayoutVatId;

  @NonNull
  public final TextInputLayout textInputLayoutVillage;

  /**
   * Stores each reference as given, with no checks of its own. The non-null fields depend on bind
   * having already rejected any missing view.
   */
  private FragmentAddressEditBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull TextInputEditText editTextAddressName,
      @NonNull TextInputEditText editTextAddressNo, @NonNull TextInputEditText editTextLastName,
      @NonNull TextInputEditText editTextMoo, @NonNull TextInputEditText editTextNoticePoint,
      @NonNull TextInputEditText editTextPostcode, @NonNull TextInputEditText editTextSoi,
      @NonNull TextInputEditText editTextVillage, @NonNull ConstraintLayout layoutContainer,
      @NonNull NestedScrollView layoutRoot, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerProvince, @NonNull Spinner spinnerSubDistrict,
      @NonNull TextInputLayout textInputLayoutAddressName,
      @NonNull TextInputLayout textInputLayoutAddressNo,
      @NonNull TextInputLayout textInputLayoutCompanyName,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutMobile, @NonNull TextInputLayout textInputLayoutMoo,
      @NonNull TextInputLayout textInputLayoutNoticePoint,
      @NonNull TextInputLayout textInputLayoutPostCode,
      @NonNull TextInputLayout textInputLayoutSoi, @NonNull TextInputLayout textInputLayoutStreet,
      @NonNull TextInputLayout textInputLayoutVatId,
      @NonNull TextInputLayout textInputLayoutVillage) {
    this.root = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editTextAddressName = editTextAddressName;
    this.editTextAddressNo = editTextAddressNo;
    this.editTextLastName = editTextLastName;
    this.editTextMoo = editTextMoo;
    this.editTextNoticePoint = editTextNoticePoint;
    this.editTextPostcode = editTextPostcode;
    this.editTextSoi = editTextSoi;
    this.editTextVillage = editTextVillage;
    this.layoutContainer = layoutContainer;
    // Receives the same object as rootView, so layoutRoot and root can be used interchangeably.
    this.layoutRoot = layoutRoot;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerProvince = spinnerProvince;
    this.spinnerSubDistrict = spinnerSubDistrict;
    this.textInputLayoutAddressName = textInputLayoutAddressName;
    this.textInputLayoutAddressNo = textInputLayoutAddressNo;
    this.textInputLayoutCompanyName = textInputLayoutCompanyName;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutMoo = textInputLayoutMoo;
    this.textInputLayoutNoticePoint = textInputLayoutNoticePoint;
    this.textInputLayoutPostCode = textInputLayoutPostCode;
    this.textInputLayoutSoi = textInputLayoutSoi;
    this.textInputLayoutStreet = textInputLayoutStreet;
    this.textInputLayoutVatId = textInputLayoutVatId;
    this.textInputLayoutVillage = textInputLayoutVillage;
  }

  /**
   * The outermost view of the layout, which the caller returns from a fragment or adds to a
   * hierarchy.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Without a parent, the inflater has no container to take layout parameters from, and the root
   * is not attached. The caller must add it somewhere.
   */
  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because parent.addView would then be
   * called on null.
   */
  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent's layout parameters
    // while still returning the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_address_edit, parent, false);
    // Attaching here, after inflation, keeps the layout's own root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a NestedScrollView. It can be an already inflated
   * tree, not only one made by inflate.
   */
  @NonNull
  public static FragmentAddressEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID set, which is then reported.
    int id;
    // The labelled block gives one exit for every failed lookup: a break skips the return and
    // falls through to the throw, with id still holding the failing ID.
    missingId: {
      id = R.id.buttonConfirm;
      // The search covers the views below rootView. The generic result is cast to the declared
      // type, so a view that has this ID but a different class throws ClassCastException instead
      // of returning null.
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editTextAddressName;
      TextInputEditText editTextAddressName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressName == null) {
        break missingId;
      }

      id = R.id.editTextAddressNo;
      TextInputEditText editTextAddressNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressNo == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextMoo;
      TextInputEditText editTextMoo = ViewBindings.findChildViewById(rootView, id);
      if (editTextMoo == null) {
        break missingId;
      }

      id = R.id.editTextNoticePoint;
      TextInputEditText editTextNoticePoint = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoticePoint == null) {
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

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // No lookup and no change to id here. The cast throws ClassCastException if the root is not
      // a NestedScrollView, and a later failure still reports its own ID.
      NestedScrollView layoutRoot = (NestedScrollView) rootView;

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

      id = R.id.textInputLayoutCompanyName;
      TextInputLayout textInputLayoutCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCompanyName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFirstName;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMobile;
      TextInputLayout textInputLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMobile == null) {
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

      id = R.id.textInputLayoutVatId;
      TextInputLayout textInputLayoutVatId = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVatId == null) {
        break missingId;
      }

      id = R.id.textInputLayoutVillage;
      TextInputLayout textInputLayoutVillage = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVillage == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. Many arguments share a type, especially the
      // thirteen TextInputLayout ones, so passing two of them in swapped positions would still
      // compile and would bind the wrong views.
      return new FragmentAddressEditBinding((NestedScrollView) rootView, buttonConfirm,
          editTextAddressName, editTextAddressNo, editTextLastName, editTextMoo,
          editTextNoticePoint, editTextPostcode, editTextSoi, editTextVillage, layoutContainer,
          layoutRoot, spinnerDistrict, spinnerProvince, spinnerSubDistrict,
          textInputLayoutAddressName, textInputLayoutAddressNo, textInputLayoutCompanyName,
          textInputLayoutFirstName, textInputLayoutLastName, textInputLayoutMobile,
          textInputLayoutMoo, textInputLayoutNoticePoint, textInputLayoutPostCode,
          textInputLayoutSoi, textInputLayoutStreet, textInputLayoutVatId, textInputLayoutVillage);
    }
    // Reached only through a break. For example, if every view before spinnerProvince is found but
    // spinnerProvince is not, id is R.id.spinnerProvince, and getResourceName returns it in the
    // form package:id/spinnerProvince.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with some fields
    // unfilled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
