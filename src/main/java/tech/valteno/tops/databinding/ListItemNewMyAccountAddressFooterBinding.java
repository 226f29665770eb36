/*
 * Binds the list_item_new_my_account_address_footer layout, which holds one required
 * MaterialButton inside a ConstraintLayout root. inflate builds the tree and bind checks the
 * button before constructing the binding.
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

import tech.valteno.tops.R;

public final class ListItemNewMyAccountAddressFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * The root itself, reached by casting in bind, so it is always the same object as getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  private ListItemNewMyAccountAddressFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.button = button;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewMyAccountAddressFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewMyAccountAddressFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params for the root; attaching is left to
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_new_my_account_address_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewMyAccountAddressFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is the only checked lookup; if it is absent, control leaves the block with id
      // set to R.id.button.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // No lookup is needed here, but a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      return new ListItemNewMyAccountAddressFooterBinding((ConstraintLayout) rootView, button,
          layoutContent);
    }
    // Builds the error text from the full resource name of the missing ID, e.g. one ending in
    // "id/button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
