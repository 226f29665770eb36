/*
 * Binds the single-header list row, a CardView root holding an image view named button and a text
 * view. inflate builds the list_item_new_my_account_single_header tree, and bind checks that both
 * children exist before constructing the binding.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemNewMyAccountSingleHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView button;

  @NonNull
  public final MaterialTextView textView;

  private ListItemNewMyAccountSingleHeaderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView button, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewMyAccountSingleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewMyAccountSingleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_new_my_account_single_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewMyAccountSingleHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is an androidx CardView, not a MaterialCardView, so this cast and the getRoot
      // return type differ from the other list-item bindings. The cast only runs after both
      // children are found.
      return new ListItemNewMyAccountSingleHeaderBinding((CardView) rootView, button, textView);
    }
    // If button is missing, textView is never looked up, so the message names only button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
