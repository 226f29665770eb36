/*
 * Binds the list_item_new_my_account_address_placeholder layout: a ConstraintLayout root with one
 * check image and five text views. inflate creates the view tree and bind looks up the six
 * children by ID in a fixed order. The private constructor receives them only when every lookup
 * returned a view. The lookup order decides which ID the error names when several are missing.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemNewMyAccountAddressPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  /**
   * Holds the root view itself, the same object getRoot returns, not a child of it.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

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

  private ListItemNewMyAccountAddressPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCheck, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewAddress, @NonNull MaterialTextView textViewAddressLabel,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewPhoneNo,
      @NonNull MaterialTextView textViewPhoneNumberLabel) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.layoutContent = layoutContent;
    this.textViewAddress = textViewAddress;
    this.textViewAddressLabel = textViewAddressLabel;
    this.textViewName = textViewName;
    this.textViewPhoneNo = textViewPhoneNo;
    this.textViewPhoneNumberLabel = textViewPhoneNumberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewMyAccountAddressPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewMyAccountAddressPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the returned view is always the layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.list_item_new_my_account_address_placeholder, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewMyAccountAddressPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on the ID it sought, skipping the return and
    // reaching the throw. If imageViewCheck and textViewName are both missing, imageViewCheck is
    // the one reported.
    missingId: {
      id = R.id.imageViewCheck;
      // The generic result is cast to the declared type at assignment, so a view of another class
      // under this ID throws ClassCastException.
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      // The root cast comes after the imageViewCheck lookup, so that missing child is reported
      // before a wrong root type is noticed.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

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

      // The first argument is a second cast of the root, the same object as layoutContent.
      return new ListItemNewMyAccountAddressPlaceholderBinding((ConstraintLayout) rootView,
          imageViewCheck, layoutContent, textViewAddress, textViewAddressLabel, textViewName,
          textViewPhoneNo, textViewPhoneNumberLabel);
    }
    // Example: if textViewPhoneNumberLabel is absent, every earlier lookup passed and id holds its
    // ID, giving a message ending in "id/textViewPhoneNumberLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
