/*
 * Binds the views of the address form layout to typed fields, so callers can reach them without
 * repeated lookups. A binding is built through inflate, which inflates the layout and hands its
 * root to bind, or through bind directly on a tree that is already inflated. bind finds each
 * required view by id under the root in a fixed order and calls the private constructor only after
 * every lookup has succeeded, so an instance exists only when all views were found. The root
 * scroll view is held twice: privately for getRoot and publicly as layoutRoot.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Implements ViewBinding, and meets its getRoot contract by returning the scroll view that bind
 * received. Every field is final and set once, so an instance keeps the same view objects for as
 * long as it is held.
 */
public final class FragmentAddressBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is the same object as layoutRoot, since bind passes the cast
   * root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final CheckBox checkBoxBillingAddress;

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

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so the views it references can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupBillingType;

  /**
   * Found by id under the root, so it is a descendant of layoutRoot rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Not looked up by id: bind takes it by casting the root view, and it is the same object getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final RadioButton radioButtonCompany;

  @NonNull
  public final RadioButton radioButtonPerson;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The three spinners are bound independently; this class creates no link between their
   * selections.
   */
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
   * For company name, first name, mobile, street and VAT id only the wrapper layout is bound;
   * their inner edit text has no field here and can be reached through getEditText() on the
   * layout.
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

  @NonNull
  public final MaterialTextView textViewBillingType;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null; rootView and layoutRoot receive the same object.
   */
  private FragmentAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull CheckBox checkBoxBillingAddress,
      @NonNull TextInputEditText editTextAddressName, @NonNull TextInputEditText editTextAddressNo,
      @NonNull TextInputEditText editTextLastName, @NonNull TextInputEditText editTextMoo,
      @NonNull TextInputEditText editTextNoticePoint, @NonNull TextInputEditText editTextPostcode,
      @NonNull TextInputEditText editTextSoi, @NonNull TextInputEditText editTextVillage,
      @NonNull Group groupBillingType, @NonNull ConstraintLayout layoutContainer,
      @NonNull NestedScrollView layoutRoot,
      @NonNull RadioButton radioButtonCompany, @NonNull RadioButton radioButtonPerson,
      @NonNull RadioGroup radioGroup, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerProvince, @NonNull Spinner spinnerSubDistrict,
      @NonNull TextInputLayout textInputLayoutAddressName,
      @NonNull TextInputLayout textInputLayoutAddressNo,
      @NonNull TextInputLayout textInputLayoutCompanyName,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutMobile, @NonNull TextInputLayout textInputLayoutMoo,
      @NonNull TextInputLayout textInputLayoutNoticePoint,
      @NonNull TextInputLayout textInputLayoutPostCode, @NonNull TextInputLayout textInputLayoutSoi,
      @NonNull TextInputLayout textInputLayoutStreet, @NonNull TextInputLayout textInputLayoutVatId,
      @NonNull TextInputLayout textInputLayoutVillage,
      @NonNull MaterialTextView textViewBillingType) {
    // Plain assignments with no checks of their own; the @NonNull contract on each field rests on
    // bind having rejected nulls first.
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkBoxBillingAddress = checkBoxBillingAddress;
    this.editTextAddressName = editTextAddressName;
    this.editTextAddressNo = editTextAddressNo;
    this.editTextLastName = editTextLastName;
    this.editTextMoo = editTextMoo;
    this.editTextNoticePoint = editTextNoticePoint;
    this.editTextPostcode = editTextPostcode;
    this.editTextSoi = editTextSoi;
    this.editTextVillage = editTextVillage;
    this.groupBillingType = groupBillingType;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.radioButtonCompany = radioButtonCompany;
    this.radioButtonPerson = radioButtonPerson;
    this.radioGroup = radioGroup;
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
    this.textViewBillingType = textViewBillingType;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView and returns the root kept at
   * construction.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_address and binds the result. When attachToParent is true, parent
   * has to be non-null, because it is the view that receives addView.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so inflate returns the inflated root itself
    // instead of the parent. A non-null parent still supplies the layout params for that root, and
    // the attach is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the same root whether or not it was attached, so both paths produce equal
    // bindings.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_address: it has to be a NestedScrollView, or the cast
   * below throws ClassCastException, and each required id must be found among its descendants.
   */
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The block ends in a return, so execution can never fall out of it on success; any code after
    // the block runs only after a break.
    missingId: {
      // id is reassigned before each lookup, so at a break it names exactly the view that failed.
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; if spinnerProvince and textViewBillingType were both missing, the message would
      // name spinnerProvince.
      id = R.id.buttonConfirm;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its result is assigned to the declared type without a type check, so a view of another
      // class carrying this id fails with ClassCastException instead of the missing-view error.
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.checkBoxBillingAddress;
      CheckBox checkBoxBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBillingAddress == null) {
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

      id = R.id.groupBillingType;
      Group groupBillingType = ViewBindings.findChildViewById(rootView, id);
      if (groupBillingType == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, and id keeps its previous value, because
      // this step cannot break out. A root of another type throws ClassCastException here instead
      // of the missing-view error.
      NestedScrollView layoutRoot = (NestedScrollView) rootView;

      id = R.id.radioButtonCompany;
      RadioButton radioButtonCompany = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCompany == null) {
        break missingId;
      }

      id = R.id.radioButtonPerson;
      RadioButton radioButtonPerson = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPerson == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.textViewBillingType;
      MaterialTextView textViewBillingType = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillingType == null) {
        break missingId;
      }

      // Reached only when every lookup has returned non-null. layoutRoot is passed twice, first as
      // the private root and then as the public layoutRoot field.
      return new FragmentAddressBinding(layoutRoot, buttonConfirm,
          checkBoxBillingAddress, editTextAddressName, editTextAddressNo, editTextLastName,
          editTextMoo, editTextNoticePoint, editTextPostcode, editTextSoi, editTextVillage,
          groupBillingType, layoutContainer, layoutRoot, radioButtonCompany, radioButtonPerson,
          radioGroup, spinnerDistrict, spinnerProvince, spinnerSubDistrict,
          textInputLayoutAddressName,
          textInputLayoutAddressNo, textInputLayoutCompanyName, textInputLayoutFirstName,
          textInputLayoutLastName, textInputLayoutMobile, textInputLayoutMoo,
          textInputLayoutNoticePoint, textInputLayoutPostCode, textInputLayoutSoi,
          textInputLayoutStreet, textInputLayoutVatId, textInputLayoutVillage, textViewBillingType);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with a missing view.
    // The exception propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
