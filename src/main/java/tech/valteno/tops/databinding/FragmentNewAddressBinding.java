/*
 * Wraps the view tree inflated from R.layout.fragment_new_address and gives typed references to
 * its identified child views, so callers can skip repeated findViewById calls. The two inflate
 * overloads inflate the layout and then call bind, which looks up each required child by id. If
 * every child is found, bind passes them all to the private constructor. If the first one is
 * absent, bind stops and throws with that view's resource name. Once built, the binding only
 * stores final references, so it has no call order of its own. It is tied to the single tree it
 * was built from.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field is therefore a view that bind has already found. Each field is final, so a
 * binding always points at the same tree. Re-inflating the layout needs a new binding object; it
 * does not update an old one.
 */
public final class FragmentNewAddressBinding implements ViewBinding {
  /**
   * This is the exact view that bind received, cast to CoordinatorLayout. It is the same object as
   * the public coordinatorLayout field. getRoot returns it, so it is the view a host attaches or
   * returns as its content.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding object, not a View. bind builds it from the child with id
   * appBarNewTypical by calling AppBarNewTypicalBinding.bind, so the views inside that subtree are
   * reached through this object's own members.
   */
  @NonNull
  public final AppBarNewTypicalBinding appBarNewTypical;

  /**
   * A ConstraintLayout Barrier is a positioning helper that moves to the outer edge of the views
   * it references. It draws nothing, so setting text or content on it has no visible effect.
   */
  @NonNull
  public final Barrier barrierTax;

  @NonNull
  public final MaterialButton btnMapLocation;

  /**
   * This radio button and buttonPersonal are typed as AppCompatRadioButton, so isChecked and
   * setChecked are available directly without a cast.
   */
  @NonNull
  public final AppCompatRadioButton buttonCompany;

  @NonNull
  public final AppCompatRadioButton buttonPersonal;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * Not found by id: bind assigns it by casting rootView. It is therefore identical to getRoot(),
   * and a change made through either reference affects the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Every TextInputEditText field returns its current content from getText(). A field the user has
   * not touched gives back empty text rather than null, so checks for "no input" should test
   * length, not null.
   */
  @NonNull
  public final TextInputEditText editTextAddressName;

  @NonNull
  public final TextInputEditText editTextAddressNo;

  @NonNull
  public final TextInputEditText editTextBranchNo;

  /**
   * Declared as AutoCompleteTextView, as are editTextPostCode, editTextProvince and
   * editTextSubDistrict. Suggestions appear only after an adapter is set with setAdapter. Code
   * that expects TextInputEditText-specific behaviour cannot use these four fields that way.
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
  public final TextInputEditText editTextNoticePoint;

  @NonNull
  public final AutoCompleteTextView editTextPostCode;

  @NonNull
  public final AutoCompleteTextView editTextProvince;

  @NonNull
  public final AutoCompleteTextView editTextSubDistrict;

  @NonNull
  public final TextInputEditText editTextTaxCompany;

  @NonNull
  public final TextInputEditText editTextTaxFirstName;

  @NonNull
  public final TextInputEditText editTextTaxId;

  @NonNull
  public final TextInputEditText editTextTaxLastName;

  @NonNull
  public final TextInputEditText editTextTaxPhoneNo;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references whenever the
   * layout updates. Toggling one of those member views directly is overridden on the next layout
   * pass, so show or hide the whole set through the Group.
   */
  @NonNull
  public final Group groupBilling;

  @NonNull
  public final Group groupBillingToggle;

  @NonNull
  public final Group groupCompany;

  @NonNull
  public final Group groupTaxPersonal;

  /**
   * A Guideline is a zero-size positioning reference inside its ConstraintLayout. Moving it, for
   * example with setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineAddressTitle;

  @NonNull
  public final Guideline guidelineExtra;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatImageView ivPin2;

  @NonNull
  public final ConstraintLayout layoutAddressInformation;

  @NonNull
  public final ConstraintLayout layoutContentNewAddress;

  @NonNull
  public final ConstraintLayout layoutExtraInformation;

  /**
   * The field is a MaterialCardView, a FrameLayout subclass, so it is a container. Its children
   * are the views placed inside it in the layout and are not separate fields here unless they have
   * ids listed below.
   */
  @NonNull
  public final MaterialCardView layoutMapView;

