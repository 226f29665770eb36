/*
 * Binds the list_item_new_my_account_address layout: a ConstraintLayout root holding an edit
 * button, three image views, a nested pin-info layout and seven text views. inflate creates the
 * tree and passes its root to bind. bind looks up each of the twelve children by ID in a fixed
 * order and builds the instance through the private constructor. An instance exists only if every
 * lookup succeeded. Callers that already have an inflated root can call bind directly, and the
 * same checks apply.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemNewMyAccountAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonEditAddress;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final AppCompatImageView imageViewPin;

  /**
   * Refers to the root view itself, the same object getRoot returns; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Found by child lookup, unlike layoutContent, so it is a nested ConstraintLayout inside the
   * root.
   */
  @NonNull
  public final ConstraintLayout layoutPinInfo;

  @NonNull
  public final MaterialTextView textViewAddress;

  @NonNull
  public final MaterialTextView textViewAddressLabel;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPhoneNo;

  @NonNull
  public final MaterialTextView textViewPhoneNumberLabel;

  @NonNull
  public final MaterialTextView textViewPinInfoDetail;

  @NonNull
  public final MaterialTextView textViewPinInfoTitle;

  private ListItemNewMyAccountAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonEditAddress, @NonNull AppCompatImageView imageViewArrow,
      @NonNull AppCompatImageView imageViewCheck, @NonNull AppCompatImageView imageViewPin,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutPinInfo,
      @NonNull MaterialTextView textViewAddress, @NonNull MaterialTextView textViewAddressLabel,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewPhoneNo,
      @NonNull MaterialTextView textViewPhoneNumberLabel,
      @NonNull MaterialTextView textViewPinInfoDetail,
      @NonNull MaterialTextView textViewPinInfoTitle) {
    this.rootView = rootView;
    this.buttonEditAddress = buttonEditAddress;
    this.imageViewArrow = imageViewArrow;
    this.imageViewCheck = imageViewCheck;
    this.imageViewPin = imageViewPin;
    this.layoutContent = layoutContent;
    this.layoutPinInfo = layoutPinInfo;
    this.textViewAddress = textViewAddress;
    this.textViewAddressLabel = textViewAddressLabel;
    this.textViewName = textViewName;
    this.textViewPhoneNo = textViewPhoneNo;
    this.textViewPhoneNumberLabel = textViewPhoneNumberLabel;
    this.textViewPinInfoDetail = textViewPinInfoDetail;
    this.textViewPinInfoTitle = textViewPinInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewMyAccountAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewMyAccountAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually keeps the root as the returned view,
    // whichever path the caller takes.
    View root = inflater.inflate(R.layout.list_item_new_my_account_address, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewMyAccountAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id left on the failing ID, so the throw after the
    // block can name it. Lookups run in the order written, so if both imageViewArrow and
    // textViewName are missing, only imageViewArrow is reported.
    missingId: {
      id = R.id.buttonEditAddress;
      // The generic result is cast to the declared type at assignment, so a view of another class
      // under this ID throws ClassCastException rather than breaking out.
      MaterialButton buttonEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditAddress == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewPin;
      AppCompatImageView imageViewPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPin == null) {
        break missingId;
      }

      // The cast sits after four lookups, so a root of the wrong type that also lacks
      // buttonEditAddress reports the missing button first; otherwise the cast throws
      // ClassCastException here.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layoutPinInfo;
      ConstraintLayout layoutPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPinInfo == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      MaterialTextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewAddressLabel;
      MaterialTextView textViewAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressLabel == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNo;
      MaterialTextView textViewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNo == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumberLabel;
      MaterialTextView textViewPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.textViewPinInfoDetail;
      MaterialTextView textViewPinInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewPinInfoDetail == null) {
        break missingId;
      }

      id = R.id.textViewPinInfoTitle;
      MaterialTextView textViewPinInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPinInfoTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in
      // layoutContent.
      return new ListItemNewMyAccountAddressBinding((ConstraintLayout) rootView, buttonEditAddress,
          imageViewArrow, imageViewCheck, imageViewPin, layoutContent, layoutPinInfo,
          textViewAddress, textViewAddressLabel, textViewName, textViewPhoneNo,
          textViewPhoneNumberLabel, textViewPinInfoDetail, textViewPinInfoTitle);
    }
    // Worked case: if textViewPhoneNo is absent, id was last set to R.id.textViewPhoneNo, so the
    // message names "package:id/textViewPhoneNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
