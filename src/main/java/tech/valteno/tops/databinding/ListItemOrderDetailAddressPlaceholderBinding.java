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
 * The type List item order detail address placeholder binding.
 */
public final class ListItemOrderDetailAddressPlaceholderBinding implements ViewBinding {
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

  /**
   * Takes the same five views as ListItemOrderDetailAddressItemBinding. Only the layout resource
   * inflated below differs.
   */
  private ListItemOrderDetailAddressPlaceholderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView textViewAddress, @NonNull MaterialTextView textViewAddressLabel,
      @NonNull MaterialTextView textViewContactNumber, @NonNull MaterialTextView textViewName) {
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
   * Inflate list item order detail address placeholder binding.
   *
   * @param inflater the inflater
   * @return the list item order detail address placeholder binding
   */
  @NonNull
  public static ListItemOrderDetailAddressPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list item order detail address placeholder binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the list item order detail address placeholder binding
   */
  @NonNull
  public static ListItemOrderDetailAddressPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the new root, which is what bind needs. The
    // parent only supplies layout params, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_order_detail_address_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list item order detail address placeholder binding.
   *
   * @param rootView the root view
   * @return the list item order detail address placeholder binding
   */
  @NonNull
  public static ListItemOrderDetailAddressPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same four IDs, in the same order, as ListItemOrderDetailAddressItemBinding. The
    // first lookup to return null decides which ID is reported.
    missingId: {
      id = R.id.textViewAddress;
      // The search covers rootView's descendants only. A matching ID on a view of another class
      // throws ClassCastException rather than reaching the null check.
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

      // The root cast happens only after all four children are found. A wrong root type surfaces
      // as ClassCastException.
      return new ListItemOrderDetailAddressPlaceholderBinding((ConstraintLayout) rootView,
          textViewAddress, textViewAddressLabel, textViewContactNumber, textViewName);
    }
    // Reached only after a break, so id holds the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