  @NonNull
  public final ConstraintLayout layoutReceiver;

  @NonNull
  public final ConstraintLayout mapLocationLayout;

  /**
   * Despite its name, this is a plain ImageView that shows a drawable or bitmap. The interactive
   * Google Maps view is mapView2.
   */
  @NonNull
  public final ImageView mapView;

  /**
   * A Google Play services MapView draws nothing useful until its host forwards the lifecycle
   * calls onCreate, onStart, onResume, onPause, onStop, onDestroy and onLowMemory to it. A map is
   * obtained asynchronously through getMapAsync.
   */
  @NonNull
  public final MapView mapView2;

  /**
   * Scrolls the form content vertically. Because it is a NestedScrollView, it takes part in nested
   * scrolling with the enclosing CoordinatorLayout, for example collapsing an app bar as the user
   * scrolls.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * getCheckedRadioButtonId on any RadioGroup here returns -1 when no button is checked. Code that
   * maps the checked id to a choice needs a branch for -1 as well as for each expected button id.
   */
  @NonNull
  public final RadioGroup radioGroupAddressName;

  @NonNull
  public final RadioGroup radioGroupOrderReceiver;

  /**
   * The rb* buttons are exposed individually as well as through their RadioGroup. Checking one
   * with setChecked(true) lets the group uncheck its siblings only if that button is a direct
   * child of the same RadioGroup in the layout.
   */
  @NonNull
  public final AppCompatRadioButton rbHome;

  @NonNull
  public final AppCompatRadioButton rbMyself;

  @NonNull
  public final AppCompatRadioButton rbOffice;

  @NonNull
  public final AppCompatRadioButton rbOther;

  @NonNull
  public final AppCompatRadioButton rbSomeoneElse;

  /**
   * SwitchMaterial reports its state through isChecked and notifies through
   * setOnCheckedChangeListener. That listener also fires when setChecked is called from code, not
   * only on user taps.
   */
  @NonNull
  public final SwitchMaterial switchBilling;

  /**
   * Every TextInputLayout field wraps its input and shows errors. setError(null) clears a message,
   * and setting a non-null message also enables the error area.
   */
  @NonNull
  public final TextInputLayout textInputLayoutAddressName;

  @NonNull
  public final TextInputLayout textInputLayoutAddressNo;

  @NonNull
  public final TextInputLayout textInputLayoutBranchNo;

  @NonNull
  public final TextInputLayout textInputLayoutDistrict;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextInputLayout textInputLayoutNoticePoint;

  @NonNull
  public final TextInputLayout textInputLayoutSubDistrict;

  @NonNull
  public final TextInputLayout textInputLayoutTaxCompany;

  @NonNull
  public final TextInputLayout textInputLayoutTaxFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutTaxId;

  @NonNull
  public final TextInputLayout textInputLayoutTaxLastName;

  @NonNull
  public final TextInputLayout textInputLayoutTaxPhoneNo;

  /**
   * The MaterialTextView title fields are plain labels. Their text is read and changed with
   * getText and setText like any TextView.
   */
  @NonNull
  public final MaterialTextView textViewAddressInformationTitle;

  @NonNull
  public final MaterialTextView textViewAddressNameTitle;

  @NonNull
  public final MaterialTextView textViewAddressNoTitle;

  @NonNull
  public final MaterialTextView textViewBillingTitle;

  @NonNull
  public final MaterialTextView textViewBranchNoTitle;

  @NonNull
  public final MaterialTextView textViewDistrictTitle;

  @NonNull
  public final MaterialTextView textViewFirstNameTitle;

  @NonNull
  public final MaterialTextView textViewLastNameTitle;

  @NonNull
  public final MaterialTextView textViewMobileTitle;

  @NonNull
  public final MaterialTextView textViewNoticePointTitle;

  @NonNull
  public final MaterialTextView textViewPostCodeTitle;

  @NonNull
  public final MaterialTextView textViewProvinceTitle;

