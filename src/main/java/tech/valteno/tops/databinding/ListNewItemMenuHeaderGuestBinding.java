/*
 * Binds the list_new_item_menu_header_guest layout: two buttons and two text views inside a
 * ConstraintLayout root exposed as layoutContent. inflate creates the tree and passes the root to
 * bind. bind looks up the four children in a fixed order, casts the root, and constructs the
 * binding. If any child is missing, it throws a NullPointerException naming the first missing id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemMenuHeaderGuestBinding implements ViewBinding {
  /**
   * Same object as layoutContent; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialButton; a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewHeader;

  @NonNull
  public final MaterialTextView textViewHint;

  private ListNewItemMenuHeaderGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLogin, @NonNull MaterialButton buttonRegister,
      @NonNull ConstraintLayout layoutContent, @NonNull MaterialTextView textViewHeader,
      @NonNull MaterialTextView textViewHint) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.layoutContent = layoutContent;
    this.textViewHeader = textViewHeader;
    this.textViewHint = textViewHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemMenuHeaderGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemMenuHeaderGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the guest header root even when a parent is given;
    // the parent is used only for layout params.
    View root = inflater.inflate(R.layout.list_new_item_menu_header_guest, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemMenuHeaderGuestBinding bind(@NonNull View rootView) {
    // Leaving this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonLogin;
      // Lookups run buttonLogin, buttonRegister, textViewHeader, textViewHint; the first null
      // stops the search.
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      // The root carries no lookup; it is cast, throwing ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewHeader;
      MaterialTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      // Last check: reaching the return below means all four children were found.
      MaterialTextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      return new ListNewItemMenuHeaderGuestBinding((ConstraintLayout) rootView, buttonLogin, buttonRegister,
          layoutContent, textViewHeader, textViewHint);
    }
    // For example, with only textViewHint absent, id is R.id.textViewHint and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
