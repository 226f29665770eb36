/*
 * Wraps the views of the fragment_register_profile layout as typed final fields, built by inflate
 * or bind. inflate creates the tree from the layout resource without attaching it through the
 * inflater, adds it to the parent when asked, and delegates to bind. bind looks up each required
 * child in a fixed order and throws a NullPointerException naming the first absent id. Otherwise
 * it hands all views to the private constructor. The root ConstraintLayout is stored both as the
 * private rootView returned by getRoot and as the public layoutContent field.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Instances point into a single inflated tree. If the views are replaced, an instance kept from
 * before still refers to the old widgets.
 */
public final class FragmentRegisterProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed only as View, so bind accepts any widget with this id; callers that need a specific
   * subclass must cast.
   */
  @NonNull
  public final View dividerSection1;

  @NonNull
  public final View dividerSection2;

  /**
   * Same object as getRoot's result. bind assigns it from the root rather than looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutTermsConditions;

  /**
   * The two radio buttons are bound one by one and no RadioGroup field exists here, so any
   * grouping between them comes from the layout.
   */
  @NonNull
  public final RadioButton radioButtonT1CNo;

  @NonNull
  public final RadioButton radioButtonT1CPhone;

  /**
   * Only the TextInputLayout wrappers are bound for the text entries; their edit texts are reached
   * through getEditText.
   */
  @NonNull
  public final TextInputLayout textInputLayoutDOB;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutMobileNo;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutT1CNo;

  @NonNull
  public final TextInputLayout textInputLayoutT1CPhoneNo;

  @NonNull
  public final MaterialTextView textViewT1CHint;

  @NonNull
  public final MaterialTextView textViewT1CTitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private and reached only from bind, after every view has been found.
   */
  private FragmentRegisterProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull CheckBox checkBox,
      @NonNull View dividerSection1, @NonNull View dividerSection2,
      @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout linearLayoutTermsConditions, @NonNull RadioButton radioButtonT1CNo,
      @NonNull RadioButton radioButtonT1CPhone, @NonNull TextInputLayout textInputLayoutDOB,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutMobileNo, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextInputLayout textInputLayoutT1CNo,
      @NonNull TextInputLayout textInputLayoutT1CPhoneNo, @NonNull MaterialTextView textViewT1CHint,
      @NonNull MaterialTextView textViewT1CTitle, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.checkBox = checkBox;
    this.dividerSection1 = dividerSection1;
    this.dividerSection2 = dividerSection2;
    this.layoutContent = layoutContent;
    this.linearLayoutTermsConditions = linearLayoutTermsConditions;
    this.radioButtonT1CNo = radioButtonT1CNo;
    this.radioButtonT1CPhone = radioButtonT1CPhone;
    this.textInputLayoutDOB = textInputLayoutDOB;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutMobileNo = textInputLayoutMobileNo;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutT1CNo = textInputLayoutT1CNo;
    this.textInputLayoutT1CPhoneNo = textInputLayoutT1CPhoneNo;
    this.textViewT1CHint = textViewT1CHint;
    this.textViewT1CTitle = textViewT1CTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout_ attributes are not turned into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead, so that bind receives the layout root;
    // inflating with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.fragment_register_profile, parent, false);
    // A true flag needs a non-null parent, since parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labeled block can report which view was
    // absent.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first absent view. If checkBox is missing, id
      // still equals R.id.checkBox when the block is left, and the dividers and later views are
      // never searched.
      id = R.id.buttonAccept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dividerSection1;
      View dividerSection1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSection1 == null) {
        break missingId;
      }

      id = R.id.dividerSection2;
      View dividerSection2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSection2 == null) {
        break missingId;
      }

      // The root becomes layoutContent without an id lookup. A root of another type fails this
      // cast with ClassCastException rather than the missing-id NullPointerException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.linearLayoutTermsConditions;
      LinearLayout linearLayoutTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTermsConditions == null) {
        break missingId;
      }

      id = R.id.radioButtonT1CNo;
      RadioButton radioButtonT1CNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonT1CNo == null) {
        break missingId;
      }

      id = R.id.radioButtonT1CPhone;
      RadioButton radioButtonT1CPhone = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonT1CPhone == null) {
        break missingId;
      }

      id = R.id.textInputLayoutDOB;
      TextInputLayout textInputLayoutDOB = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDOB == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMobileNo;
      TextInputLayout textInputLayoutMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMobileNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutT1CNo;
      TextInputLayout textInputLayoutT1CNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutT1CNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutT1CPhoneNo;
      TextInputLayout textInputLayoutT1CPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutT1CPhoneNo == null) {
        break missingId;
      }

      id = R.id.textViewT1CHint;
      MaterialTextView textViewT1CHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewT1CHint == null) {
        break missingId;
      }

      id = R.id.textViewT1CTitle;
      MaterialTextView textViewT1CTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewT1CTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentRegisterProfileBinding((ConstraintLayout) rootView, buttonAccept, checkBox,
          dividerSection1, dividerSection2, layoutContent, linearLayoutTermsConditions,
          radioButtonT1CNo, radioButtonT1CPhone, textInputLayoutDOB, textInputLayoutLastName,
          textInputLayoutMobileNo, textInputLayoutName, textInputLayoutT1CNo, textInputLayoutT1CPhoneNo,
          textViewT1CHint, textViewT1CTitle, textViewTitle);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
