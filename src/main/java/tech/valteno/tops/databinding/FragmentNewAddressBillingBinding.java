/*
 * Wraps the view tree of the fragment_new_address_billing layout in one object whose final fields
 * hold typed references to its views, so callers reach each view without repeated lookups. Control
 * enters through either inflate overload, which builds the tree from the layout resource and hands
 * its root to bind, or directly through bind when a tree already exists. bind looks up every
 * expected id under the root in a fixed order, and only when all are found does it call the
 * private constructor, which copies each reference into a field. If a lookup fails, no binding is
 * created and a NullPointerException names the first missing id. After construction the object
 * holds no other state and none of its references change.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot. The constructor is private, so instances come only from the static inflate and bind
 * methods, each of which returns a binding with every field set.
 */
public final class FragmentNewAddressBillingBinding implements ViewBinding {
   /**
    * Private and exposed only through getRoot; bind passes the same rootView for this and for the
    * public coordinatorLayout field, so both refer to one object.
    */
   @NonNull
   private final CoordinatorLayout root;

   /**
    * Unlike every other field, this holds a nested binding rather than a view: bind finds the view
    * under this id and passes it to AppBarOverlapBinding.bind, and only the result is stored here.
    */
   @NonNull
   public final AppBarOverlapBinding appBarOverlapNewAddress;

   /**
    * A ConstraintLayout Barrier takes its position from the views it references and draws nothing
    * itself, yet it is still required: if the layout lacks it, bind fails just as it does for a
    * visible view.
    */
   @NonNull
   public final Barrier barrierTax;

   @NonNull
   public final MaterialButton buttonCompany;

   @NonNull
   public final MaterialButton buttonInfo;

   @NonNull
   public final MaterialButton buttonPersonal;

   @NonNull
   public final MaterialButton buttonSave;

   @NonNull
   public final MaterialButton buttonStateInfo;

   @NonNull
   public final MaterialCardView cardViewAddressInformation;

   @NonNull
   public final MaterialCardView cardViewExtraInformation;

   @NonNull
   public final MaterialCardView cardViewReceiver;

   /**
    * Same object as root, because bind casts rootView into this parameter instead of looking it
    * up; it is public while root stays private.
    */
   @NonNull
   public final CoordinatorLayout coordinatorLayout;

   @NonNull
   public final TextInputEditText editTextAddressNo;

   @NonNull
   public final TextInputEditText editTextBranchNo;

   @NonNull
   public final TextInputEditText editTextCompany;

   /**
    * Typed as AutoCompleteTextView, like the post code, province and sub-district fields, while
    * the other edit fields are TextInputEditText. The view class declared in the layout must stay
    * assignable to this type, or the assignment in bind throws ClassCastException.
    */
   @NonNull
   public final AutoCompleteTextView editTextDistrict;

   @NonNull
   public final TextInputEditText editTextFirstName;

   @NonNull
   public final TextInputEditText editTextLastName;

   @NonNull
   public final TextInputEditText editTextMobile;

   @NonNull
   public final AutoCompleteTextView editTextPostCode;

   @NonNull
   public final AutoCompleteTextView editTextProvince;

   @NonNull
   public final AutoCompleteTextView editTextSubDistrict;

   @NonNull
   public final TextInputEditText editTextTaxId;

   /**
    * A ConstraintLayout Group applies visibility and elevation set on it to each view it
    * references, so one call here changes several views at once; which views it covers is set in
    * the layout, not in this class.
    */
   @NonNull
   public final Group groupCompany;

   @NonNull
   public final Group groupTaxPersonal;

   /**
    * Guidelines only position other views in a ConstraintLayout and hold no content; they are
    * bound like every other id, so removing one from the layout makes bind fail.
    */
   @NonNull
   public final Guideline guidelineAddressTitle;

   @NonNull
   public final Guideline guidelineExtra;

   @NonNull
   public final Guideline guidelineTitle;

   @NonNull
   public final ConstraintLayout layoutAddressInformation;

   @NonNull
   public final ConstraintLayout layoutContentNewAddressBilling;

