/*
 * Wraps the view tree inflated from the fragment_new_edit_account layout in an object that keeps a
 * typed reference to each of its named child views, so callers reach them as fields instead of
 * repeating id lookups. Control runs from either inflate overload into bind. bind looks up every
 * required child under the root, casts the root to CoordinatorLayout and hands everything to the
 * private constructor. If any required child is missing, bind throws a NullPointerException naming
 * that child's resource, so a binding is only built with every field set. All fields are final and
 * point into the one view tree the binding was created from.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each instance belongs to exactly one inflated view tree.
 */
public final class FragmentNewEditAccountBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as coordinatorLayout
   * because bind passes the cast rootView into both parameters.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final MaterialCardView cardViewReceiver;

  /**
   * Filled by casting the root itself rather than by a child lookup, so it always refers to the
   * same view as getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatEditText editTextEmail;

  @NonNull
  public final AppCompatEditText editTextFirstName;

  @NonNull
  public final AppCompatEditText editTextLastName;

  @NonNull
  public final AppCompatEditText editTextMobile;

  /**
   * Typed TextInputEditText while the other four edit fields are AppCompatEditText; if the widget
   * class at this id changes in the layout, this type must change too, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText editTextThe1;

  /**
   * Found by id like any other child, so it must keep its id in the layout or bind throws, the
   * same as for visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageViewInfo;

  @NonNull
  public final ConstraintLayout layoutContentEditAddress;

  @NonNull
  public final ConstraintLayout layoutReceiver;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialRadioButton radioButtonTheOne;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton radiobuttonPhone;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextInputLayout textInputLayoutNumber;

  @NonNull
  public final MaterialTextView textViewEmailTitle;

  @NonNull
  public final MaterialTextView textViewFirstNameTitle;

  @NonNull
  public final MaterialTextView textViewLastNameTitle;

  @NonNull
  public final MaterialTextView textViewMobileTitle;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewNote;

  @NonNull
  public final MaterialTextView textViewThe1Info;

  @NonNull
  public final MaterialTextView textViewThe1Title;

  /**
   * Stores the views exactly as bind passes them and checks nothing itself. The parameter order
   * must match the argument order in bind, because neighbouring parameters share types (four
   * AppCompatEditText in a row, for example) and a swap would still compile while wiring the wrong
   * views.
   */
  private FragmentNewEditAccountBinding(@NonNull CoordinatorLayout root,
      @NonNull MaterialButton buttonApply, @NonNull MaterialCardView cardViewReceiver,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatEditText editTextEmail,
      @NonNull AppCompatEditText editTextFirstName, @NonNull AppCompatEditText editTextLastName,
      @NonNull AppCompatEditText editTextMobile, @NonNull TextInputEditText editTextThe1,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageViewInfo,
      @NonNull ConstraintLayout layoutContentEditAddress, @NonNull ConstraintLayout layoutReceiver,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialRadioButton radioButtonTheOne,
      @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton radiobuttonPhone,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutMobile,
      @NonNull TextInputLayout textInputLayoutNumber,
      @NonNull MaterialTextView textViewEmailTitle,
      @NonNull MaterialTextView textViewFirstNameTitle,
      @NonNull MaterialTextView textViewLastNameTitle,
      @NonNull MaterialTextView textViewMobileTitle, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewNote, @NonNull MaterialTextView textViewThe1Info,
      @NonNull MaterialTextView textViewThe1Title) {
    this.root = root;
    this.buttonApply = buttonApply;
    this.cardViewReceiver = cardViewReceiver;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextMobile = editTextMobile;
    this.editTextThe1 = editTextThe1;
    this.guideline = guideline;
    this.imageViewInfo = imageViewInfo;
    this.layoutContentEditAddress = layoutContentEditAddress;
    this.layoutReceiver = layoutReceiver;
    this.nestedScrollView = nestedScrollView;
    this.radioButtonTheOne = radioButtonTheOne;
    this.radioGroup = radioGroup;
    this.radiobuttonPhone = radiobuttonPhone;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutNumber = textInputLayoutNumber;
    this.textViewEmailTitle = textViewEmailTitle;
    this.textViewFirstNameTitle = textViewFirstNameTitle;
    this.textViewLastNameTitle = textViewLastNameTitle;
    this.textViewMobileTitle = textViewMobileTitle;
    this.textViewName = textViewName;
    this.textViewNote = textViewNote;
    this.textViewThe1Info = textViewThe1Info;
    this.textViewThe1Title = textViewThe1Title;
  }

  /**
   * Satisfies ViewBinding by returning the CoordinatorLayout held in root, the top of the tree the
   * caller displays.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must attach or return the view itself.
   */
  @NonNull
  public static FragmentNewEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws a NullPointerException.
   * With a non-null parent and attachToParent false, parent only supplies layout params, and the
   * caller remains responsible for adding the view.
   */
  @NonNull
  public static FragmentNewEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view as this layout's own
    // root. With true, the inflater would return parent instead, and bind would try to cast that
    // to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_new_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, provided rootView is a CoordinatorLayout holding
   * every required id; otherwise the cast throws ClassCastException, or a missing id ends in the
   * NullPointerException below.
   */
  @NonNull
  public static FragmentNewEditAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block gives every failed lookup one exit. A break skips the return and lands at
    // the throw, while success returns from inside the block, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.buttonApply;
      // findChildViewById searches below the root for the id and yields null when nothing matches.
      // The result is cast to the declared type on assignment, so a matching id on a view of the
      // wrong class throws ClassCastException instead of breaking out.
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so it always names the current candidate. If
      // buttonApply is found but cardViewReceiver is not, the break leaves id equal to
      // R.id.cardViewReceiver, and the error names it even when later views are also missing.
      id = R.id.cardViewReceiver;
      MaterialCardView cardViewReceiver = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReceiver == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out; a root of another class throws
      // ClassCastException at this cast.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.editTextEmail;
      AppCompatEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      AppCompatEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      AppCompatEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      AppCompatEditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextThe1;
      TextInputEditText editTextThe1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextThe1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewInfo;
      AppCompatImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.layoutContentEditAddress;
      ConstraintLayout layoutContentEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentEditAddress == null) {
        break missingId;
      }

      id = R.id.layoutReceiver;
      ConstraintLayout layoutReceiver = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiver == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radioButtonTheOne;
      MaterialRadioButton radioButtonTheOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTheOne == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radiobuttonPhone;
      MaterialRadioButton radiobuttonPhone = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonPhone == null) {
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

      id = R.id.textInputLayoutNumber;
      TextInputLayout textInputLayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNumber == null) {
        break missingId;
      }

      id = R.id.textViewEmailTitle;
      MaterialTextView textViewEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailTitle == null) {
        break missingId;
      }

      id = R.id.textViewFirstNameTitle;
      MaterialTextView textViewFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.textViewLastNameTitle;
      MaterialTextView textViewLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastNameTitle == null) {
        break missingId;
      }

      id = R.id.textViewMobileTitle;
      MaterialTextView textViewMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobileTitle == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      MaterialTextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewThe1Info;
      MaterialTextView textViewThe1Info = ViewBindings.findChildViewById(rootView, id);
      if (textViewThe1Info == null) {
        break missingId;
      }

      id = R.id.textViewThe1Title;
      MaterialTextView textViewThe1Title = ViewBindings.findChildViewById(rootView, id);
      if (textViewThe1Title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. rootView is cast again for root, so root and
      // coordinatorLayout hold the same object.
      return new FragmentNewEditAccountBinding((CoordinatorLayout) rootView, buttonApply,
          cardViewReceiver, coordinatorLayout, editTextEmail, editTextFirstName, editTextLastName,
          editTextMobile, editTextThe1, guideline, imageViewInfo, layoutContentEditAddress,
          layoutReceiver, nestedScrollView, radioButtonTheOne, radioGroup, radiobuttonPhone,
          textInputLayoutFirstName, textInputLayoutLastName, textInputLayoutMobile,
          textInputLayoutNumber, textViewEmailTitle, textViewFirstNameTitle,
          textViewLastNameTitle, textViewMobileTitle, textViewName, textViewNote,
          textViewThe1Info, textViewThe1Title);
    }
    // Turns the numeric id left by the failed step into its full resource name (package, type and
    // entry) for the message; for example, a missing textViewNote gives a name ending in
    // id/textViewNote.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a dedicated type, so a caller
    // that wants to handle it must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