  @NonNull
  public final MaterialTextView textViewReceiverTitle;

  @NonNull
  public final MaterialTextView textViewSubDistrictTitle;

  @NonNull
  public final MaterialTextView textViewTaxCompanyTitle;

  @NonNull
  public final MaterialTextView textViewTaxFirstNameTitle;

  @NonNull
  public final MaterialTextView textViewTaxIdTitle;

  @NonNull
  public final MaterialTextView textViewTaxLastNameTitle;

  @NonNull
  public final MaterialTextView textViewTaxPhoneNoTitle;

  /**
   * Although named as a toggle, this is a RadioGroup, so the same -1 "nothing checked" result
   * applies to its getCheckedRadioButtonId.
   */
  @NonNull
  public final RadioGroup toggleTaxType;

  @NonNull
  public final MaterialTextView tvBranchNoHint;

  @NonNull
  public final MaterialTextView tvEditAddressNotice;

  @NonNull
  public final MaterialTextView tvMapNotice;

  @NonNull
  public final MaterialTextView tvOrderReceiver;

  /**
   * Typed only as View, so bind's null check is the only requirement on this id. Any view class in
   * the layout satisfies it.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMapBg;

  /**
   * Stores each argument in the field of the same name. The call in bind passes them by position,
   * and many neighbouring parameters share a type, such as the MaterialTextView titles. Reordering
   * either list would still compile but would wire the wrong views to the fields.
   */
  private FragmentNewAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarNewTypicalBinding appBarNewTypical, @NonNull Barrier barrierTax,
      @NonNull MaterialButton btnMapLocation, @NonNull AppCompatRadioButton buttonCompany,
      @NonNull AppCompatRadioButton buttonPersonal, @NonNull MaterialButton buttonSave,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextInputEditText editTextAddressName, @NonNull TextInputEditText editTextAddressNo,
      @NonNull TextInputEditText editTextBranchNo, @NonNull AutoCompleteTextView editTextDistrict,
      @NonNull TextInputEditText editTextFirstName, @NonNull TextInputEditText editTextLastName,
      @NonNull TextInputEditText editTextMobile, @NonNull TextInputEditText editTextNoticePoint,
      @NonNull AutoCompleteTextView editTextPostCode,
      @NonNull AutoCompleteTextView editTextProvince,
      @NonNull AutoCompleteTextView editTextSubDistrict,
      @NonNull TextInputEditText editTextTaxCompany,
      @NonNull TextInputEditText editTextTaxFirstName, @NonNull TextInputEditText editTextTaxId,
      @NonNull TextInputEditText editTextTaxLastName,
      @NonNull TextInputEditText editTextTaxPhoneNo, @NonNull Group groupBilling,
      @NonNull Group groupBillingToggle, @NonNull Group groupCompany,
      @NonNull Group groupTaxPersonal, @NonNull Guideline guidelineAddressTitle,
      @NonNull Guideline guidelineExtra, @NonNull Guideline guidelineTitle,
      @NonNull AppCompatImageView indicator, @NonNull AppCompatImageView ivNotice,
      @NonNull AppCompatImageView ivPin, @NonNull AppCompatImageView ivPin2,
      @NonNull ConstraintLayout layoutAddressInformation,
      @NonNull ConstraintLayout layoutContentNewAddress,
      @NonNull ConstraintLayout layoutExtraInformation, @NonNull MaterialCardView layoutMapView,
      @NonNull ConstraintLayout layoutReceiver, @NonNull ConstraintLayout mapLocationLayout,
      @NonNull ImageView mapView, @NonNull MapView mapView2,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioGroup radioGroupAddressName,
      @NonNull RadioGroup radioGroupOrderReceiver, @NonNull AppCompatRadioButton rbHome,
      @NonNull AppCompatRadioButton rbMyself, @NonNull AppCompatRadioButton rbOffice,
      @NonNull AppCompatRadioButton rbOther, @NonNull AppCompatRadioButton rbSomeoneElse,
      @NonNull SwitchMaterial switchBilling, @NonNull TextInputLayout textInputLayoutAddressName,
      @NonNull TextInputLayout textInputLayoutAddressNo,
      @NonNull TextInputLayout textInputLayoutBranchNo,
      @NonNull TextInputLayout textInputLayoutDistrict,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutMobile,
      @NonNull TextInputLayout textInputLayoutNoticePoint,
      @NonNull TextInputLayout textInputLayoutSubDistrict,
      @NonNull TextInputLayout textInputLayoutTaxCompany,
      @NonNull TextInputLayout textInputLayoutTaxFirstName,
      @NonNull TextInputLayout textInputLayoutTaxId,
      @NonNull TextInputLayout textInputLayoutTaxLastName,
      @NonNull TextInputLayout textInputLayoutTaxPhoneNo,
      @NonNull MaterialTextView textViewAddressInformationTitle,
      @NonNull MaterialTextView textViewAddressNameTitle,
      @NonNull MaterialTextView textViewAddressNoTitle,
      @NonNull MaterialTextView textViewBillingTitle,
      @NonNull MaterialTextView textViewBranchNoTitle,
      @NonNull MaterialTextView textViewDistrictTitle,
      @NonNull MaterialTextView textViewFirstNameTitle,
      @NonNull MaterialTextView textViewLastNameTitle,
      @NonNull MaterialTextView textViewMobileTitle,
      @NonNull MaterialTextView textViewNoticePointTitle,
      @NonNull MaterialTextView textViewPostCodeTitle,
      @NonNull MaterialTextView textViewProvinceTitle,
      @NonNull MaterialTextView textViewReceiverTitle,
      @NonNull MaterialTextView textViewSubDistrictTitle,
      @NonNull MaterialTextView textViewTaxCompanyTitle,
      @NonNull MaterialTextView textViewTaxFirstNameTitle,
      @NonNull MaterialTextView textViewTaxIdTitle,
      @NonNull MaterialTextView textViewTaxLastNameTitle,
      @NonNull MaterialTextView textViewTaxPhoneNoTitle, @NonNull RadioGroup toggleTaxType,
      @NonNull MaterialTextView tvBranchNoHint, @NonNull MaterialTextView tvEditAddressNotice,
      @NonNull MaterialTextView tvMapNotice, @NonNull MaterialTextView tvOrderReceiver,
      @NonNull View viewBottom, @NonNull View viewMapBg) {
    this.rootView = rootView;
    // The stored object is the nested binding created in bind, not the raw child view found under
    // that id.
    this.appBarNewTypical = appBarNewTypical;
    this.barrierTax = barrierTax;
    this.btnMapLocation = btnMapLocation;
    this.buttonCompany = buttonCompany;
    this.buttonPersonal = buttonPersonal;
    this.buttonSave = buttonSave;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextAddressName = editTextAddressName;
    this.editTextAddressNo = editTextAddressNo;
    this.editTextBranchNo = editTextBranchNo;
    this.editTextDistrict = editTextDistrict;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextMobile = editTextMobile;
    this.editTextNoticePoint = editTextNoticePoint;
    this.editTextPostCode = editTextPostCode;
    this.editTextProvince = editTextProvince;
    this.editTextSubDistrict = editTextSubDistrict;
    this.editTextTaxCompany = editTextTaxCompany;
    this.editTextTaxFirstName = editTextTaxFirstName;
    this.editTextTaxId = editTextTaxId;
    this.editTextTaxLastName = editTextTaxLastName;
    this.editTextTaxPhoneNo = editTextTaxPhoneNo;
    this.groupBilling = groupBilling;
    this.groupBillingToggle = groupBillingToggle;
    this.groupCompany = groupCompany;
    this.groupTaxPersonal = groupTaxPersonal;
    this.guidelineAddressTitle = guidelineAddressTitle;
    this.guidelineExtra = guidelineExtra;
    this.guidelineTitle = guidelineTitle;
    this.indicator = indicator;
    this.ivNotice = ivNotice;
    this.ivPin = ivPin;
    this.ivPin2 = ivPin2;
    this.layoutAddressInformation = layoutAddressInformation;
    this.layoutContentNewAddress = layoutContentNewAddress;
    this.layoutExtraInformation = layoutExtraInformation;
    this.layoutMapView = layoutMapView;
    this.layoutReceiver = layoutReceiver;
    this.mapLocationLayout = mapLocationLayout;
    this.mapView = mapView;
    this.mapView2 = mapView2;
    this.nestedScrollView = nestedScrollView;
    this.radioGroupAddressName = radioGroupAddressName;
    this.radioGroupOrderReceiver = radioGroupOrderReceiver;
    this.rbHome = rbHome;
    this.rbMyself = rbMyself;
    this.rbOffice = rbOffice;
    this.rbOther = rbOther;
    this.rbSomeoneElse = rbSomeoneElse;
    this.switchBilling = switchBilling;
    this.textInputLayoutAddressName = textInputLayoutAddressName;
    this.textInputLayoutAddressNo = textInputLayoutAddressNo;
    this.textInputLayoutBranchNo = textInputLayoutBranchNo;
    this.textInputLayoutDistrict = textInputLayoutDistrict;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutNoticePoint = textInputLayoutNoticePoint;
    this.textInputLayoutSubDistrict = textInputLayoutSubDistrict;
    this.textInputLayoutTaxCompany = textInputLayoutTaxCompany;
    this.textInputLayoutTaxFirstName = textInputLayoutTaxFirstName;
    this.textInputLayoutTaxId = textInputLayoutTaxId;
    this.textInputLayoutTaxLastName = textInputLayoutTaxLastName;
    this.textInputLayoutTaxPhoneNo = textInputLayoutTaxPhoneNo;
    this.textViewAddressInformationTitle = textViewAddressInformationTitle;
    this.textViewAddressNameTitle = textViewAddressNameTitle;
    this.textViewAddressNoTitle = textViewAddressNoTitle;
    this.textViewBillingTitle = textViewBillingTitle;
    this.textViewBranchNoTitle = textViewBranchNoTitle;
    this.textViewDistrictTitle = textViewDistrictTitle;
    this.textViewFirstNameTitle = textViewFirstNameTitle;
    this.textViewLastNameTitle = textViewLastNameTitle;
    this.textViewMobileTitle = textViewMobileTitle;
    this.textViewNoticePointTitle = textViewNoticePointTitle;
    this.textViewPostCodeTitle = textViewPostCodeTitle;
    this.textViewProvinceTitle = textViewProvinceTitle;
    this.textViewReceiverTitle = textViewReceiverTitle;
    this.textViewSubDistrictTitle = textViewSubDistrictTitle;
    this.textViewTaxCompanyTitle = textViewTaxCompanyTitle;
    this.textViewTaxFirstNameTitle = textViewTaxFirstNameTitle;
    this.textViewTaxIdTitle = textViewTaxIdTitle;
    this.textViewTaxLastNameTitle = textViewTaxLastNameTitle;
    this.textViewTaxPhoneNoTitle = textViewTaxPhoneNoTitle;
    this.toggleTaxType = toggleTaxType;
    this.tvBranchNoHint = tvBranchNoHint;
    this.tvEditAddressNotice = tvEditAddressNotice;
    this.tvMapNotice = tvMapNotice;
    this.tvOrderReceiver = tvOrderReceiver;
    this.viewBottom = viewBottom;
    this.viewMapBg = viewMapBg;
  }

  /**
   * Narrows ViewBinding.getRoot from View to CoordinatorLayout through a covariant return type, so
   * callers get CoordinatorLayout methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching. LayoutInflater then has no parent to build layout
   * params from, so the layout root's own layout_* attributes are dropped. The returned root is
   * detached until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds the new root. parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is requested. With true,
    // LayoutInflater.inflate would return parent instead of the new root, and bind would search
    // the wrong tree. Passing parent still lets the inflater create layout params that match that
    // parent type.
    View root = inflater.inflate(R.layout.fragment_new_address, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so whether the views are found depends only on
    // the fragment_new_address layout, not on what parent already contains.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists, such as one inflated elsewhere from
   * fragment_new_address. It throws NullPointerException naming the first required id it cannot
   * find. A view found under an id but of a different class fails with ClassCastException instead,
   * and so does a root that is not a CoordinatorLayout.
   */
  @NonNull
  public static FragmentNewAddressBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after any break it still holds the id that failed. The error
    // message is built from this value.
    int id;
    // A labelled block in place of nested ifs: any break skips straight past the return to the
    // throw below. Finishing the block normally always ends in the return, so the throw runs only
    // when a lookup failed.
    missingId: {
      id = R.id.appBarNewTypical;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when no descendant has the id. That null triggers the break.
      View appBarNewTypical = ViewBindings.findChildViewById(rootView, id);
      if (appBarNewTypical == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. Any views that
      // the nested class requires are then looked up inside that subtree by its own bind.
      AppBarNewTypicalBinding binding_appBarNewTypical = AppBarNewTypicalBinding.bind(appBarNewTypical);

      id = R.id.barrierTax;
      // findChildViewById is generic in its return type, so the target type comes from this
      // assignment. Java inserts a cast there, which is where a view of the wrong class would
      // throw ClassCastException.
      Barrier barrierTax = ViewBindings.findChildViewById(rootView, id);
      if (barrierTax == null) {
        break missingId;
      }

      id = R.id.btnMapLocation;
      MaterialButton btnMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLocation == null) {
        break missingId;
      }

      id = R.id.buttonCompany;
      AppCompatRadioButton buttonCompany = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompany == null) {
        break missingId;
      }

      id = R.id.buttonPersonal;
      AppCompatRadioButton buttonPersonal = ViewBindings.findChildViewById(rootView, id);
      if (buttonPersonal == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Needs no lookup and no null check because it is the root passed in. The cast throws
      // ClassCastException if the root is some other type. That can happen only after the five
      // earlier lookups succeed, because a missing earlier id breaks out first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups run in declaration order and stop at the first failure. If both
      // editTextAddressName and buttonSave were absent, only buttonSave would be reported, because
      // it is checked earlier.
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

      id = R.id.editTextBranchNo;
      TextInputEditText editTextBranchNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextBranchNo == null) {
        break missingId;
      }

      // The cast from this generic lookup requires the view to be an AutoCompleteTextView or a
      // subclass. A plain EditText under this id would fail the cast rather than the null check.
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

      id = R.id.editTextNoticePoint;
      TextInputEditText editTextNoticePoint = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoticePoint == null) {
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

      id = R.id.editTextTaxCompany;
      TextInputEditText editTextTaxCompany = ViewBindings.findChildViewById(rootView, id);
      if (editTextTaxCompany == null) {
        break missingId;
      }

      id = R.id.editTextTaxFirstName;
      TextInputEditText editTextTaxFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTaxFirstName == null) {
        break missingId;
      }

      id = R.id.editTextTaxId;
      TextInputEditText editTextTaxId = ViewBindings.findChildViewById(rootView, id);
      if (editTextTaxId == null) {
        break missingId;
      }

      id = R.id.editTextTaxLastName;
      TextInputEditText editTextTaxLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTaxLastName == null) {
        break missingId;
      }

      id = R.id.editTextTaxPhoneNo;
      TextInputEditText editTextTaxPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextTaxPhoneNo == null) {
        break missingId;
      }

      // Group, Guideline and Barrier helpers are found the same way as real views because
      // ConstraintLayout helpers are View subclasses with ids in the tree.
      id = R.id.groupBilling;
      Group groupBilling = ViewBindings.findChildViewById(rootView, id);
      if (groupBilling == null) {
        break missingId;
      }

      id = R.id.groupBillingToggle;
      Group groupBillingToggle = ViewBindings.findChildViewById(rootView, id);
      if (groupBillingToggle == null) {
        break missingId;
      }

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

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivPin2;
      AppCompatImageView ivPin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPin2 == null) {
        break missingId;
      }

      id = R.id.layoutAddressInformation;
      ConstraintLayout layoutAddressInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressInformation == null) {
        break missingId;
      }

      id = R.id.layoutContentNewAddress;
      ConstraintLayout layoutContentNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentNewAddress == null) {
        break missingId;
      }

      id = R.id.layoutExtraInformation;
      ConstraintLayout layoutExtraInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraInformation == null) {
        break missingId;
      }

      id = R.id.layoutMapView;
      MaterialCardView layoutMapView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapView == null) {
        break missingId;
      }

      id = R.id.layoutReceiver;
      ConstraintLayout layoutReceiver = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiver == null) {
        break missingId;
      }

      id = R.id.mapLocationLayout;
      ConstraintLayout mapLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      ImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Only the presence and class of the MapView are checked here. Any map setup through
      // lifecycle forwarding and getMapAsync is left to the code that holds the binding.
      id = R.id.mapView2;
      MapView mapView2 = ViewBindings.findChildViewById(rootView, id);
      if (mapView2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radioGroupAddressName;
      RadioGroup radioGroupAddressName = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAddressName == null) {
        break missingId;
      }

      id = R.id.radioGroupOrderReceiver;
      RadioGroup radioGroupOrderReceiver = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOrderReceiver == null) {
        break missingId;
      }

      id = R.id.rbHome;
      AppCompatRadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rbMyself;
      AppCompatRadioButton rbMyself = ViewBindings.findChildViewById(rootView, id);
      if (rbMyself == null) {
        break missingId;
      }

      id = R.id.rbOffice;
      AppCompatRadioButton rbOffice = ViewBindings.findChildViewById(rootView, id);
      if (rbOffice == null) {
        break missingId;
      }

      id = R.id.rbOther;
      AppCompatRadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rbSomeoneElse;
      AppCompatRadioButton rbSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (rbSomeoneElse == null) {
        break missingId;
      }

      id = R.id.switchBilling;
      SwitchMaterial switchBilling = ViewBindings.findChildViewById(rootView, id);
      if (switchBilling == null) {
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

      id = R.id.textInputLayoutBranchNo;
      TextInputLayout textInputLayoutBranchNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBranchNo == null) {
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

      id = R.id.textInputLayoutNoticePoint;
      TextInputLayout textInputLayoutNoticePoint = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNoticePoint == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSubDistrict;
      TextInputLayout textInputLayoutSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSubDistrict == null) {
        break missingId;
      }

      id = R.id.textInputLayoutTaxCompany;
      TextInputLayout textInputLayoutTaxCompany = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTaxCompany == null) {
        break missingId;
      }

      id = R.id.textInputLayoutTaxFirstName;
      TextInputLayout textInputLayoutTaxFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTaxFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutTaxId;
      TextInputLayout textInputLayoutTaxId = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTaxId == null) {
        break missingId;
      }

      id = R.id.textInputLayoutTaxLastName;
      TextInputLayout textInputLayoutTaxLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTaxLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutTaxPhoneNo;
      TextInputLayout textInputLayoutTaxPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTaxPhoneNo == null) {
        break missingId;
      }

      id = R.id.textViewAddressInformationTitle;
      MaterialTextView textViewAddressInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressInformationTitle == null) {
        break missingId;
      }

      id = R.id.textViewAddressNameTitle;
      MaterialTextView textViewAddressNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressNameTitle == null) {
        break missingId;
      }

      id = R.id.textViewAddressNoTitle;
      MaterialTextView textViewAddressNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressNoTitle == null) {
        break missingId;
      }

      id = R.id.textViewBillingTitle;
      MaterialTextView textViewBillingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillingTitle == null) {
        break missingId;
      }

      id = R.id.textViewBranchNoTitle;
      MaterialTextView textViewBranchNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBranchNoTitle == null) {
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

      id = R.id.textViewNoticePointTitle;
      MaterialTextView textViewNoticePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoticePointTitle == null) {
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

      id = R.id.textViewSubDistrictTitle;
      MaterialTextView textViewSubDistrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubDistrictTitle == null) {
        break missingId;
      }

      id = R.id.textViewTaxCompanyTitle;
      MaterialTextView textViewTaxCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxCompanyTitle == null) {
        break missingId;
      }

      id = R.id.textViewTaxFirstNameTitle;
      MaterialTextView textViewTaxFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.textViewTaxIdTitle;
      MaterialTextView textViewTaxIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxIdTitle == null) {
        break missingId;
      }

      id = R.id.textViewTaxLastNameTitle;
      MaterialTextView textViewTaxLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxLastNameTitle == null) {
        break missingId;
      }

      id = R.id.textViewTaxPhoneNoTitle;
      MaterialTextView textViewTaxPhoneNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxPhoneNoTitle == null) {
        break missingId;
      }

      id = R.id.toggleTaxType;
      RadioGroup toggleTaxType = ViewBindings.findChildViewById(rootView, id);
      if (toggleTaxType == null) {
        break missingId;
      }

      id = R.id.tvBranchNoHint;
      MaterialTextView tvBranchNoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchNoHint == null) {
        break missingId;
      }

      id = R.id.tvEditAddressNotice;
      MaterialTextView tvEditAddressNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressNotice == null) {
        break missingId;
      }

      id = R.id.tvMapNotice;
      MaterialTextView tvMapNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNotice == null) {
        break missingId;
      }

      id = R.id.tvOrderReceiver;
      MaterialTextView tvOrderReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReceiver == null) {
        break missingId;
      }

      // The final checks look for plain View instances. Any view class in the layout passes the
      // cast, so only absence can fail them.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewMapBg;
      View viewMapBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMapBg == null) {
        break missingId;
      }

      // Reached only when every lookup and the root cast succeeded, so each argument is non-null.
      // The arguments must stay in the same positional order as the constructor parameters. The
      // root is passed twice, as rootView and again through coordinatorLayout.
      return new FragmentNewAddressBinding((CoordinatorLayout) rootView, binding_appBarNewTypical,
          barrierTax, btnMapLocation, buttonCompany, buttonPersonal, buttonSave, coordinatorLayout,
          editTextAddressName, editTextAddressNo, editTextBranchNo, editTextDistrict,
          editTextFirstName, editTextLastName, editTextMobile, editTextNoticePoint, editTextPostCode,
          editTextProvince, editTextSubDistrict, editTextTaxCompany, editTextTaxFirstName,
          editTextTaxId, editTextTaxLastName, editTextTaxPhoneNo, groupBilling, groupBillingToggle,
          groupCompany, groupTaxPersonal, guidelineAddressTitle, guidelineExtra, guidelineTitle,
          indicator, ivNotice, ivPin, ivPin2, layoutAddressInformation, layoutContentNewAddress,
          layoutExtraInformation, layoutMapView, layoutReceiver, mapLocationLayout, mapView,
          mapView2, nestedScrollView, radioGroupAddressName, radioGroupOrderReceiver, rbHome,
          rbMyself, rbOffice, rbOther, rbSomeoneElse, switchBilling, textInputLayoutAddressName,
          textInputLayoutAddressNo, textInputLayoutBranchNo, textInputLayoutDistrict,
          textInputLayoutFirstName, textInputLayoutLastName, textInputLayoutMobile,
          textInputLayoutNoticePoint, textInputLayoutSubDistrict, textInputLayoutTaxCompany,
          textInputLayoutTaxFirstName, textInputLayoutTaxId, textInputLayoutTaxLastName,
          textInputLayoutTaxPhoneNo, textViewAddressInformationTitle, textViewAddressNameTitle,
          textViewAddressNoTitle, textViewBillingTitle, textViewBranchNoTitle, textViewDistrictTitle,
          textViewFirstNameTitle, textViewLastNameTitle, textViewMobileTitle,
          textViewNoticePointTitle, textViewPostCodeTitle, textViewProvinceTitle,
          textViewReceiverTitle, textViewSubDistrictTitle, textViewTaxCompanyTitle,
          textViewTaxFirstNameTitle, textViewTaxIdTitle, textViewTaxLastNameTitle,
          textViewTaxPhoneNoTitle, toggleTaxType, tvBranchNoHint, tvEditAddressNotice, tvMapNotice,
          tvOrderReceiver, viewBottom, viewMapBg);
    }
    // Turns the failed integer id into a readable resource name in the package:type/entry form.
    // For example, if tvMapNotice is absent, every lookup before it succeeds, id is
    // R.id.tvMapNotice, and the name ends in id/tvMapNotice.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the resource name appended. In the
    // tvMapNotice example, the message is "Missing required view with ID: " followed by that name.
    // No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