   @NonNull
   public final ConstraintLayout layoutExtraInformation;

   @NonNull
   public final ConstraintLayout layoutReceiver;

   @NonNull
   public final NestedScrollView nestedScrollView;

   /**
    * A SwitchMaterial keeps its on/off state itself; callers read it with isChecked rather than
    * through any field of this class.
    */
   @NonNull
   public final SwitchMaterial switchDefault;

   /**
    * A TextInputLayout is a container that shows hint and error text for the field inside it;
    * errors are set on the layout, while the typed text is read from the edit text view.
    */
   @NonNull
   public final TextInputLayout textInputLayoutAddressNo;

   @NonNull
   public final TextInputLayout textInputLayoutBranchNo;

   @NonNull
   public final TextInputLayout textInputLayoutCompany;

   @NonNull
   public final TextInputLayout textInputLayoutDistrict;

   @NonNull
   public final TextInputLayout textInputLayoutFirstName;

   @NonNull
   public final TextInputLayout textInputLayoutLastName;

   @NonNull
   public final TextInputLayout textInputLayoutMobile;

   @NonNull
   public final TextInputLayout textInputLayoutPostCode;

   @NonNull
   public final TextInputLayout textInputLayoutProvince;

   @NonNull
   public final TextInputLayout textInputLayoutSubDistrict;

   @NonNull
   public final TextInputLayout textInputLayoutTaxId;

   @NonNull
   public final MaterialTextView textViewAddressInformationTitle;

   @NonNull
   public final MaterialTextView textViewAddressNoTitle;

   @NonNull
   public final MaterialTextView textViewBranchNoTitle;

   @NonNull
   public final MaterialTextView textViewCompanyTitle;

   @NonNull
   public final MaterialTextView textViewDefaultTitle;

   @NonNull
   public final MaterialTextView textViewDistrictTitle;

   @NonNull
   public final MaterialTextView textViewFirstNameTitle;

   @NonNull
   public final MaterialTextView textViewLastNameTitle;

   @NonNull
   public final MaterialTextView textViewMobileTitle;

   @NonNull
   public final MaterialTextView textViewPostCodeTitle;

   @NonNull
   public final MaterialTextView textViewProvinceTitle;

   @NonNull
   public final MaterialTextView textViewReceiverTitle;

   @NonNull
   public final MaterialTextView textViewStateInformationTitle;

   @NonNull
   public final MaterialTextView textViewSubDistrictTitle;

   @NonNull
   public final MaterialTextView textViewTaxIdTitle;

   /**
    * A MaterialButtonToggleGroup keeps the checked state of its child buttons; callers query it,
    * for example with getCheckedButtonId, instead of tracking the state on the buttons.
    */
   @NonNull
   public final MaterialButtonToggleGroup toggleTaxType;

   /**
    * Paired in bind with R.id.tvBranchNoHint, as every view field here is paired with the R.id
    * constant of the same name.
    */
   @NonNull
   public final MaterialTextView tvBranchNoHint;

