package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * The type List item order detail address item binding.
 */
public final class ListItemOrderDetailAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView textViewAddress;

  @NonNull
  public final MaterialTextView textViewAddressLabel;

  @NonNull
  public final MaterialTextView textViewContactNumber;

  @NonNull
  public final MaterialTextView textViewName;

  private ListItemOrderDetailAddressItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView textViewAddress, @NonNull MaterialTextView textViewAddressLabel,
      @NonNull MaterialTextView textViewContactNumber, @NonNull MaterialTextView textViewName) {
    // The root is a ConstraintLayout, because bind casts the inflated view to that type before
    // calling here.
    this.rootLayout = rootLayout;
    this.textViewAddress = textViewAddress;
    this.textViewAddressLabel = textViewAddressLabel;
    this.textViewContactNumber = textViewContactNumber;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflate list item order detail address item binding.
   *
   * @param inflater the inflater
   * @return the list item order detail address item binding
   */
  @NonNull
  public static ListItemOrderDetailAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list item order detail address item binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the list item order detail address item binding
   */
  @NonNull
  public static ListItemOrderDetailAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, so bind searches the
    // right view. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_detail_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list item order detail address item binding.
   *
   * @param rootView the root view
   * @return the list item order detail address item binding
   */
  @NonNull
  public static ListItemOrderDetailAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break names the first absent view in the
    // order below. A view with a matching ID but a different class throws ClassCastException
    // instead.
    missingId: {
      id = R.id.textViewAddress;
      MaterialTextView textViewAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewAddress);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewAddressLabel;
      MaterialTextView textViewAddressLabel = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewAddressLabel);
      if (textViewAddressLabel == null) {
        break missingId;
      }

      id = R.id.textViewContactNumber;
      MaterialTextView textViewContactNumber = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewContactNumber);
      if (textViewContactNumber == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewName);
      if (textViewName == null) {
        break missingId;
      }

      // Runs only once all four lookups succeed. The root is cast here, so a non-ConstraintLayout
      // root fails with ClassCastException.
      return new ListItemOrderDetailAddressItemBinding((ConstraintLayout) rootView, textViewAddress,
          textViewAddressLabel, textViewContactNumber, textViewName);
    }
    // Reached only after a break, with id holding the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
