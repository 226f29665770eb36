/*
 * Binds the list_new_item_address layout: an edit button, three images, the pin-info container and
 * eight text views, plus the ConstraintLayout root exposed under the name layoutContent. inflate
 * builds the tree from the layout resource and delegates to bind. bind looks up the thirteen
 * children in a fixed order and stops at the first missing one with a NullPointerException naming
 * its resource, so no binding is created. On success, the public final fields stay tied to this
 * one view tree.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemAddressBinding implements ViewBinding {
  /**
   * rootView and layoutContent refer to the same ConstraintLayout; getRoot returns it under the
   * name rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonEdit;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final AppCompatImageView imageViewPin;

  /**
   * This is not a separate child: bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutPinInfo;

  @NonNull
  public final MaterialTextView textViewAddress;

  @NonNull
  public final MaterialTextView textViewAddressName;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPhoneNo;

  @NonNull
  public final MaterialTextView textViewPhoneNoTitle;

  @NonNull
  public final MaterialTextView textViewPinInfoDetail;

  @NonNull
  public final MaterialTextView textViewPinInfoTitle;

  @NonNull
  public final AppCompatTextView tvDeliveryMethodMsg;

  /**
   * Takes views that are already found; bind is the only caller. Many parameters share a type, so
   * their order must match the argument list in bind.
   */
  private ListNewItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonEdit, @NonNull AppCompatImageView imageViewArrow,
      @NonNull AppCompatImageView imageViewCheck, @NonNull AppCompatImageView imageViewPin,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutPinInfo,
      @NonNull MaterialTextView textViewAddress, @NonNull MaterialTextView textViewAddressName,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewPhoneNo,
      @NonNull MaterialTextView textViewPhoneNoTitle,
      @NonNull MaterialTextView textViewPinInfoDetail,
      @NonNull MaterialTextView textViewPinInfoTitle,
      @NonNull AppCompatTextView tvDeliveryMethodMsg) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.imageViewArrow = imageViewArrow;
    this.imageViewCheck = imageViewCheck;
    this.imageViewPin = imageViewPin;
    this.layoutContent = layoutContent;
    this.layoutPinInfo = layoutPinInfo;
    this.textViewAddress = textViewAddress;
    this.textViewAddressName = textViewAddressName;
    this.textViewName = textViewName;
    this.textViewPhoneNo = textViewPhoneNo;
    this.textViewPhoneNoTitle = textViewPhoneNoTitle;
    this.textViewPinInfoDetail = textViewPinInfoDetail;
    this.textViewPinInfoTitle = textViewPinInfoTitle;
    this.tvDeliveryMethodMsg = tvDeliveryMethodMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_new_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemAddressBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; it is read only after a break, where
    // getResourceName uses it to build the error message.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw
    // below; a full pass returns from inside the block.
    missingId: {
      // Lookups run top to bottom, so if both imageViewCheck and textViewName are missing, the
      // error names only imageViewCheck, the earlier one.
      id = R.id.buttonEdit;
      MaterialButton buttonEdit = ViewBindings.findChildViewById(rootView, R.id.buttonEdit);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, R.id.imageViewArrow);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, R.id.imageViewCheck);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewPin;
      AppCompatImageView imageViewPin = ViewBindings.findChildViewById(rootView, R.id.imageViewPin);
      if (imageViewPin == null) {
        break missingId;
      }

      // The root is itself layoutContent, taken by cast because findChildViewById searches only
      // the root's descendants. id still holds R.id.imageViewPin here, but the next step
      // overwrites it before any break can happen.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layoutPinInfo;
      ConstraintLayout layoutPinInfo = ViewBindings.findChildViewById(rootView, R.id.layoutPinInfo);
      if (layoutPinInfo == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      MaterialTextView textViewAddress = ViewBindings.findChildViewById(rootView, R.id.textViewAddress);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewAddressName;
      MaterialTextView textViewAddressName = ViewBindings.findChildViewById(rootView, R.id.textViewAddressName);
      if (textViewAddressName == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, R.id.textViewName);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNo;
      MaterialTextView textViewPhoneNo = ViewBindings.findChildViewById(rootView, R.id.textViewPhoneNo);
      if (textViewPhoneNo == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNoTitle;
      MaterialTextView textViewPhoneNoTitle = ViewBindings.findChildViewById(rootView, R.id.textViewPhoneNoTitle);
      if (textViewPhoneNoTitle == null) {
        break missingId;
      }

      id = R.id.textViewPinInfoDetail;
      MaterialTextView textViewPinInfoDetail = ViewBindings.findChildViewById(rootView, R.id.textViewPinInfoDetail);
      if (textViewPinInfoDetail == null) {
        break missingId;
      }

      id = R.id.textViewPinInfoTitle;
      MaterialTextView textViewPinInfoTitle = ViewBindings.findChildViewById(rootView, R.id.textViewPinInfoTitle);
      if (textViewPinInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethodMsg;
      // This field is an AppCompatTextView rather than a MaterialTextView, so the view with this
      // id must be assignable to that type or the assignment throws ClassCastException.
      AppCompatTextView tvDeliveryMethodMsg = ViewBindings.findChildViewById(rootView, R.id.tvDeliveryMethodMsg);
      if (tvDeliveryMethodMsg == null) {
        break missingId;
      }

      return new ListNewItemAddressBinding((ConstraintLayout) rootView, buttonEdit, imageViewArrow,
          imageViewCheck, imageViewPin, layoutContent, layoutPinInfo, textViewAddress,
          textViewAddressName, textViewName, textViewPhoneNo, textViewPhoneNoTitle,
          textViewPinInfoDetail, textViewPinInfoTitle, tvDeliveryMethodMsg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