   /**
    * Parameters are positional and many share a type, so the argument list in bind must keep the
    * same order as this list: swapping two MaterialTextView arguments still compiles but wires
    * each field to the other view.
    */
   private FragmentNewAddressBillingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarOverlapBinding appBarOverlapNewAddress, @NonNull Barrier barrierTax,
      @NonNull MaterialButton buttonCompany, @NonNull MaterialButton buttonInfo,
      @NonNull MaterialButton buttonPersonal, @NonNull MaterialButton buttonSave,
      @NonNull MaterialButton buttonStateInfo, @NonNull MaterialCardView cardViewAddressInformation,
      @NonNull MaterialCardView cardViewExtraInformation,
      @NonNull MaterialCardView cardViewReceiver,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputEditText editTextAddressNo,
      @NonNull TextInputEditText editTextBranchNo, @NonNull TextInputEditText editTextCompany,
      @NonNull AutoCompleteTextView editTextDistrict,
      @NonNull TextInputEditText editTextFirstName, @NonNull TextInputEditText editTextLastName,
      @NonNull TextInputEditText editTextMobile,
      @NonNull AutoCompleteTextView editTextPostCode,
      @NonNull AutoCompleteTextView editTextProvince,
      @NonNull AutoCompleteTextView editTextSubDistrict,
      @NonNull TextInputEditText editTextTaxId, @NonNull Group groupCompany,
      @NonNull Group groupTaxPersonal, @NonNull Guideline guidelineAddressTitle,
      @NonNull Guideline guidelineExtra, @NonNull Guideline guidelineTitle,
      @NonNull ConstraintLayout layoutAddressInformation,
      @NonNull ConstraintLayout layoutContentNewAddressBilling,
      @NonNull ConstraintLayout layoutExtraInformation, @NonNull ConstraintLayout layoutReceiver,
      @NonNull NestedScrollView nestedScrollView, @NonNull SwitchMaterial switchDefault,
      @NonNull TextInputLayout textInputLayoutAddressNo,
      @NonNull TextInputLayout textInputLayoutBranchNo,
      @NonNull TextInputLayout textInputLayoutCompany,
      @NonNull TextInputLayout textInputLayoutDistrict,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutMobile,
      @NonNull TextInputLayout textInputLayoutPostCode,
      @NonNull TextInputLayout textInputLayoutProvince,
      @NonNull TextInputLayout textInputLayoutSubDistrict,
      @NonNull TextInputLayout textInputLayoutTaxId,
      @NonNull MaterialTextView textViewAddressInformationTitle,
      @NonNull MaterialTextView textViewAddressNoTitle,
      @NonNull MaterialTextView textViewBranchNoTitle,
      @NonNull MaterialTextView textViewCompanyTitle,
      @NonNull MaterialTextView textViewDefaultTitle,
      @NonNull MaterialTextView textViewDistrictTitle,
      @NonNull MaterialTextView textViewFirstNameTitle,
      @NonNull MaterialTextView textViewLastNameTitle,
      @NonNull MaterialTextView textViewMobileTitle,
      @NonNull MaterialTextView textViewPostCodeTitle,
      @NonNull MaterialTextView textViewProvinceTitle,
      @NonNull MaterialTextView textViewReceiverTitle,
      @NonNull MaterialTextView textViewStateInformationTitle,
      @NonNull MaterialTextView textViewSubDistrictTitle,
      @NonNull MaterialTextView textViewTaxIdTitle,
      @NonNull MaterialButtonToggleGroup toggleTaxType,
      @NonNull MaterialTextView tvBranchNoHint) {
    // rootView is stored here and is also the value bind passes as coordinatorLayout, so root and
    // coordinatorLayout are one object.
    this.root = rootView;
    // Stores the nested binding that bind built from the app bar view, not the raw view.
    this.appBarOverlapNewAddress = appBarOverlapNewAddress;
    this.barrierTax = barrierTax;
    this.buttonCompany = buttonCompany;
    this.buttonInfo = buttonInfo;
    this.buttonPersonal = buttonPersonal;
    this.buttonSave = buttonSave;
    this.buttonStateInfo = buttonStateInfo;
    this.cardViewAddressInformation = cardViewAddressInformation;
    this.cardViewExtraInformation = cardViewExtraInformation;
    this.cardViewReceiver = cardViewReceiver;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextAddressNo = editTextAddressNo;
    this.editTextBranchNo = editTextBranchNo;
    this.editTextCompany = editTextCompany;
    this.editTextDistrict = editTextDistrict;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextMobile = editTextMobile;
    this.editTextPostCode = editTextPostCode;
    this.editTextProvince = editTextProvince;
    this.editTextSubDistrict = editTextSubDistrict;
    this.editTextTaxId = editTextTaxId;
    this.groupCompany = groupCompany;
    this.groupTaxPersonal = groupTaxPersonal;
    this.guidelineAddressTitle = guidelineAddressTitle;
    this.guidelineExtra = guidelineExtra;
    this.guidelineTitle = guidelineTitle;
    this.layoutAddressInformation = layoutAddressInformation;
    this.layoutContentNewAddressBilling = layoutContentNewAddressBilling;
    this.layoutExtraInformation = layoutExtraInformation;
    this.layoutReceiver = layoutReceiver;
    this.nestedScrollView = nestedScrollView;
    this.switchDefault = switchDefault;
    this.textInputLayoutAddressNo = textInputLayoutAddressNo;
    this.textInputLayoutBranchNo = textInputLayoutBranchNo;
    this.textInputLayoutCompany = textInputLayoutCompany;
    this.textInputLayoutDistrict = textInputLayoutDistrict;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutPostCode = textInputLayoutPostCode;
    this.textInputLayoutProvince = textInputLayoutProvince;
    this.textInputLayoutSubDistrict = textInputLayoutSubDistrict;
    this.textInputLayoutTaxId = textInputLayoutTaxId;
    this.textViewAddressInformationTitle = textViewAddressInformationTitle;
    this.textViewAddressNoTitle = textViewAddressNoTitle;
    this.textViewBranchNoTitle = textViewBranchNoTitle;
    this.textViewCompanyTitle = textViewCompanyTitle;
    this.textViewDefaultTitle = textViewDefaultTitle;
    this.textViewDistrictTitle = textViewDistrictTitle;
    this.textViewFirstNameTitle = textViewFirstNameTitle;
    this.textViewLastNameTitle = textViewLastNameTitle;
    this.textViewMobileTitle = textViewMobileTitle;
    this.textViewPostCodeTitle = textViewPostCodeTitle;
    this.textViewProvinceTitle = textViewProvinceTitle;
    this.textViewReceiverTitle = textViewReceiverTitle;
    this.textViewStateInformationTitle = textViewStateInformationTitle;
    this.textViewSubDistrictTitle = textViewSubDistrictTitle;
    this.textViewTaxIdTitle = textViewTaxIdTitle;
    this.toggleTaxType = toggleTaxType;
    this.tvBranchNoHint = tvBranchNoHint;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers get
   * the concrete class without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false; with no
   * parent, LayoutInflater has nothing to build layout params for the root from, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static FragmentNewAddressBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it;
   * with attachToParent false, parent may be null and is then used only by the inflater.
   */
  @NonNull
  public static FragmentNewAddressBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately: with true, LayoutInflater returns the parent instead of the
    // layout root, and bind would then search from, and cast, the wrong view. Parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_new_address_billing, parent, false);
    // The root is added to parent before bind runs, so if bind throws for a missing view, the
    // inflated tree stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is whatever bind returns, so a missing or mistyped view surfaces here as the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere. rootView must be a CoordinatorLayout, and each listed id must
   * resolve under it to an instance of the matching field type. Example: a tree lacking buttonSave
   * passes the first six lookups, then stops at buttonSave and throws with that id.
   */
  @NonNull
  public static FragmentNewAddressBillingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; its id is then reported below.
    int id;
    // A labelled block, so that a single break skips everything up to the return and lands on the
    // error path after the block; the only way past the block with a result is the return at its
    // end.
    missingId: {
      // id is set before each lookup, so at any failure it holds the id of the view that could not
      // be found; the error path relies on this.
      id = R.id.appBarOverlapNewAddress;
      View appBarOverlapNewAddress = ViewBindings.findChildViewById(rootView, id);
      // This check is inverted compared with those below it: when the app bar view is missing,
      // control falls out of this if and out of the block with id still equal to
      // R.id.appBarOverlapNewAddress, the same outcome as a break.
      if (appBarOverlapNewAddress != null) {
        // Only the binding made from the found view goes on to the constructor; the raw app bar
        // view is not kept.
        AppBarOverlapBinding binding_appBarOverlapNewAddress = AppBarOverlapBinding.bind(appBarOverlapNewAddress);
        id = R.id.barrierTax;
        // findChildViewById is generic, so the cast to Barrier happens at this assignment. A view
        // with this id but of another class throws ClassCastException here, which carries no
        // missing-id message and does not reach the error path below.
        Barrier barrierTax = ViewBindings.findChildViewById(rootView, id);
        // Every later lookup repeats this pattern. Because the checks run in this fixed order,
        // only the first missing view is reported: if both buttonInfo and buttonSave are absent,
        // bind stops at buttonInfo.
        if (barrierTax == null) {
          break missingId;
        }

        id = R.id.buttonCompany;
        MaterialButton buttonCompany = ViewBindings.findChildViewById(rootView, id);
        if (buttonCompany == null) {
          break missingId;
        }

        id = R.id.buttonInfo;
        MaterialButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
        if (buttonInfo == null) {
          break missingId;
        }

        id = R.id.buttonPersonal;
        MaterialButton buttonPersonal = ViewBindings.findChildViewById(rootView, id);
        if (buttonPersonal == null) {
          break missingId;
        }

        id = R.id.buttonSave;
        MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
        if (buttonSave == null) {
          break missingId;
        }

        id = R.id.buttonStateInfo;
        MaterialButton buttonStateInfo = ViewBindings.findChildViewById(rootView, id);
        if (buttonStateInfo == null) {
          break missingId;
        }

        // The card lookups are required like the rest; all nine lookups from the barrier to the
        // third card must succeed before the root cast below is reached.
        id = R.id.cardViewAddressInformation;
        MaterialCardView cardViewAddressInformation = ViewBindings.findChildViewById(rootView, id);
        if (cardViewAddressInformation == null) {
          break missingId;
        }

        id = R.id.cardViewExtraInformation;
        MaterialCardView cardViewExtraInformation = ViewBindings.findChildViewById(rootView, id);
        if (cardViewExtraInformation == null) {
          break missingId;
        }

        id = R.id.cardViewReceiver;
        MaterialCardView cardViewReceiver = ViewBindings.findChildViewById(rootView, id);
        if (cardViewReceiver == null) {
          break missingId;
        }

        // The root is taken by cast, not by lookup, because it is the view passed in, not one
        // beneath it. A root of another class throws ClassCastException here, after the earlier
        // lookups have already passed.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

        id = R.id.editTextAddressNo;
        TextInputEditText editTextAddressNo = ViewBindings.findChildViewById(rootView, id);
        if (editTextAddressNo == null) {
          break missingId;
        }

        id = R.id.editTextBranchNo;
        TextInputEditText editTextBranchNo = ViewBindings.findChildViewById(rootView, id);
        if (editTextBranchNo == null) {
          break missingId;
        }

        id = R.id.editTextCompany;
        TextInputEditText editTextCompany = ViewBindings.findChildViewById(rootView, id);
        if (editTextCompany == null) {
          break missingId;
        }

        // Assigning to AutoCompleteTextView casts the found view; the layout's view for this id
        // must be that class or a subclass, or the assignment throws before the null check runs.
        id = R.id.editTextDistrict;
        AutoCompleteTextView editTextDistrict = ViewBindings.findChildViewById(rootView, id);
        if (editTextDistrict == null) {
          break missingId;
        }

        id = R.id.editTextFirstName;
        TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
        if (editTextFirstName == null) {
          break missingId;
        }

        id = R.id.editTextLastName;
        TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
        if (editTextLastName == null) {
          break missingId;
        }

        id = R.id.editTextMobile;
        TextInputEditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
        if (editTextMobile == null) {
          break missingId;
        }

        id = R.id.editTextPostCode;
        AutoCompleteTextView editTextPostCode = ViewBindings.findChildViewById(rootView, id);
        if (editTextPostCode == null) {
          break missingId;
        }

        id = R.id.editTextProvince;
        AutoCompleteTextView editTextProvince = ViewBindings.findChildViewById(rootView, id);
        if (editTextProvince == null) {
          break missingId;
        }

        id = R.id.editTextSubDistrict;
        AutoCompleteTextView editTextSubDistrict = ViewBindings.findChildViewById(rootView, id);
        if (editTextSubDistrict == null) {
          break missingId;
        }

        id = R.id.editTextTaxId;
        TextInputEditText editTextTaxId = ViewBindings.findChildViewById(rootView, id);
        if (editTextTaxId == null) {
          break missingId;
        }

        // A Group is a View in the tree, so it is found like any other view, and its absence fails
        // bind the same way.
        id = R.id.groupCompany;
        Group groupCompany = ViewBindings.findChildViewById(rootView, id);
        if (groupCompany == null) {
          break missingId;
        }

        id = R.id.groupTaxPersonal;
        Group groupTaxPersonal = ViewBindings.findChildViewById(rootView, id);
        if (groupTaxPersonal == null) {
          break missingId;
        }

        id = R.id.guidelineAddressTitle;
        Guideline guidelineAddressTitle = ViewBindings.findChildViewById(rootView, id);
        if (guidelineAddressTitle == null) {
          break missingId;
        }

        id = R.id.guidelineExtra;
        Guideline guidelineExtra = ViewBindings.findChildViewById(rootView, id);
        if (guidelineExtra == null) {
          break missingId;
        }

        id = R.id.guidelineTitle;
        Guideline guidelineTitle = ViewBindings.findChildViewById(rootView, id);
        if (guidelineTitle == null) {
          break missingId;
        }

        id = R.id.layoutAddressInformation;
        ConstraintLayout layoutAddressInformation = ViewBindings.findChildViewById(rootView, id);
        if (layoutAddressInformation == null) {
          break missingId;
        }

        // Several ConstraintLayout fields are looked up by separate ids; a view nested inside
        // another still resolves from rootView, so the order here does not follow nesting in the
        // layout.
        id = R.id.layoutContentNewAddressBilling;
        ConstraintLayout layoutContentNewAddressBilling = ViewBindings.findChildViewById(rootView, id);
        if (layoutContentNewAddressBilling == null) {
          break missingId;
        }

        id = R.id.layoutExtraInformation;
        ConstraintLayout layoutExtraInformation = ViewBindings.findChildViewById(rootView, id);
        if (layoutExtraInformation == null) {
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

        // Assigning to SwitchMaterial casts the found view; a plain switch class in the layout
        // would throw ClassCastException here rather than a missing-view error.
        id = R.id.switchDefault;
        SwitchMaterial switchDefault = ViewBindings.findChildViewById(rootView, id);
        if (switchDefault == null) {
          break missingId;
        }

        // The TextInputLayout lookups run after all edit texts, so if an edit text and a layout
        // are both missing, the edit text's id is the one reported.
        id = R.id.textInputLayoutAddressNo;
        TextInputLayout textInputLayoutAddressNo = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutAddressNo == null) {
          break missingId;
        }

        id = R.id.textInputLayoutBranchNo;
        TextInputLayout textInputLayoutBranchNo = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutBranchNo == null) {
          break missingId;
        }

        id = R.id.textInputLayoutCompany;
        TextInputLayout textInputLayoutCompany = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutCompany == null) {
          break missingId;
        }

        id = R.id.textInputLayoutDistrict;
        TextInputLayout textInputLayoutDistrict = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutDistrict == null) {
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

        id = R.id.textInputLayoutPostCode;
        TextInputLayout textInputLayoutPostCode = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutPostCode == null) {
          break missingId;
        }

        id = R.id.textInputLayoutProvince;
        TextInputLayout textInputLayoutProvince = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutProvince == null) {
          break missingId;
        }

        id = R.id.textInputLayoutSubDistrict;
        TextInputLayout textInputLayoutSubDistrict = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutSubDistrict == null) {
          break missingId;
        }

        id = R.id.textInputLayoutTaxId;
        TextInputLayout textInputLayoutTaxId = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutTaxId == null) {
          break missingId;
        }

        // The title text views are checked last among the content views; a missing title still
        // fails bind, even though titles only display text.
        id = R.id.textViewAddressInformationTitle;
        MaterialTextView textViewAddressInformationTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewAddressInformationTitle == null) {
          break missingId;
        }

        id = R.id.textViewAddressNoTitle;
        MaterialTextView textViewAddressNoTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewAddressNoTitle == null) {
          break missingId;
        }

        id = R.id.textViewBranchNoTitle;
        MaterialTextView textViewBranchNoTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewBranchNoTitle == null) {
          break missingId;
        }

        id = R.id.textViewCompanyTitle;
        MaterialTextView textViewCompanyTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewCompanyTitle == null) {
          break missingId;
        }

        id = R.id.textViewDefaultTitle;
        MaterialTextView textViewDefaultTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewDefaultTitle == null) {
          break missingId;
        }

        id = R.id.textViewDistrictTitle;
        MaterialTextView textViewDistrictTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewDistrictTitle == null) {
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

        id = R.id.textViewPostCodeTitle;
        MaterialTextView textViewPostCodeTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewPostCodeTitle == null) {
          break missingId;
        }

        id = R.id.textViewProvinceTitle;
        MaterialTextView textViewProvinceTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewProvinceTitle == null) {
          break missingId;
        }

        id = R.id.textViewReceiverTitle;
        MaterialTextView textViewReceiverTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewReceiverTitle == null) {
          break missingId;
        }

        id = R.id.textViewStateInformationTitle;
        MaterialTextView textViewStateInformationTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewStateInformationTitle == null) {
          break missingId;
        }

        id = R.id.textViewSubDistrictTitle;
        MaterialTextView textViewSubDistrictTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewSubDistrictTitle == null) {
          break missingId;
        }

        id = R.id.textViewTaxIdTitle;
        MaterialTextView textViewTaxIdTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTaxIdTitle == null) {
          break missingId;
        }

        // Cast to MaterialButtonToggleGroup at this assignment; a view of another class here
        // throws ClassCastException instead of reaching the error path.
        id = R.id.toggleTaxType;
        MaterialButtonToggleGroup toggleTaxType = ViewBindings.findChildViewById(rootView, id);
        if (toggleTaxType == null) {
          break missingId;
        }

        // Last lookup: once it passes, every required view has been found and the constructor
        // below is reached.
        id = R.id.tvBranchNoHint;
        MaterialTextView tvBranchNoHint = ViewBindings.findChildViewById(rootView, id);
        if (tvBranchNoHint == null) {
          break missingId;
        }

        // rootView is cast again for the root parameter; it is the same object already cast into
        // coordinatorLayout, so both fields get the one view. Arguments must stay in the
        // constructor's parameter order.
        return new FragmentNewAddressBillingBinding((CoordinatorLayout) rootView,
            binding_appBarOverlapNewAddress, barrierTax, buttonCompany, buttonInfo,
            buttonPersonal, buttonSave, buttonStateInfo, cardViewAddressInformation,
            cardViewExtraInformation, cardViewReceiver, coordinatorLayout, editTextAddressNo,
            editTextBranchNo, editTextCompany, editTextDistrict, editTextFirstName,
            editTextLastName, editTextMobile, editTextPostCode, editTextProvince, editTextSubDistrict,
            editTextTaxId, groupCompany, groupTaxPersonal, guidelineAddressTitle, guidelineExtra,
            guidelineTitle, layoutAddressInformation, layoutContentNewAddressBilling,
            layoutExtraInformation, layoutReceiver, nestedScrollView, switchDefault,
            textInputLayoutAddressNo, textInputLayoutBranchNo, textInputLayoutCompany,
            textInputLayoutDistrict, textInputLayoutFirstName, textInputLayoutLastName,
            textInputLayoutMobile, textInputLayoutPostCode, textInputLayoutProvince,
            textInputLayoutSubDistrict, textInputLayoutTaxId, textViewAddressInformationTitle,
            textViewAddressNoTitle, textViewBranchNoTitle, textViewCompanyTitle,
            textViewDefaultTitle, textViewDistrictTitle, textViewFirstNameTitle,
            textViewLastNameTitle, textViewMobileTitle, textViewPostCodeTitle,
            textViewProvinceTitle, textViewReceiverTitle, textViewStateInformationTitle,
            textViewSubDistrictTitle, textViewTaxIdTitle, toggleTaxType, tvBranchNoHint);
      }
    }
    // Reached only when a lookup came back null; id then holds that view's id, and getResourceName
    // turns it into a package:type/entry string, so a missing buttonSave gives a name ending in
    // id/buttonSave.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either a fully set object or this
    // exception, whose message ends with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
